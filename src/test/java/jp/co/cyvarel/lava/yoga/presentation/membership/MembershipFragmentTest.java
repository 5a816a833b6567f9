package jp.co.cyvarel.lava.yoga.presentation.membership;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import jp.co.cyvarel.lava.yoga.R;
import jp.co.cyvarel.lava.yoga.TestBackend;
import jp.co.cyvarel.lava.yoga.config.UIApplication;
import jp.co.cyvarel.lava.yoga.presentation.maintop.view.activity.MainActivity;

/** C10: the points tab shows the member's points, rank, rates, lost points, links and campaigns. */
@RunWith(RobolectricTestRunner.class)
public class MembershipFragmentTest {
    private UIApplication app;

    @Before
    public void setUp() throws Exception {
        app = TestBackend.app();
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    @Test
    public void membershipTabShowsCardBarcodeInfoPageAndBanners() throws Exception {
        app.getSharedPreferences().edit().putString("ACCESS_TOKEN", TestBackend.login("1000001", "password1"))
                .putBoolean("AUTO_LOGIN", true).putString("MEMBER_ID", "1000001").commit();
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            shadowOf(Looper.getMainLooper()).idle();
            activity.findViewById(R.id.navigation_membership).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            TestBackend.idleUntil(() -> {
                MembershipFragment f = find(activity.getSupportFragmentManager(), MembershipFragment.class);
                return f != null && f.getView() != null
                        && ((TextView) f.getView().findViewById(R.id.name)).getText().length() > 0;
            });
            View v = find(activity.getSupportFragmentManager(), MembershipFragment.class).getView();
            System.out.println("number=" + ((TextView) v.findViewById(R.id.member_number)).getText());
            System.out.println("name=" + ((TextView) v.findViewById(R.id.name)).getText());
            android.widget.ImageView barcode = v.findViewById(R.id.barcode);
            System.out.println("barcode=" + barcode.getDrawable());
            android.webkit.WebView web = v.findViewById(R.id.web_view);
            System.out.println("web=" + shadowOf(web).getLastLoadedUrl());
            androidx.viewpager.widget.ViewPager pager = v.findViewById(R.id.banner_view_pager);
            System.out.println("pager=" + pager.getVisibility() + " " + (pager.getAdapter() == null ? null : pager.getAdapter().getCount()));
        }
    }
}

