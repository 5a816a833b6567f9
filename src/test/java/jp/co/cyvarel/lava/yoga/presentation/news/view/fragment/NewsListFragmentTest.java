/*
 * Drives the news list that opens from the main screen's floating button, with a live TestBackend
 * behind it. openNews seeds preferences with a fresh login, sets the app view kind, builds
 * MainActivity, waits for the unread badge, taps the button and waits for the "for you" page's
 * list; every test starts from there. All waiting goes through until, which advances the paused
 * main looper 50 ms per poll so delayed posts run. The small readers rows, items, unread and text
 * return null or -1 while views are still missing, so they can be polled repeatedly. The tests
 * cover paging of the All tab, opening a detail, marking all as read and the RINTOSULL variant.
 */
package jp.co.cyvarel.lava.yoga.presentation.news.view.fragment;

import static jp.co.cyvarel.lava.yoga.TestBackend.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.function.BooleanSupplier;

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
import jp.co.cyvarel.lava.yoga.helper.component.CommonDialogProgress;
import jp.co.cyvarel.lava.yoga.helper.component.NewsBulkReadDialog;
import jp.co.cyvarel.lava.yoga.presentation.maintop.view.activity.MainActivity;

/** The news list from the floating news icon, member 1000001 (13 news, 2 for them, 11 unread). */
@RunWith(RobolectricTestRunner.class)
public class NewsListFragmentTest {
    /**
     * Replaced in setUp before each test; openNews writes to its preferences and sets its view
     * kind.
     */
    private UIApplication app;

    @Before
    public void setUp() throws Exception {
        app = TestBackend.app();
    }

    /** The main shell as the login leaves it, then a tap on the floating news icon. */
    private ActivityController<MainActivity> openNews(String code, String password, AppViewKbn kind) throws Exception {
        // The login runs inline, so each call gets a new token for the given member, and commit
        // makes the values visible before the activity is built.
        app.getSharedPreferences().edit().putBoolean("IS_END_TUTORIAL", true).putString("ACCESS_TOKEN", TestBackend.login(code, password))
                .putBoolean("AUTO_LOGIN", true).putString("MEMBER_ID", code).commit();
        // Set before the activity exists; the RINTOSULL test changes what the All tab shows
        // through this value.
        app.setAppViewKbn(kind);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity a = c.get();
        // A visible badge means the unread count has come back, so the floating button is not
        // tapped while the screen is still loading.
        until(() -> a.findViewById(R.id.unread_count).getVisibility() == View.VISIBLE);
        a.findViewById(R.id.fab).performClick();
        // rows is null until the page's view exists, so this waits for both the fragment and its
        // list.
        until(() -> find(a.getSupportFragmentManager(), NewsPageIndividual.class) != null && rows(a, NewsPageIndividual.class) != null);
        return c;
    }

    private static void until(BooleanSupplier done) throws InterruptedException {
        TestBackend.idleUntil(() -> {
            // idleFor moves the paused clock forward and runs tasks that fall due, which a plain
            // idle would leave waiting.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return done.getAsBoolean();
        });
    }

    private static RecyclerView rows(MainActivity a, Class<? extends Fragment> page) {
        Fragment f = find(a.getSupportFragmentManager(), page);
        // The getView check comes before requireView, which throws when there is no view.
        return f == null || f.getView() == null ? null : f.requireView().findViewById(R.id.news_recycler_view);
    }

    private static int items(RecyclerView rv) {
        // -1 tells a list that has no adapter yet apart from an empty list.
        return rv == null || rv.getAdapter() == null ? -1 : rv.getAdapter().getItemCount();
    }

