/*
 * Tests the lesson-search tab's from-today page and provides helpers that the sibling search test
 * imports statically. lessonSearch logs a member in through stored preferences and opens the tab.
 * idle and until step the main looper clock in 100 ms slices with short real sleeps, so answers
 * from worker threads get posted. row scrolls a list until the wanted position has a view, and
 * book with confirmPopup taps a row's reserve button and confirms in the popup. Each test waits
 * for the first page of 11 items before acting.
 */
package jp.co.cyvarel.lava.yoga.presentation.lesson.view.fragment;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.time.Duration;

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
import jp.co.cyvarel.lava.yoga.helper.component.CommonLessonDetailConfirmationPopup;
import jp.co.cyvarel.lava.yoga.presentation.maintop.view.activity.MainActivity;

/** The lesson-search tab and its "from today" page, booking from a row. */
@RunWith(RobolectricTestRunner.class)
public class LessonSearchFragmentTest {
    private UIApplication app;

    @Before
    public void setUp() throws Exception {
        app = TestBackend.app();
    }

    /**
     * Unlike HomeFragmentTest.open, this does not set the tutorial flag. It builds MainActivity
     * directly, taps the lesson-search tab, and gives it one second of looper clock.
     */
    static ActivityController<MainActivity> lessonSearch(UIApplication app, String code, String password) throws Exception {
        app.getSharedPreferences().edit().putString("ACCESS_TOKEN", TestBackend.login(code, password))
                .putBoolean("AUTO_LOGIN", true).putString("MEMBER_ID", code).commit();
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        c.get().findViewById(R.id.navigation_lesson_search).performClick();
        idle(1000);
        return c;
    }

