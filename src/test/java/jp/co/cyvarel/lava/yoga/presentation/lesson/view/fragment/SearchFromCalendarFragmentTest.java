/*
 * Robolectric test of the calendar page of the lesson search. After logging in, it picks a studio,
 * waits for that studio's two-month calendar, taps tomorrow's cell and drives the slide-up panel
 * that lists that day's lessons. The panel's one action button is used three ways: to cancel, to
 * book and to join a waiting list. Each action goes through a confirmation popup and is checked by
 * the toast it leaves.
 */
package jp.co.cyvarel.lava.yoga.presentation.lesson.view.fragment;

import static jp.co.cyvarel.lava.yoga.presentation.lesson.view.fragment.LessonSearchFragmentTest.*;
import static org.junit.Assert.*;

import android.view.View;
import android.widget.Spinner;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import java.time.LocalDate;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import jp.co.cyvarel.lava.yoga.R;
import jp.co.cyvarel.lava.yoga.TestBackend;
import jp.co.cyvarel.lava.yoga.config.UIApplication;
import jp.co.cyvarel.lava.yoga.presentation.maintop.view.activity.MainActivity;

/** The calendar page: a studio's months, a day's lessons in the slide-up panel, cancel there. */
@RunWith(RobolectricTestRunner.class)
public class SearchFromCalendarFragmentTest {
    private UIApplication app;

    @Before
    public void setUp() throws Exception {
        app = TestBackend.app();
    }

    @Test
    public void studioCalendarDayOpensThePanelThatCancelsBooksAndJoinsAWaitingList() throws Exception {
        try (ActivityController<MainActivity> c = lessonSearch(app, "1000001", "password1")) {
            MainActivity a = c.get();
            ViewPager pager = a.findViewById(R.id.lesson_viewpager);
            pager.setCurrentItem(1);
            idle(500);
            View page = pager.getChildAt(1);
            ((Spinner) page.findViewById(R.id.favorite_studio_spinner)).setSelection(1); // 渋谷
            ViewPager months = page.findViewById(R.id.lesson_calendar_viewpager);
            // Two months are in the adapter, the current one and the next, which is why tomorrow
            // may fall on page 1.
            until(() -> months.getAdapter() != null && months.getAdapter().getCount() == 2);

            // Tomorrow: the member's 7:00 booking there comes first in the panel.
            LocalDate day = LocalDate.now().plusDays(1);
            // Tomorrow lands in the next month only on a month's last day; for example, on the
            // 31st it gives page 1.
            int month = day.getMonthValue() == LocalDate.now().getMonthValue() ? 0 : 1;
            months.setCurrentItem(month);
            idle(300);
            RecyclerView grid = months.getChildAt(month).findViewById(R.id.calendar_recycler_view);
            // Counts the blank cells before day 1, with the grid starting on Monday (getValue is 1
            // for Monday). For example, a month starting on a Wednesday gives pad 2, so the 5th
            // sits at position 2 + 5 - 1 = 6.
            int pad = day.withDayOfMonth(1).getDayOfWeek().getValue() - 1;
            row(grid, pad + day.getDayOfMonth() - 1).performClick();

            RecyclerView panel = a.findViewById(R.id.lesson_list_recyclerview);
            // Four items: the header at 0 and three lessons. After the cancel, the cancelled
            // booking drops out, leaving 3.
            until(() -> panel.getAdapter() != null && panel.getAdapter().getItemCount() == 4);
            View first = row(panel, 1);
            assertEquals("キャンセル", text(first, R.id.cancel_action));
            first.findViewById(R.id.cancel_action).performClick();
            confirmPopup(a);
            until(() -> "レッスンをキャンセルしました".equals(toast()));
            until(() -> panel.getAdapter().getItemCount() == 3);

            // The panel also books an open lesson and joins the waiting list of a full one.
            for (String[] action : new String[][] {{"予約", "レッスンを予約しました"}, {"キャンセル待ち", "キャンセル待ちを登録しました"}}) {
                // Starts at 1 to skip the header, then moves down until a row's button shows the
                // wanted label.
                int pos = 1;
                while (!text(row(panel, pos), R.id.cancel_action).equals(action[0])) pos++;
                row(panel, pos).findViewById(R.id.cancel_action).performClick();
                confirmPopup(a);
                until(() -> action[1].equals(toast()));
            }
        }
    }
}
