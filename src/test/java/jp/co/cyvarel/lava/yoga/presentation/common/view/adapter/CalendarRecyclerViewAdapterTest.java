/*
 * Binds six days to CalendarRecyclerViewAdapter inside a real RecyclerView, lays it out, and
 * checks each cell's text, text colour and background drawable against two tables indexed by day.
 * The day helper builds a CalendarEachItem from its label, kind, status and selection flag. Day 1
 * (kind 2, status 1, selected) expects the selected reserved mark and white text. Day 2 has the
 * same status but kind 3, so it expects the holiday mark and normal text.
 */
package jp.co.cyvarel.lava.yoga.presentation.common.view.adapter;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ObservableArrayList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jp.co.cyvarel.lava.yoga.R;
import jp.co.cyvarel.lava.yoga.usecase.entity.CalendarEachItem;

/** The shared calendar cells take their mark and colour from the day's kind and status. */
@RunWith(RobolectricTestRunner.class)
public class CalendarRecyclerViewAdapterTest {

    private static CalendarEachItem day(String d, int dayKbn, int dayStatus, boolean selected) {
        CalendarEachItem item = new CalendarEachItem();
        item.setDay(d);
        item.setDayKbn(dayKbn);
        item.setDayStatus(dayStatus);
        item.setSelected(selected);
        return item;
    }

    @Test
    public void cellsMarkAndColourDaysByKindAndStatus() {
        android.content.Context ctx = RuntimeEnvironment.getApplication();
        ObservableArrayList<CalendarEachItem> days = new ObservableArrayList<>();
        days.add(day("1", 2, 1, true));   // selected
        days.add(day("2", 3, 1, false));  // regular holiday
        days.add(day("3", 2, 2, false));  // reserved Saturday: normal text
        days.add(day("4", 2, 0, false));  // past reserved day: no mark
        days.add(day("5", 1, 3, false));  // Sunday
        days.add(day("6", 1, 4, false));  // white text
        CalendarRecyclerViewAdapter adapter = new CalendarRecyclerViewAdapter(ctx);
        adapter.setCustomData(days);
        RecyclerView list = new RecyclerView(ctx);
        // Seven columns across 700 by 400 pixels give 100-pixel cells, so all six days sit in the
        // first row and are bound as children.
        list.setLayoutManager(new GridLayoutManager(ctx, 7));
        list.setAdapter(adapter);
        list.measure(View.MeasureSpec.makeMeasureSpec(700, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(400, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 700, 400);
        assertEquals(6, list.getChildCount());

        int[] marks = {R.drawable.calendar_reserved_day_selected, R.drawable.calendar_regular_holiday,
                R.drawable.calendar_reserved_day, 0, 0, 0};
        int[] colours = {R.color.colorWhite, R.color.colorTextNormal, R.color.colorTextNormal,
                R.color.colorCalendarDayPast, R.color.colorCalendarDaySun, R.color.colorWhite};
        for (int i = 0; i < 6; i++) {
            // Each item view is a group whose first child is the day's TextView.
            TextView cell = (TextView) ((ViewGroup) list.getChildAt(i)).getChildAt(0);
            assertEquals(String.valueOf(i + 1), cell.getText().toString());
            assertEquals("day " + (i + 1), ctx.getColor(colours[i]), cell.getCurrentTextColor());
            // A cell without a background counts as 0; otherwise the shadow reports the resource
            // id the drawable was created from.
            int mark = cell.getBackground() == null ? 0 : shadowOf(cell.getBackground()).getCreatedFromResId();
            assertEquals("day " + (i + 1), marks[i], mark);
        }
    }
}