    /**
     * Steps in 100 ms slices, rounding up: idle(250) runs three slices, at t 0, 100 and 200. Each
     * slice also sleeps 20 ms of real time so other threads can deliver.
     */
    static void idle(long ms) throws InterruptedException {
        for (long t = 0; t < ms; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Runs the main looper, its clock included (the screens post delayed work), until the condition holds. */
    static void until(java.util.function.BooleanSupplier done) throws InterruptedException {
        // Checks first, then idles 100 ms. The check runs up to 202 times with 201 idle steps,
        // about 20 s of looper clock, before failing.
        for (int i = 0; !done.getAsBoolean(); i++) {
            if (i > 200) throw new AssertionError("not reached within 20 s");
            idle(100);
        }
    }

    static View row(RecyclerView rv, int position) {
        // Scrolling and idling let the RecyclerView lay out the position. If there is still no
        // holder there, reading itemView throws a NullPointerException.
        rv.scrollToPosition(position);
        shadowOf(Looper.getMainLooper()).idle();
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    /** Taps the first row whose button reads the label and takes taps (a lesson already booked reads 予約 but is disabled), then confirms. */
    static void book(MainActivity a, RecyclerView rv, String label) throws InterruptedException {
        // Starts at 1 to skip the header.
        int pos = 1;
        while (!(text(row(rv, pos), R.id.reserve_button).equals(label) && row(rv, pos).findViewById(R.id.reserve_button).isEnabled())) pos++;
        row(rv, pos).findViewById(R.id.reserve_button).performClick();
        confirmPopup(a);
    }

    /** From a first page of 10 rows: the last row loads the next page, a booking drops the header's bookable count by one. */
    static void pageThenBookAndSeeTheCountDrop(MainActivity a, RecyclerView rv) throws InterruptedException {
        // Keeps only the digits of the header's bookable count; for example, a text holding 5
        // gives 5.
        int before = Integer.parseInt(text(row(rv, 0), R.id.available_booking_count).replaceAll("\\D", ""));
        // Reaching position 10, the last row of the first page, loads the next page, so 11 items
        // become 21.
        row(rv, 10);
        until(() -> rv.getAdapter().getItemCount() == 21);
        book(a, rv, "予約");
        until(() -> "レッスンを予約しました".equals(toast()));
        // The header then reads one less; in the example, 5 becomes 4.
        until(() -> text(row(rv, 0), R.id.available_booking_count).equals("あと" + (before - 1) + "件予約可能"));
        // After the booking the list settles at 20 items, one below the 21 reached by paging.
        assertEquals(20, rv.getAdapter().getItemCount());
    }

    /** The app's toasts carry their own view (CommonToast). */
    static String toast() {
        android.widget.Toast t = ShadowToast.getLatestToast();
        // Returns null until a toast has been shown, which keeps until waiting.
        return t == null ? null : text(t.getView(), R.id.message);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    /** The popup the row button opens; its action button confirms (content shows after 500 ms). */
    static void confirmPopup(MainActivity a) throws InterruptedException {
        // One second covers the popup's 500 ms content delay.
        idle(1000);
        DialogFragment popup = null;
        // Scans every fragment for the confirmation popup; if there are several, the last one
        // wins.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (f instanceof CommonLessonDetailConfirmationPopup) popup = (DialogFragment) f;
        }
        assertNotNull("confirmation popup", popup);
        popup.getDialog().findViewById(R.id.action_button).performClick();
    }

    private static RecyclerView todayList(MainActivity a) {
        ViewPager pager = a.findViewById(R.id.lesson_viewpager);
        // The from-today page is the pager's first child.
        return pager.getChildAt(0).findViewById(R.id.lesson_recycler_view);
    }

    @Test
    public void todayListShowsHeaderAndPagesThenBooksJoinsAWaitingListAndRefreshesCounts() throws Exception {
        try (ActivityController<MainActivity> c = lessonSearch(app, "1000001", "password1")) {
            MainActivity a = c.get();
            ViewPager pager = a.findViewById(R.id.lesson_viewpager);
            // The pager holds four search pages.
            assertEquals(4, pager.getAdapter().getCount());
            RecyclerView rv = todayList(a);
            // 11 items are the header plus a first page of 10 lessons.
            until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 11);
            View header = row(rv, 0);
            // The header's result text must read as a count of results.
            assertTrue(text(header, R.id.result), text(header, R.id.result).matches("検索結果：\\d+ 件"));
            // Paging, then a booking confirmed in the popup refreshes the header counts.
            pageThenBookAndSeeTheCountDrop(a, rv);

            // A full lesson takes the member onto its waiting list.
            book(a, rv, "キャンセル待ち");
            until(() -> "キャンセル待ちを登録しました".equals(toast()));
            // Joining the waiting list takes one more item off, so 20 becomes 19.
            until(() -> rv.getAdapter().getItemCount() == 19);
        }
    }

    @Test
    public void toolTipThenStrengthTogglesSearchAgainAndAllOffShowsTheErrorWithoutSearching() throws Exception {
        try (ActivityController<MainActivity> c = lessonSearch(app, "1000001", "password1")) {
            RecyclerView rv = todayList(c.get());
            until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 11);
            // Only the first row carries the tool-tip icon; a tap shows the tip.
            assertEquals(View.VISIBLE, row(rv, 1).findViewById(R.id.ic_about_icon).getVisibility());
            // assertNotEquals accepts either GONE or INVISIBLE.
            assertNotEquals(View.VISIBLE, row(rv, 2).findViewById(R.id.ic_about_icon).getVisibility());
            row(rv, 1).findViewById(R.id.ic_about_icon).performClick();
            idle(200);
            assertEquals(View.VISIBLE, row(rv, 1).findViewById(R.id.tooltips_bx).getVisibility());

            String all = text(row(rv, 0), R.id.result);
            // Each strength switched off runs a new search, which shows up as a changed result
            // text.
            row(rv, 0).findViewById(R.id.power1_btn).performClick();
            until(() -> !text(row(rv, 0), R.id.result).equals(all));
            String withoutOne = text(row(rv, 0), R.id.result);
            row(rv, 0).findViewById(R.id.power2_btn).performClick();
            until(() -> !text(row(rv, 0), R.id.result).equals(withoutOne));
            // With strengths 1 and 2 off, the first lesson row is strength three.
            assertEquals("強度 ★★★", text(row(rv, 1), R.id.kyodo));
            String onlyThree = text(row(rv, 0), R.id.result);

            row(rv, 0).findViewById(R.id.power3_btn).performClick();
            idle(1000);
            assertEquals(View.VISIBLE, row(rv, 0).findViewById(R.id.error_message_kyodo).getVisibility());
            // Switching off the last strength shows the error and leaves the result text
            // unchanged, so no search ran.
            assertEquals(onlyThree, text(row(rv, 0), R.id.result));
        }
    }

    @Test
    public void prefectureReloadsTheStudiosAStudioSearchesAgainAndOtherPagesKeepThePrefecture() throws Exception {
        try (ActivityController<MainActivity> c = lessonSearch(app, "1000001", "password1")) {
            RecyclerView rv = todayList(c.get());
            until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 11);
            // The studio spinner is fetched before the prefecture changes; the wait below sees its
            // adapter reload.
            android.widget.Spinner studios = row(rv, 0).findViewById(R.id.favorite_studio_spinner);
            ((android.widget.Spinner) row(rv, 0).findViewById(R.id.pref_spinner)).setSelection(14); // 神奈川県
            // The reloaded studio list has two entries, with the expected studio at position 1.
            until(() -> studios.getAdapter().getCount() == 2 && "横浜".equals(studios.getAdapter().getItem(1)));
            studios.setSelection(1);
            // Selecting the studio searches again, and every row then shows that studio.
            until(() -> rv.getAdapter().getItemCount() > 1 && "横浜".equals(text(row(rv, 1), R.id.studio_name)));
            for (int i = 1; i < rv.getAdapter().getItemCount(); i++) assertEquals("横浜", text(row(rv, i), R.id.studio_name));

            // The combination page shows the same shared prefecture.
            ViewPager pager = c.get().findViewById(R.id.lesson_viewpager);
            pager.setCurrentItem(3);
            idle(1000);
            View combination = pager.getChildAt(3);
            // Position 14 on the combination page shows that the prefecture is shared between
            // pages.
            assertEquals(14, ((android.widget.Spinner) combination.findViewById(R.id.pref_spinner)).getSelectedItemPosition());
        }
    }

