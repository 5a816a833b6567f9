/*
 * Drives the home tab of the main shell against the backend the tests run against. Each test logs
 * a seeded member in, writes the preferences a finished login would leave, builds MainActivity and
 * waits for the unread badge before asserting. Changes on the server side go through post, which
 * calls the same server with the member's token, so a refresh in the app must pick them up. The
 * looper is advanced in 50 ms clock steps by until, because the screens post delayed work and
 * network answers arrive from other threads.
 */
package jp.co.cyvarel.lava.yoga.presentation.home.view.fragment;

import static jp.co.cyvarel.lava.yoga.TestBackend.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import jp.co.cyvarel.lava.yoga.R;
import jp.co.cyvarel.lava.yoga.TestBackend;
import jp.co.cyvarel.lava.yoga.config.UIApplication;
import jp.co.cyvarel.lava.yoga.helper.AppViewKbn;
import jp.co.cyvarel.lava.yoga.presentation.maintop.view.activity.MainActivity;

/** The home tab with member 1000001 of the seed (LAVA; 3 upcoming reservations, 11 unread news, 3 banners). */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    /**
     * Application instance from TestBackend; open writes its preferences and view kind before
     * building each activity.
     */
    private UIApplication app;
    /**
     * Token of the member last logged in by open. post sends it, so post only works after open has
     * run.
     */
    private String token;

    @Before
    public void setUp() throws Exception {
        app = TestBackend.app();
    }

    /** Logs the member in as the login screen leaves it and opens the main shell on the home tab. */
    private ActivityController<MainActivity> open(String code, String password, AppViewKbn kind) throws Exception {
        // The token comes straight from the server's login call, so the login screen is never
        // shown.
        token = TestBackend.login(code, password);
        // Together these keys put the app past the tutorial and into auto-login as the given
        // member. commit writes synchronously, so the values are readable when the activity
        // starts.
        app.getSharedPreferences().edit().putBoolean("IS_END_TUTORIAL", true).putString("ACCESS_TOKEN", token)
                .putBoolean("AUTO_LOGIN", true).putString("MEMBER_ID", code).commit();
        // The view kind decides which news blocks the home tab shows, as the last test checks.
        app.setAppViewKbn(kind);
        // setup carries the activity through create, start and resume to a visible, laid-out
        // window.
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        // A visible badge means the unread count has come back from the server. Callers then wait
        // for their own lists.
        until(() -> c.get().findViewById(R.id.unread_count).getVisibility() == View.VISIBLE);
        return c;
    }

    /** Runs the main looper (its clock too, for the app's delayed posts) until the condition holds. */
    private static void until(BooleanSupplier done) throws InterruptedException {
        // Each check first moves the main looper clock by 50 ms, so posted and delayed tasks can
        // run between checks.
        TestBackend.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return done.getAsBoolean();
        });
    }

    private static int count(MainActivity a, int recyclerId) {
        RecyclerView rv = a.findViewById(recyclerId);
        // A list with no adapter yet counts as zero rows, so waits such as count(...) > 0 can
        // start before the list is bound.
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    private static String text(View root, int id) {
        // The id must name a TextView inside root, or the cast fails.
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** An outside client's call to the replacement server with the member's token. */
    private JSONObject post(String api, String body) throws Exception {
        // The endpoint is built from the server base URL; for example, api reserveList becomes
        // app-api/view/api/reserveList.html under it.
        HttpURLConnection c = (HttpURLConnection) new URL(TestBackend.url() + "app-api/view/api/" + api + ".html").openConnection();
        // Enabling output makes HttpURLConnection send a POST.
        c.setDoOutput(true);
        // The body is form-encoded. An empty body sends only accessToken=token; otherwise the
        // extra pairs follow after an ampersand. Values are not URL-encoded, so callers pass plain
        // numbers and flags.
        c.getOutputStream().write(("accessToken=" + token + (body.isEmpty() ? "" : "&" + body)).getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            // The whole answer is read as UTF-8 and parsed as one JSON object. An error status
            // makes getInputStream throw instead.
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void homeOpensWithItsDataAndPullToRefreshReloadsItAndTheBadge() throws Exception {
        try (ActivityController<MainActivity> c = open("1000001", "password1", AppViewKbn.LAVA)) {
            MainActivity a = c.get();
            // Waits for the reservations list to bind before any count is checked.
            until(() -> count(a, R.id.lesson_recycler_view) > 0);
            // The home news block shows three rows even though eleven items are unread.
            assertEquals(3, ((ViewGroup) a.findViewById(R.id.news_list)).getChildCount());
            assertEquals("11", text(a.getWindow().getDecorView(), R.id.unread_count));
            // Of the member's three upcoming reservations, only two go into the first list; the
            // third waits behind view more.
            assertEquals(2, count(a, R.id.lesson_recycler_view));

            // Elsewhere the member cancels the first booking and reads every news.
            JSONObject first = post("reserveList", "").getJSONArray("lessonInfoList").getJSONObject(0);
            // The first entry's id and version number, as reserveList returns them, identify the
            // booking to cancel. A resultCode of 200 is the server's success answer.
            assertEquals(200, post("lessonCancel", "lessonReserveId=" + first.getInt("lessonReserveId")
                    + "&reserveStatusKbn=1&lessonReserveVersionNo=" + first.getInt("lessonReserveVersionNo")).getInt("resultCode"));
            // After this, the server counts no unread news for the member.
            post("informationBulkRead", "");

            // The fragment's refresh handler is called directly instead of replaying a swipe
            // gesture.
            HomeFragment home = find(a.getSupportFragmentManager(), HomeFragment.class);
            SwipeRefreshLayout swipe = a.findViewById(R.id.swipe_layout);
            swipe.setRefreshing(true); // as the pull gesture leaves it before calling the listener
            home.onRefresh();
            // With one reservation cancelled, two remain and both fit the first list. The badge
            // hides once the unread count is zero.
            until(() -> count(a, R.id.lesson_recycler_view) == 2 && a.findViewById(R.id.unread_count).getVisibility() != View.VISIBLE);
            // Nothing is left over for the second list, so view more is hidden.
            assertEquals(View.GONE, a.findViewById(R.id.view_more).getVisibility());
            // The refreshing state set above must be switched off once loading ends.
            assertFalse(swipe.isRefreshing());
            // The hidden badge still holds the text 0.
            assertEquals("0", text(a.getWindow().getDecorView(), R.id.unread_count));
        }
    }

    /**
     * Formats a date the way lesson rows show it: year, then month and day zero-padded to two
     * digits, then the weekday character. getDayOfWeek().getValue() runs from 1 for Monday to 7
     * for Sunday, so subtracting one indexes the seven characters Monday first, and a Sunday takes
     * index 6.
     */
    private static String lessonDate(LocalDate d) {
        return String.format("%d/%02d/%02d(%s)", d.getYear(), d.getMonthValue(), d.getDayOfMonth(), "月火水木金土日".charAt(d.getDayOfWeek().getValue() - 1));
    }

    @Test
    public void upcomingReservationsShowTheFirstTwoThenViewMore() throws Exception {
        try (ActivityController<MainActivity> c = open("1000001", "password1", AppViewKbn.LAVA)) {
            MainActivity a = c.get();
            until(() -> count(a, R.id.lesson_recycler_view) > 0);
            RecyclerView list = a.findViewById(R.id.lesson_recycler_view);
            // Two rows in the first list, nearest reservation first; in the seed that one is
            // tomorrow.
            assertEquals(2, count(a, R.id.lesson_recycler_view));
            assertEquals(lessonDate(LocalDate.now().plusDays(1)), text(list.getChildAt(0), R.id.date));
            // The second list box stays hidden until view more is tapped.
            assertEquals(View.GONE, a.findViewById(R.id.lesson_list_bx2).getVisibility());

            a.findViewById(R.id.view_more).performClick();
            // idle runs the tasks the click posted without moving the clock.
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.VISIBLE, a.findViewById(R.id.lesson_list_bx2).getVisibility());
            assertEquals(View.GONE, a.findViewById(R.id.view_more).getVisibility());
            // The third reservation lands alone in the second list.
            assertEquals(1, count(a, R.id.lesson_recycler_view2));
        }
    }

    @Test
    public void calendarDayOpensItsLessonsAndThePanelCancelsTheBooking() throws Exception {
        try (ActivityController<MainActivity> c = open("1000001", "password1", AppViewKbn.LAVA)) {
            MainActivity a = c.get();
            until(() -> count(a, R.id.lesson_recycler_view) > 0);
            // Switches the reservations block from list mode to calendar mode.
            a.findViewById(R.id.lesson_btn_cal).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            assertEquals(View.VISIBLE, a.findViewById(R.id.lessonCalBx).getVisibility());

            LocalDate tomorrow = LocalDate.now().plusDays(1);
            // Tapping the day of the nearest reservation loads that day's lessons into the panel.
            calendarCell(a, tomorrow).performClick();
            until(() -> count(a, R.id.lesson_list_recyclerview) == 1);
            RecyclerView panel = a.findViewById(R.id.lesson_list_recyclerview);
            // The adapter count and the laid-out children are waited for separately, because rows
            // get views only after layout.
            until(() -> panel.getChildCount() == 1);
            assertEquals(lessonDate(tomorrow), text(panel.getChildAt(0), R.id.date));

            // The row's cancel button opens a confirmation dialog, found below by its tag.
            panel.getChildAt(0).findViewById(R.id.cancel_action).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            androidx.fragment.app.DialogFragment confirm =
                    (androidx.fragment.app.DialogFragment) a.getSupportFragmentManager().findFragmentByTag("dialog");
            // requireDialog fails while the fragment has no dialog; the idle above lets the show
            // complete first.
            confirm.requireDialog().findViewById(R.id.action_button).performClick();
            // A successful cancel empties the day's panel and raises the app's own toast.
            until(() -> count(a, R.id.lesson_list_recyclerview) == 0 && ShadowToast.getLatestToast() != null);
            assertEquals(a.getString(R.string.common_complete_cancel_lesson), text(ShadowToast.getLatestToast().getView(), R.id.message));
            // Back in list mode the home list holds the two lessons left.
            a.findViewById(R.id.lesson_btn_list).performClick();
            RecyclerView list = a.findViewById(R.id.lesson_recycler_view);
            // Waits until the list has rebound without the cancelled lesson in its top row.
            until(() -> list.getChildCount() == 2 && !lessonDate(tomorrow).equals(text(list.getChildAt(0), R.id.date)));
            // The next reservation in the seed is three days ahead.
            assertEquals(lessonDate(LocalDate.now().plusDays(3)), text(list.getChildAt(0), R.id.date));
            // The server also counts two reservations left.
            assertEquals(2, post("reserveList", "").getJSONArray("lessonInfoList").length());
        }
    }

    /** The calendar page of the day's month, and in it the day's cell. */
    private static View calendarCell(MainActivity a, LocalDate d) {
        // Only pages the pager currently holds as children are searched. A page is picked by its
        // month header, written as year, 年, a two-digit month and 月.
        ViewGroup pager = a.findViewById(R.id.lesson_calendar_viewpager);
        String month = String.format("%d年%02d月", d.getYear(), d.getMonthValue());
        for (int p = 0; p < pager.getChildCount(); p++) {
            View page = pager.getChildAt(p);
            if (!month.equals(text(page, R.id.month))) continue;
            RecyclerView grid = page.findViewById(R.id.calendar_recycler_view);
            // Within that page, the first cell whose first child shows the day number without
            // padding is returned.
            for (int i = 0; i < grid.getChildCount(); i++) {
                ViewGroup cell = (ViewGroup) grid.getChildAt(i);
                if (((TextView) cell.getChildAt(0)).getText().toString().equals(String.valueOf(d.getDayOfMonth()))) return cell;
            }
        }
        // No matching page or cell fails the test.
        throw new AssertionError("no cell for " + d);
    }

    @Test
    public void campaignBannersLoopByThemselvesAndOpenTheirLinkByKind() throws Exception {
        try (ActivityController<MainActivity> c = open("1000001", "password1", AppViewKbn.LAVA)) {
            MainActivity a = c.get();
            ViewPager pager = a.findViewById(R.id.campaign_view_pager);
            // The seed has three banners, and once bound the pager holds all three as children.
            until(() -> pager.getAdapter() != null && pager.getChildCount() == 3);
            int first = pager.getCurrentItem();
            // Five seconds of looper clock are enough for the automatic loop to move exactly one
            // page.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
            assertEquals(first + 1, pager.getCurrentItem());

            // This banner's link opens outside the app as an ACTION_VIEW intent.
            banner(pager, "home_friend.png").performClick();
            // getNextStartedActivity removes the intent it returns, so the later null checks see
            // only what the later clicks start.
            Intent browser = shadowOf(app).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, browser.getAction());
            assertEquals("https://studio-app.example/campaign/friend", browser.getDataString());

            banner(pager, "home_app.png").performClick(); // transition kind 1: nothing
            // 600 ms lets any delayed transition run before checking that nothing opened.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            assertNull(shadowOf(app).getNextStartedActivity());
            assertNull(find(a.getSupportFragmentManager(), jp.co.cyvarel.lava.yoga.presentation.common.view.fragment.WebViewFragment.class));

            // This banner opens its link inside the app: a WebViewFragment appears in the other
            // tab container and the home container goes invisible.
            banner(pager, "home_summer.png").performClick();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
            assertNotNull(find(a.getSupportFragmentManager(), jp.co.cyvarel.lava.yoga.presentation.common.view.fragment.WebViewFragment.class));
            assertEquals(View.VISIBLE, a.findViewById(R.id.otherTabContainer).getVisibility());
            assertEquals(View.INVISIBLE, a.findViewById(R.id.homeTabContainer).getVisibility());
        }
    }

    /**
     * Finds a banner page by the end of its image URL, read through the page's data binding, and
     * returns the layout that takes the click. getBinding returns null for a view that was not
     * inflated with a binding.
     */
    private static View banner(ViewPager pager, String image) {
        for (int i = 0; i < pager.getChildCount(); i++) {
            jp.co.cyvarel.lava.yoga.databinding.FragmentCampaignViewPagerBinding b =
                    androidx.databinding.DataBindingUtil.getBinding(pager.getChildAt(i));
            if (b.getViewModel().getImageUrl().endsWith(image)) return b.campaignLayout;
        }
        throw new AssertionError("no banner " + image);
    }

    @Test
    public void homeNewsRowOpensTheDetailAndReadingItDropsTheBadge() throws Exception {
        try (ActivityController<MainActivity> c = open("1000001", "password1", AppViewKbn.LAVA)) {
            MainActivity a = c.get();
            ViewGroup news = a.findViewById(R.id.news_list);
            // For this member's view kind the feed block is hidden and only the home news list
            // shows.
            assertEquals(View.GONE, a.findViewById(R.id.rintosull_news_list).getVisibility());
            assertEquals("年末年始の営業時間について", text(news.getChildAt(0), R.id.title));
            // Opening a row brings up NewsDetailFragment; the wait below ends when its view exists
            // and the title has loaded.
            news.getChildAt(0).performClick();
            until(() -> {
                // A lambda cannot assign a local variable, so the found fragment is stored in a
                // static holder field.
                NewsDetailFragmentHolder.f = find(a.getSupportFragmentManager(), jp.co.cyvarel.lava.yoga.presentation.news.view.fragment.NewsDetailFragment.class);
                return NewsDetailFragmentHolder.f != null && NewsDetailFragmentHolder.f.getView() != null
                        && text(NewsDetailFragmentHolder.f.requireView(), R.id.title).length() > 0;
            });
            View detail = NewsDetailFragmentHolder.f.requireView();
            assertEquals("年末年始の営業時間について", text(detail, R.id.title));
            assertTrue(text(detail, R.id.body).startsWith("年末年始は一部スタジオの営業時間が変わります。"));
            // Reading the detail marks that news item read, so the badge drops from 11 to 10.
            until(() -> "10".equals(text(a.getWindow().getDecorView(), R.id.unread_count)));
        }
    }

    /**
     * Exists only to carry the found fragment out of the lambda in the news test.
     */
    private static final class NewsDetailFragmentHolder {
        static Fragment f;
    }

    @Test
    public void sisterBrandFeedBlockFollowsTheAppViewKind() throws Exception {
        // RINTOSULL: the feed only.
        try (ActivityController<MainActivity> c = open("1000003", "password3", AppViewKbn.RINTOSULL)) {
            MainActivity a = c.get();
            ViewGroup feed = a.findViewById(R.id.rintosull_news_list);
            // Member 1000003 gets three feed rows.
            until(() -> feed.getChildCount() == 3);
            assertEquals("新プログラム Basic+ が始まります", text(feed.getChildAt(0), R.id.title));
            assertEquals(View.GONE, a.findViewById(R.id.news_list).getVisibility());
            assertEquals(View.GONE, a.findViewById(R.id.rintosull_news_title).getVisibility());
        }
        // PFF: both blocks, each under its title.
        try (ActivityController<MainActivity> c = open("1000002", "password2", AppViewKbn.PFF)) {
            MainActivity a = c.get();
            // Under this kind both lists fill, with three rows each.
            until(() -> ((ViewGroup) a.findViewById(R.id.rintosull_news_list)).getChildCount() == 3
                    && ((ViewGroup) a.findViewById(R.id.news_list)).getChildCount() == 3);
            assertEquals(View.VISIBLE, a.findViewById(R.id.news_title).getVisibility());
            assertEquals(View.VISIBLE, a.findViewById(R.id.rintosull_news_title).getVisibility());
        }
    }
}
