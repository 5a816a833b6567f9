/*
 * Checks the membership tab end to end against TestBackend: a real login token and auto-login
 * flags are written to shared preferences before MainActivity is built, the test taps the
 * membership navigation item, and it polls until the fragment has filled in the member name. It
 * then reads the member number, the barcode bitmap's size, the card web view's last URL and the
 * banner pager. A banner that starts an activity is seen through the application's started-intent
 * queue, while a banner that does not is seen through the transition URL left in the
 * activity-scoped SharedViewModel.
 */
package jp.co.cyvarel.lava.yoga.presentation.membership;

import static jp.co.cyvarel.lava.yoga.TestBackend.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import jp.co.cyvarel.lava.yoga.R;
import jp.co.cyvarel.lava.yoga.TestBackend;
import jp.co.cyvarel.lava.yoga.config.UIApplication;
import jp.co.cyvarel.lava.yoga.presentation.common.viewModel.SharedViewModel;
import jp.co.cyvarel.lava.yoga.presentation.maintop.view.activity.MainActivity;

/** The membership tab shows the member number, its CODE_39 barcode, the card page and the banners. */
@RunWith(RobolectricTestRunner.class)
public class MembershipFragmentTest {
    /**
     * Replaced in setUp before each test; its shared preferences carry the login state that
     * MainActivity reads on start.
     */
    private UIApplication app;

    @Before
    public void setUp() throws Exception {
        app = TestBackend.app();
    }

    @Test
    public void membershipTabShowsCardBarcodeInfoPageAndBanners() throws Exception {
        // The returned token is used twice: it is seeded into preferences and it is expected again
        // as the query value in the card page URL.
        String token = TestBackend.login("1000001", "password1");
        // commit writes synchronously, so the values are in place before the activity below is
        // created.
        app.getSharedPreferences().edit().putString("ACCESS_TOKEN", token)
                .putBoolean("AUTO_LOGIN", true).putString("MEMBER_ID", "1000001").commit();
        // Try-with-resources closes the controller when the test ends, even if an assertion fails
        // first.
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            // Runs the main-thread work queued during setup so the bottom navigation exists and
            // responds before it is clicked.
            shadowOf(Looper.getMainLooper()).idle();
            activity.findViewById(R.id.navigation_membership).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // The member data arrives asynchronously, so a non-empty name is the signal that the
            // fragment has bound it; a missing fragment or view keeps the poll going.
            TestBackend.idleUntil(() -> {
                MembershipFragment f = find(activity.getSupportFragmentManager(), MembershipFragment.class);
                return f != null && f.getView() != null
                        && ((TextView) f.getView().findViewById(R.id.name)).getText().length() > 0;
            });
            View v = find(activity.getSupportFragmentManager(), MembershipFragment.class).getView();
            // endsWith lets the view add text before the number and still match.
            assertTrue(((TextView) v.findViewById(R.id.member_number)).getText().toString().endsWith("1000001"));
            assertEquals("山田 花子", ((TextView) v.findViewById(R.id.name)).getText().toString());
            // The cast chain requires the ImageView to hold a BitmapDrawable; only the rendered
            // size, 500 by 90, is checked, not the bars.
            Bitmap barcode = ((BitmapDrawable) ((ImageView) v.findViewById(R.id.barcode)).getDrawable()).getBitmap();
            assertEquals(500, barcode.getWidth());
            assertEquals(90, barcode.getHeight());
            WebView web = v.findViewById(R.id.web_view);
            // The expected value is the backend base URL, the card page path and the same token,
            // as recorded by the WebView shadow.
            assertEquals(TestBackend.url() + "app-api/view/member/memberCardInfo.html?accessToken=" + token,
                    shadowOf(web).getLastLoadedUrl());

            // The banners: shown because there are some, WEBTO opens the browser, WEBVIEW the web view.
            ViewPager pager = v.findViewById(R.id.banner_view_pager);
            // Under Robolectric the pager is measured only when asked, and only then creates its pages.
            pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
            // Laying out with the same 1080 by 400 bounds places the page views so their clicks
            // can be delivered.
            pager.layout(0, 0, 1080, 400);
            assertEquals(View.VISIBLE, pager.getVisibility());
            List<String> opened = new ArrayList<>();
            for (int i = 0; i < pager.getChildCount(); i++) {
                pager.getChildAt(i).findViewById(R.id.banner_layout).performClick();
                shadowOf(Looper.getMainLooper()).idle();
                // getNextStartedActivity removes the intent it returns and gives null when a click
                // started nothing, so each loop pass sees only its own banner.
                Intent started = shadowOf(app).getNextStartedActivity();
                if (started != null) opened.add(started.getDataString());
            }
            // The list is the assertion message, so a failure shows every URL that was opened.
            assertTrue(opened.toString(), opened.contains("https://store.studio-app.example/goods"));
            // A banner that started no activity is checked here instead, through the transition
            // URL stored in the view model instance owned by the activity.
            assertEquals("https://studio-app.example/plan",
                    new ViewModelProvider(activity).get(SharedViewModel.class).getTransitionUrl());
        }
    }
}