    @Test
    public void errorsGoToLoginOrRetryOrCloseTheApp() throws Exception {
        try (ActivityController<MainActivity> c = lessonSearch(app, "1000001", "password1")) {
            MainActivity a = c.get();
            RecyclerView rv = todayList(a);
            until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() == 11);

            // Offline (1000): the search reports on the worker thread; the popup carries the offline title and closes.
            android.net.ConnectivityManager cm = (android.net.ConnectivityManager) app.getSystemService(android.content.Context.CONNECTIVITY_SERVICE);
            android.net.NetworkInfo online = cm.getActiveNetworkInfo();
            // A null active network is what the app checks to decide it is offline.
            shadowOf(cm).setActiveNetworkInfo(null);
            row(rv, 0).findViewById(R.id.power1_btn).performClick();
            until(() -> a.getSupportFragmentManager().findFragmentByTag("dialog") != null);
            DialogFragment offline = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("dialog");
            assertEquals("接続できません", text(offline.requireDialog().getWindow().getDecorView(), R.id.title));
            offline.requireDialog().findViewById(R.id.yes_btn).performClick();
            idle(500);
            assertNull(a.getSupportFragmentManager().findFragmentByTag("dialog"));
            assertFalse(a.isFinishing());
            // The network is restored before the next step.
            shadowOf(cm).setActiveNetworkInfo(online);

            // A token the server no longer knows (700) sends the member to login from a booking.
            app.getSharedPreferences().edit().putString("ACCESS_TOKEN", "expired").commit();
            book(a, rv, "予約");
            until(() -> {
                // peek leaves the intent in place, so the wait can poll it repeatedly.
                android.content.Intent next = shadowOf(app).peekNextStartedActivity();
                return next != null && next.getComponent().getClassName().endsWith("LoginActivity");
            });
            // On the way to login the stored token is cleared to an empty string.
            assertEquals("", app.getSharedPreferences().getString("ACCESS_TOKEN", null));

            // 503 (maintenance) closes the app after the popup; another 5xx searches again.
            jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.SearchFromTodayViewModel vm =
                    ((jp.co.cyvarel.lava.yoga.databinding.SearchFromTodayFragmentBinding)
                            androidx.databinding.DataBindingUtil.findBinding(rv)).getViewModel();
            // The inner popup class needs the page's view model, taken from the binding that
            // findBinding reaches from the list.
            vm.new ErrorPopUpConfirm(new jp.co.cyvarel.lava.yoga.usecase.entity.ResponseErrorPair(502, 1, "")).dismissAndReturn(1);
            assertFalse(a.isFinishing());
            idle(1000);
            vm.new ErrorPopUpConfirm(new jp.co.cyvarel.lava.yoga.usecase.entity.ResponseErrorPair(503, 1, "")).dismissAndReturn(1);
            assertTrue(a.isFinishing());

        }
    }
}
