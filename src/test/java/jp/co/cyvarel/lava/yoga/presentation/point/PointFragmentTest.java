/*
 * Drives the main screen's points tab under Robolectric against TestBackend as member 1000001. The
 * first test checks the shown point, rank, rate and lost-point figures. It then follows each kind
 * of link: browser intents for the WEBTO buttons, the in-app WebViewFragment for history, and the
 * campaign pager's pages. The second test resets the backend so the stored token is refused, then
 * expects the app to blank the token and start LoginActivity. Preferences are committed before
 * each activity is built, and clicks are followed by idle() so the work they post has run before
 * anything is asserted.
 */
package jp.co.cyvarel.lava.yoga.presentation.point;

import static jp.co.cyvarel.lava.yoga.TestBackend.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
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
import jp.co.cyvarel.lava.yoga.presentation.common.view.fragment.WebViewFragment;
import jp.co.cyvarel.lava.yoga.presentation.login.view.LoginActivity;
import jp.co.cyvarel.lava.yoga.presentation.maintop.view.activity.MainActivity;

/** The points tab shows the member's points, rank, rates, lost points, links and campaigns. */
@RunWith(RobolectricTestRunner.class)
public class PointFragmentTest {
    /**
     * A fresh application from TestBackend.app() for each test; its shared preferences carry the
     * login state and its shadow records every activity the app starts.
     */
    private UIApplication app;

    @Before
    public void setUp() throws Exception {
        app = TestBackend.app();
    }

    /**
     * Runs every task already due on the main looper; tasks posted with a delay stay queued until
     * the clock is advanced.
     */
    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Opens the points tab of a started main screen and waits until the figures are shown. */
    private View openPointTab(MainActivity activity) throws Exception {
        // The first idle lets the activity's queued start-up work finish before the tab is
        // clicked; the second runs the work the click posts.
        idle();
        activity.findViewById(R.id.navigation_point).performClick();
        idle();
        // The figures arrive asynchronously, so a view alone is not enough: a non-empty point
        // TextView marks that server data has been bound.
        TestBackend.idleUntil(() -> {
            PointFragment f = find(activity.getSupportFragmentManager(), PointFragment.class);
            return f != null && f.getView() != null
                    && ((TextView) f.getView().findViewById(R.id.point)).getText().length() > 0;
        });
        // The fragment is looked up again because the lambda's local is out of scope here; the
        // condition above guarantees it and its view are non-null.
        return find(activity.getSupportFragmentManager(), PointFragment.class).getView();
    }

    private static String nextBrowserUrl(UIApplication app) {
        // Takes the next start recorded by the shadow application and removes it, so consecutive
        // link checks each see their own intent; fails when nothing was started or the intent is
        // not ACTION_VIEW.
        Intent i = shadowOf(app).getNextStartedActivity();
        assertNotNull(i);
        assertEquals(Intent.ACTION_VIEW, i.getAction());
        return i.getDataString();
    }

