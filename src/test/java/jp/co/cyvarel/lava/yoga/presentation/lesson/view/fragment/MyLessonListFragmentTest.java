/*
 * Robolectric tests for the my-lessons pager, reached from the lesson search. Each test logs in
 * through lessonSearch, opens my lessons with myLessons, then fetches one tab's list with list
 * before reading rows. The tests cover three cases: cancelling a reservation and finding it in the
 * cancel history, the expired-deadline popup that sends no cancel, and paging of the attendance
 * history with a page size set on TestBackend. Tests that check a history tab after a change go
 * back and open my lessons again.
 */
package jp.co.cyvarel.lava.yoga.presentation.lesson.view.fragment;

import static jp.co.cyvarel.lava.yoga.presentation.lesson.view.fragment.LessonSearchFragmentTest.*;
import static org.junit.Assert.*;

import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import jp.co.cyvarel.lava.yoga.R;
import jp.co.cyvarel.lava.yoga.TestBackend;
import jp.co.cyvarel.lava.yoga.config.UIApplication;
import jp.co.cyvarel.lava.yoga.databinding.MylessonAttendHistoryFragmentBinding;
import jp.co.cyvarel.lava.yoga.presentation.maintop.view.activity.MainActivity;

/** My lessons (reservations, attendance history, cancel history) opened from the lesson search, with the cancel-expired popup. */
@RunWith(RobolectricTestRunner.class)
public class MyLessonListFragmentTest {
    /**
     * A new application from TestBackend for each test; lessonSearch logs in with it.
     */
    private UIApplication app;

    @Before
    public void setUp() throws Exception {
        app = TestBackend.app();
    }

    /**
     * Switches the lesson pager to its second page and taps the button there to open my lessons.
     * The fixed idles let the page swap and the screen change settle before the new pager is
     * looked up on the activity.
     */
    private static ViewPager myLessons(MainActivity a) throws Exception {
        ViewPager pager = a.findViewById(R.id.lesson_viewpager);
        pager.setCurrentItem(1);
        idle(300);
        pager.getChildAt(1).findViewById(R.id.point_detail_button).performClick();
        idle(1000);
        return a.findViewById(R.id.my_viewpager);
    }

    /**
     * Selects a tab and waits until its adapter holds more than one item. These tests treat
     * position 0 as the header and read data rows from position 1, so more than one means at least
     * one data row is there.
     */
    private static RecyclerView list(ViewPager pager, int page) throws Exception {
        pager.setCurrentItem(page);
        idle(500);
        RecyclerView rv = pager.getChildAt(page).findViewById(R.id.lesson_recycler_view);
        until(() -> rv.getAdapter() != null && rv.getAdapter().getItemCount() > 1);
        return rv;
    }

    @Test
    public void reservationsCancelIntoCancelHistory() throws Exception {
        try (ActivityController<MainActivity> c = lessonSearch(app, "1000001", "password1")) {
            MainActivity a = c.get();
            ViewPager pager = myLessons(a);
            assertEquals(3, pager.getAdapter().getCount());
            RecyclerView reserved = list(pager, 0);
            // Saved so the wait below can check that the list shrank by exactly one.
            int count = reserved.getAdapter().getItemCount();
            // The soonest booking (tomorrow 7:00, cancellable) comes first.
            View first = row(reserved, 1);
            assertEquals("キャンセル", text(first, R.id.reserve_button));
            first.findViewById(R.id.reserve_button).performClick();
            confirmPopup(a);
            until(() -> "レッスンをキャンセルしました".equals(toast()));
            until(() -> reserved.getAdapter().getItemCount() == count - 1);

            // The history tabs load when my lessons is opened: open it again.
            a.onBackPressed();
            idle(500);
            // Tab 2 is the cancel history; row 1 is its newest entry, the cancel just made.
            RecyclerView cancelled = list(myLessons(a), 2);
            View newest = row(cancelled, 1);
            assertEquals("通常キャンセル", text(newest, R.id.cancel_status));
            // The header's "+" opens the cancel rules.
            row(cancelled, 0).findViewById(R.id.lesson_cancel_plus).performClick();
            idle(200);
            assertEquals(View.VISIBLE, row(cancelled, 0).findViewById(R.id.rule_description).getVisibility());
        }
    }

    @Test
    public void aBookingPastItsCancelDeadlineOnlyShowsTheExpiredPopup() throws Exception {
        // Member 1000003's data holds a booking whose cancel deadline has already passed.
        try (ActivityController<MainActivity> c = lessonSearch(app, "1000003", "password3")) {
            MainActivity a = c.get();
            RecyclerView reserved = list(myLessons(a), 0);
            // Tomorrow's lesson whose cancel deadline is two days before it.
            View booking = row(reserved, 1);
            assertEquals("キャンセル期限切れ", text(booking, R.id.reserve_button));
            booking.findViewById(R.id.reserve_button).performClick();
            idle(500);
            // The popup is found by its fragment tag. The message is read from the dialog's own
            // decor view because it lives in the dialog window, not in the activity's layout.
            DialogFragment popup = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("dialog");
            assertEquals(a.getString(R.string.L03_031_cancel_expired_message), text(popup.requireDialog().getWindow().getDecorView(), R.id.message));
            // The yes button is not shown, so the popup gives no way to confirm a cancel.
            assertFalse(popup.requireDialog().findViewById(R.id.yes_btn).isShown());
            popup.requireDialog().findViewById(R.id.close_modal).performClick();
            idle(1000);
            // No cancel was sent: no toast, and the booking stays.
            assertNull(toast());
            assertEquals("キャンセル期限切れ", text(row(reserved, 1), R.id.reserve_button));
        }
    }

    @Test
    public void attendanceHistoryShowsTotalAndQuestionnaireAndKeepsEveryPageWhenOpenedAgain() throws Exception {
        // Shrinks the server's page size so the five attended lessons span two pages: 1 header + 3
        // rows = 4 items at first, and 4 + 2 = 6 after one load-more.
        TestBackend.setting("pageSize", "3");
        try (ActivityController<MainActivity> c = lessonSearch(app, "1000001", "password1")) {
            MainActivity a = c.get();
            RecyclerView attended = list(myLessons(a), 1);
            // Five lessons attended, three to a page: the header and the first page.
            assertEquals(4, attended.getAdapter().getItemCount());
            assertEquals("受講回数：5 回", text(row(attended, 0), R.id.total_count));
            // Yesterday's lesson: questionnaire open.
            assertEquals("アンケートに回答する", text(row(attended, 1), R.id.answer_button));

            // A load-more asks for the rows after those shown instead of appending the cached page again.
            MylessonAttendHistoryFragmentBinding binding = DataBindingUtil.findBinding(attended);
            // Calls the view model with true for a load-more. Reaching 6 means only the two
            // remaining rows were added, not the first three again.
            binding.getViewModel().onLoadLesson(true);
            until(() -> attended.getAdapter().getItemCount() == 6);

            // Opened again, the list shows every page loaded so far, header first.
            a.onBackPressed();
            idle(500);
            RecyclerView again = list(myLessons(a), 1);
            // Still 6 after reopening: both loaded pages are kept, not just a fresh first page.
            assertEquals(6, again.getAdapter().getItemCount());
            assertEquals("受講回数：5 回", text(row(again, 0), R.id.total_count));
        }
    }
}