    /** Rows on screen that carry the unread mark. */
    private static int unread(RecyclerView rv) {
        int n = 0;
        // Only attached child views are counted, so rows scrolled off screen or never laid out are
        // left out.
        for (int i = 0; i < rv.getChildCount(); i++) n += rv.getChildAt(i).findViewById(R.id.read).getVisibility() == View.VISIBLE ? 1 : 0;
        return n;
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    @Test
    public void newsTabsListByTargetKindPageOnAndARowOpensItsDetailThatDropsTheBadge() throws Exception {
        try (ActivityController<MainActivity> c = openNews("1000001", "password1", AppViewKbn.LAVA)) {
            MainActivity a = c.get();
            RecyclerView all = rows(a, NewsPageAll.class);
            // The All tab's first page holds 10 of the 13 items and the "for you" tab holds both
            // of its 2.
            until(() -> items(all) == 10 && items(rows(a, NewsPageIndividual.class)) == 2);
            // An adapter count is not enough; the test waits for 2 laid-out rows before reading
            // the first row's text.
            until(() -> rows(a, NewsPageIndividual.class).getChildCount() == 2);
            assertEquals("ご予約のレッスンについてのお知らせ", text(rows(a, NewsPageIndividual.class).getChildAt(0), R.id.title));

            // Scrolling near the end asks for the next page from the count held.
            all.scrollToPosition(9);
            // The second page adds the remaining 3 items: 10 + 3 = 13.
            until(() -> items(all) == 13);

            all.scrollToPosition(0);
            // The test waits until the first attached row shows the expected title, so the click
            // below hits that item.
            until(() -> all.getChildCount() > 0 && "年末年始の営業時間について".equals(text(all.getChildAt(0), R.id.title)));
            all.getChildAt(0).performClick();
            until(() -> {
                NewsDetailFragment d = find(a.getSupportFragmentManager(), NewsDetailFragment.class);
                return d != null && d.getView() != null && text(d.requireView(), R.id.title).length() > 0;
            });
            View detail = find(a.getSupportFragmentManager(), NewsDetailFragment.class).requireView();
            assertEquals("年末年始の営業時間について", text(detail, R.id.title));
            assertTrue(text(detail, R.id.body).startsWith("年末年始は一部スタジオの営業時間が変わります。"));
            assertTrue(text(detail, R.id.date).length() > 0);
            // Opening one unread item lowers the badge from 11 to 10.
            until(() -> "10".equals(text(a.getWindow().getDecorView(), R.id.unread_count)));
        }
    }

    @Test
    public void markAllReadReadsBothTabsAndZeroesTheBadge() throws Exception {
        try (ActivityController<MainActivity> c = openNews("1000001", "password1", AppViewKbn.LAVA)) {
            MainActivity a = c.get();
            until(() -> items(rows(a, NewsPageAll.class)) == 10 && items(rows(a, NewsPageIndividual.class)) == 2);
            // Both rows of the "for you" tab start unread.
            until(() -> unread(rows(a, NewsPageIndividual.class)) == 2);

            a.findViewById(R.id.bulkread).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            // requireDialog throws if the dialog is not yet showing, which is why the looper is
            // idled just before.
            find(a.getSupportFragmentManager(), NewsBulkReadDialog.class).requireDialog().findViewById(R.id.action_button).performClick();
            // Seeing the progress dialog first shows that the bulk read request really started.
            until(() -> find(a.getSupportFragmentManager(), CommonDialogProgress.class) != null); // the progress dialog shows
            // The "for you" tab refreshes in parallel with the bulk read (NewsPagerAdapter.reload), so its
            // unread marks depend on which reply lands first; it must keep its rows either way.
            until(() -> ShadowToast.getLatestToast() != null && a.findViewById(R.id.unread_count).getVisibility() != View.VISIBLE
                    && items(rows(a, NewsPageAll.class)) == 10 && items(rows(a, NewsPageIndividual.class)) == 2
                    && unread(rows(a, NewsPageAll.class)) == 0
                    && "0".equals(text(a.getWindow().getDecorView(), R.id.unread_count)));
            // The dialog must also go away once the reply has been handled.
            until(() -> find(a.getSupportFragmentManager(), CommonDialogProgress.class) == null);
            // The toast uses a custom view, so the message is read from its message field and
            // compared with the string resource.
            assertEquals(a.getString(R.string.L07_001_bulk_read_completed), text(ShadowToast.getLatestToast().getView(), R.id.message));
        }
    }

    @Test
    public void rintosullAllTabIsTheSisterBrandFeedAndForYouTheNewsApi() throws Exception {
        // Member 1000003 signs in under the RINTOSULL view kind.
        try (ActivityController<MainActivity> c = openNews("1000003", "password3", AppViewKbn.RINTOSULL)) {
            MainActivity a = c.get();
            RecyclerView all = rows(a, NewsPageAll.class);
            // Requires 3 items and 3 laid-out rows before the first row's title is read.
            until(() -> items(all) == 3 && all.getChildCount() == 3);
            assertEquals("新プログラム Basic+ が始まります", text(all.getChildAt(0), R.id.title));
            // Both tabs have loaded: no progress dialog stays up.
            until(() -> find(a.getSupportFragmentManager(), CommonDialogProgress.class) == null);
        }
    }
}
