/*
 * Starts WebViewActivity with URL, PARAM and title extras and drives it through Robolectric's
 * WebView shadow, which loads nothing, so the client callbacks are invoked by hand. The checks run
 * in order. The URL is loaded with PARAM after a question mark, and the header shows the title. A
 * load error hides the web view, and a refresh followed by a finished load shows it again. The
 * error popup still holds the offline message, and its OK button finishes the activity.
 */
package jp.co.cyvarel.lava.yoga.presentation.common.view.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import jp.co.cyvarel.lava.yoga.R;
import jp.co.cyvarel.lava.yoga.TestBackend;
import jp.co.cyvarel.lava.yoga.config.UIApplication;

/** The web view screen loads its URL with the parameters, and a load error shows the popup whose OK closes it. */
@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {
    private UIApplication app;

    @Before
    public void setUp() throws Exception {
        app = TestBackend.app();
    }

    @Test
    public void loadsTheUrlWithItsParametersAndALoadErrorShowsThePopup() throws Exception {
        Intent intent = new Intent(app, WebViewActivity.class).putExtra("URL", "https://studio-app.example/campaign/summer")
                .putExtra("PARAM", "utm_source=app").putExtra("title", "キャンペーン");
        // Closing the controller at the end of the try block tears the activity down.
        try (ActivityController<WebViewActivity> c = Robolectric.buildActivity(WebViewActivity.class, intent).setup()) {
            WebViewActivity a = c.get();
            WebView web = a.findViewById(R.id.web_view);
            assertEquals("https://studio-app.example/campaign/summer?utm_source=app", shadowOf(web).getLastLoadedUrl());
            assertEquals("キャンペーン", ((TextView) a.findViewById(R.id.header_title)).getText().toString());

            shadowOf(web).getWebViewClient().onReceivedError(web, -2, "host lookup", "https://studio-app.example/campaign/summer");
            // Runs the main-thread work the error posted, so the visibility change and the popup
            // are in place before the checks.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.INVISIBLE, web.getVisibility());
            // A pull to refresh whose reload succeeds shows the page again.
            java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(a.findViewById(R.id.swipe_layout))).onRefresh();
            shadowOf(web).getWebViewClient().onPageFinished(web, "https://studio-app.example/campaign/summer");
            assertEquals(View.VISIBLE, web.getVisibility());
            DialogFragment popup = null;
            // The last DialogFragment found is kept; if none was shown, popup stays null and the
            // next statement throws.
            for (Fragment f : a.getSupportFragmentManager().getFragments()) {
                if (f instanceof DialogFragment) popup = (DialogFragment) f;
            }
            assertEquals(a.getString(R.string.common_offline_error_message),
                    ((TextView) popup.getDialog().findViewById(R.id.message)).getText().toString());
            popup.getDialog().findViewById(R.id.yes_btn).performClick();
            assertTrue(a.isFinishing());
        }
    }
}