    @Test
    public void pointTabShowsTheMembersPointsAndOpensItsLinks() throws Exception {
        // The token, auto-login flag and member id are written with commit, so they are on disk
        // before the activity is built and the main screen opens signed in.
        app.getSharedPreferences().edit().putString("ACCESS_TOKEN", TestBackend.login("1000001", "password1"))
                .putBoolean("AUTO_LOGIN", true).putString("MEMBER_ID", "1000001").commit();
        // Try-with-resources closes the controller when the test ends, even when an assertion
        // fails.
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            View v = openPointTab(activity);
            assertEquals("1250pt", ((TextView) v.findViewById(R.id.point)).getText().toString());
            // endsWith checks only the tail of the rank and rate texts, leaving any prefix free.
            assertTrue(((TextView) v.findViewById(R.id.rank_name)).getText().toString().endsWith("シルバー"));
            assertTrue(((TextView) v.findViewById(R.id.point_rate_store)).getText().toString().endsWith("1.0%"));
            // Lost points: the member's two rows, with the server's dates.
            LinearLayout lost = v.findViewById(R.id.lost_point_list);
            assertEquals(2, lost.getChildCount());
            // The expected date is today plus 20 days in yyyy/MM/dd form, so it moves with the run
            // date; only the first lost-point row is checked for it.
            String date = LocalDate.now().plusDays(20).format(DateTimeFormatter.ofPattern("yyyy/MM/dd"));
            assertTrue(((TextView) lost.getChildAt(0).findViewById(R.id.lost_point)).getText().toString().contains(date));

            // Link buttons: how to use is WEBTO (browser), history is WEBVIEW (the in-app web view).
            v.findViewById(R.id.use_point_detail_button).performClick();
            idle();
            // Each assertion consumes exactly one intent, so the next link's check cannot see this
            // one.
            assertEquals("https://studio-app.example/point/use", nextBrowserUrl(app));
            v.findViewById(R.id.passport_platinum_link).performClick();
            idle();
            assertTrue(nextBrowserUrl(app).startsWith("https://shop.example/"));

            // History is WEBVIEW: the in-app web view, then back.
            v.findViewById(R.id.point_history_button).performClick();
            idle();
            // A WEBVIEW link shows a WebViewFragment instead of starting an activity, so the
            // fragment manager is checked rather than the started-activity queue.
            WebViewFragment web = find(activity.getSupportFragmentManager(), WebViewFragment.class);
            assertNotNull(web);
            // The WebView may sit anywhere in the fragment's layout, so it is found by walking the
            // tree; the shadow reports the URL last loaded, checked by prefix only.
            WebView webView = findWebView(web.getView());
            assertTrue(shadowOf(webView).getLastLoadedUrl().startsWith("https://reserve.studio-app.example/mypage/point/history.html"));
            // Back leaves the web view before the campaign pager is examined.
            activity.onBackPressed();
            idle();

            // Campaign pager: both point banners, the WEBTO one opens the browser.
            ViewPager pager = v.findViewById(R.id.campaign_view_pager);
            // Under Robolectric the pager is measured only when asked, and only then creates its pages.
            pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
            // The exact 1080 by 400 size is enough for the pager to create the pages it keeps as
            // children.
            pager.layout(0, 0, 1080, 400);
            assertEquals(View.VISIBLE, pager.getVisibility());
            assertTrue(pager.getAdapter().getCount() >= 2);
            List<String> opened = new ArrayList<>();
            // Only children the pager has actually created are clicked, so not every adapter page
            // is necessarily tried.
            for (int i = 0; i < pager.getChildCount(); i++) {
                View page = pager.getChildAt(i);
                // Clicks the page's campaign_layout when it has one, else the page itself; a page
                // that starts nothing yields null and is skipped rather than failing the test.
                View target = page.findViewById(R.id.campaign_layout);
                (target != null ? target : page).performClick();
                idle();
                Intent started = shadowOf(app).getNextStartedActivity();
                if (started != null) opened.add(started.getDataString());
            }
            // Only the WEBTO banner must have opened its URL; other banners may open something
            // else or nothing.
            assertTrue(opened.contains("https://store.studio-app.example/"));

        }
    }

    /**
     * Depth-first search returning the first WebView in v's subtree, or null when there is none; a
     * null v also gives null, since instanceof is false for it.
     */
    private static WebView findWebView(View v) {
        if (v instanceof WebView) return (WebView) v;
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                WebView w = findWebView(((ViewGroup) v).getChildAt(i));
                if (w != null) return w;
            }
        }
        return null;
    }

    @Test
    public void aRefusedTokenClearsItAndReturnsToLogin() throws Exception {
        app.getSharedPreferences().edit().putString("ACCESS_TOKEN", TestBackend.login("1000001", "password1"))
                .putBoolean("AUTO_LOGIN", true).putString("MEMBER_ID", "1000001").commit();
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            // Lets start-up finish while the token is still valid, before the backend is reset.
            idle();
            // The server restarts from its seed, so the stored token is no longer known (700/701).
            TestBackend.reset();
            // After the reset, the points request this click triggers carries a token the server
            // no longer knows.
            activity.findViewById(R.id.navigation_point).performClick();
            idle();
            // The wait ends only once the app has replaced the token with an empty string; the
            // null default keeps a missing key from ending it early.
            TestBackend.idleUntil(() -> "".equals(app.getSharedPreferences().getString("ACCESS_TOKEN", null)));
            // Advances the clock one second so work posted with a delay, such as the move to
            // login, gets to run.
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
            Intent next = shadowOf(app).getNextStartedActivity();
            assertNotNull(next);
            assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        }
    }
}
