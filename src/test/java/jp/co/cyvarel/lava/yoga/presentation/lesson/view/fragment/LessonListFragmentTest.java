/*
 * Exercises the lesson-search pages after the first one, using LessonSearchFragmentTest's static
 * helpers for login, looper stepping, row access and booking. page moves the pager to a page and
 * returns its view. results waits until the list a search opens has at least one lesson row.
 * Position 0 in every lesson list is a header, so row loops start at 1.
 */
package jp.co.cyvarel.lava.yoga.presentation.lesson.view.fragment;

import static jp.co.cyvarel.lava.yoga.presentation.lesson.view.fragment.LessonSearchFragmentTest.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.webkit.WebView;
import android.widget.AutoCompleteTextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.lang.reflect.Field;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import jp.co.cyvarel.lava.yoga.R;
import jp.co.cyvarel.lava.yoga.TestBackend;
import jp.co.cyvarel.lava.yoga.config.UIApplication;
import jp.co.cyvarel.lava.yoga.presentation.maintop.view.activity.MainActivity;

/** Search by instructor and by combination, then the results screen and a row's info link. */
@RunWith(RobolectricTestRunner.class)
public class LessonListFragmentTest {
    private UIApplication app;

    @Before
    public void setUp() throws Exception {
        app = TestBackend.app();
    }

    /**
     * Moves the pager, gives the page half a second of looper clock to build, and takes the pager
     * child at the same index as the page.
     */
    private static View page(MainActivity a, int index) throws Exception {
        ViewPager pager = a.findViewById(R.id.lesson_viewpager);
        pager.setCurrentItem(index);
        idle(500);
        return pager.getChildAt(index);
    }

    private static RecyclerView results(MainActivity a) throws Exception {
        // The results list exists only after a search, so its id is waited for before the list is
        // read.
        until(() -> a.findViewById(R.id.lesson_list_recycler_view) != null);
        RecyclerView rv = a.findViewById(R.id.lesson_list_recycler_view);
        // More than one item means the header plus at least one lesson.
        until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 1);
        return rv;
    }

    @Test
    public void instructorNameIsCheckedThenCompletedAndSearched() throws Exception {
        try (ActivityController<MainActivity> c = lessonSearch(app, "1000001", "password1")) {
            MainActivity a = c.get();
            View page = page(a, 2);
            // On this page, searching with an empty instructor name shows the name error instead
            // of searching.
            page.findViewById(R.id.search_button).performClick();
            idle(300);
            assertEquals(View.VISIBLE, page.findViewById(R.id.error_message_instructor_name).getVisibility());

            AutoCompleteTextView name = page.findViewById(R.id.instructor_name);
            name.setText("佐々木");
            // Each text change fetches suggestions; the partial name and then the full name each
            // narrow them to one.
            until(() -> name.getAdapter().getCount() == 1);
            name.setText("佐々木 明美");
            until(() -> name.getAdapter().getCount() == 1);
            // Picks suggestion 0 as a tap would, passing only the position; the views given are
            // null.
            name.getOnItemClickListener().onItemClick(null, null, 0, 0);
            page.findViewById(R.id.search_button).performClick();

            RecyclerView rv = results(a);
            // Every result row from position 1 onward shows the picked instructor.
            for (int i = 1; i < rv.getAdapter().getItemCount(); i++) {
                assertEquals("佐々木 明美", text(row(rv, i), R.id.instructor_name));
            }
        }
    }

    @Test
    public void combinationSearchOpensResultsThatPageAndRefreshTheirHeaderAfterABooking() throws Exception {
        try (ActivityController<MainActivity> c = lessonSearch(app, "1000001", "password1")) {
            MainActivity a = c.get();
            View page = page(a, 3);
            // The start date is filled in only after the page loads its defaults, so the test
            // waits for it first.
            until(() -> !text(page, R.id.search_start_date).isEmpty());
            // The time bar's thumbs are labelled with the times shown above it (6:00 to 23:00).
            View bar = page.findViewById(R.id.range_seek_bar);
            // The thumb labels are private fields of the bar's class and are read by reflection.
            for (String[] thumb : new String[][] {{"leftDescription", "6:00"}, {"rightDescription", "23:00"}}) {
                Field label = bar.getClass().getDeclaredField(thumb[0]);
                label.setAccessible(true);
                assertEquals(thumb[1], label.get(bar));
            }
            assertEquals("6:00", text(page, R.id.start_time));
            assertEquals("23:00", text(page, R.id.end_time));
            // Conditions as shown by default (today to a week ahead, all studios, all strengths);
            // an empty instructor name is allowed here.
            page.findViewById(R.id.search_button).performClick();
            RecyclerView rv = results(a);
            // 11 items are the header plus a first page of 10 rows.
            until(() -> rv.getAdapter().getItemCount() == 11);
            // Runs the same paging and booking checks as the from-today page.
            pageThenBookAndSeeTheCountDrop(a, rv);
        }
    }

    @Test
    public void infoLinksOfTodayRowsOpenTheBrowserOrTheInAppWebViewAsSent() throws Exception {
        try (ActivityController<MainActivity> c = lessonSearch(app, "1000001", "password1")) {
            MainActivity a = c.get();
            // Page 0 is the from-today list.
            RecyclerView rv = page(a, 0).findViewById(R.id.lesson_recycler_view);
            until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 1);
            // The server sends the sister brand's program page as a browser link (transitionKbn 4),
            // the others as web-view links (3); a day's first page holds both.
            int outside = 1;
            while (!text(row(rv, outside), R.id.lesson_type).equals("Basic+")) outside++;
            // The first row whose type reads Basic+ carries the browser link.
            assertEquals("レッスン詳細", text(row(rv, outside), R.id.kyodo_detail_btn));
            row(rv, outside).findViewById(R.id.kyodo_detail_btn).performClick();
            // A browser link starts an outside activity and does not add a web view.
            assertEquals("https://sister-brand.example/program/basic", shadowOf(app).getNextStartedActivity().getDataString());
            assertNull(a.findViewById(R.id.web_view));

            int inside = 1;
            while (text(row(rv, inside), R.id.lesson_type).equals("Basic+")) inside++;
            // The first row of any other type carries a web-view link, which opens in the other
            // tab container and starts no activity.
            row(rv, inside).findViewById(R.id.kyodo_detail_btn).performClick();
            until(() -> a.findViewById(R.id.web_view) != null);
            assertEquals(View.VISIBLE, a.findViewById(R.id.otherTabContainer).getVisibility());
            String url = shadowOf((WebView) a.findViewById(R.id.web_view)).getLastLoadedUrl();
            // Only the URL prefix is checked, since the path differs per lesson.
            assertTrue(url, url.startsWith("https://studio-app.example/program/"));
            assertNull(shadowOf(app).getNextStartedActivity());
        }
    }
}
