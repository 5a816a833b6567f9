/*
 * Exercises the main screen's stamp tab under Robolectric against TestBackend, signed in as member
 * 1000001. The first test checks the list's six rows (headings without titles, open and finished
 * rallies). It also checks that tapping a rally opens StampDetailFragment with that rally's kind
 * in its navigation arguments. The second test checks that tapping the tab again scrolls the list
 * back to the top. Rows are read through getChildAt, which needs laid-out children, so each test
 * measures and lays out the RecyclerView by hand first.
 */
package jp.co.cyvarel.lava.yoga.presentation.stamp.list;

import static jp.co.cyvarel.lava.yoga.TestBackend.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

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
import jp.co.cyvarel.lava.yoga.presentation.stamp.detail.StampDetailFragment;
import jp.co.cyvarel.lava.yoga.presentation.stamp.detail.StampDetailFragmentArgs;
import jp.co.cyvarel.lava.yoga.usecase.entity.StampRallyKbn;

/** The stamp tab lists open and finished rallies; a tap opens the detail of that kind. */
@RunWith(RobolectricTestRunner.class)
public class StampListFragmentTest {
    private UIApplication app;

    @Before
    public void setUp() throws Exception {
        app = TestBackend.app();
    }

    /**
     * Opens the stamp tab and waits until the list adapter reports more than one item, meaning
     * server rows have been bound; the list is then looked up afresh from the fragment.
     */
    private RecyclerView openStampTab(MainActivity activity) throws Exception {
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.navigation_stamp).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        TestBackend.idleUntil(() -> {
            StampListFragment f = find(activity.getSupportFragmentManager(), StampListFragment.class);
            if (f == null || f.getView() == null) return false;
            RecyclerView r = f.getView().findViewById(R.id.recycler_view);
            return r.getAdapter() != null && r.getAdapter().getItemCount() > 1;
        });
        return find(activity.getSupportFragmentManager(), StampListFragment.class).getView().findViewById(R.id.recycler_view);
    }

    /**
     * Measures and lays out the view at exactly 1080 wide and the given height; a small height
     * leaves rows off screen so that scrolling has an effect.
     */
    private static void layout(View v, int height) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, height);
    }

    /**
     * Reads the title of the laid-out child at that index, or null when the row has no title view,
     * as the headings here do; child index matches adapter position only while the list is at the
     * top.
     */
    private static String title(RecyclerView list, int row) {
        TextView t = list.getChildAt(row).findViewById(R.id.title);
        return t == null ? null : t.getText().toString();
    }

    @Test
    public void stampTabListsRalliesInTheirSectionsAndOpensTheTappedDetail() throws Exception {
        app.getSharedPreferences().edit().putString("ACCESS_TOKEN", TestBackend.login("1000001", "password1"))
                .putBoolean("AUTO_LOGIN", true).putString("MEMBER_ID", "1000001").commit();
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            RecyclerView list = openStampTab(activity);
            // Zero specs are UNSPECIFIED on both axes; the 5000-pixel layout that follows gives
            // room for all six rows to become children.
            list.measure(0, 0);
            list.layout(0, 0, 1080, 5000);
            // Joining title, the three open rallies, the finished title, the finished rally.
            assertEquals(6, list.getAdapter().getItemCount());
            // Rows 0 and 4 are the section headings, so they carry no title view.
            assertNull(title(list, 0));
            assertEquals("ヨガスタンプラリー", title(list, 1));
            assertEquals("レッスンチャレンジ", title(list, 2));
            assertEquals("スタジオビンゴ", title(list, 3));
            assertNull(title(list, 4));
            assertEquals("春のヨガスタンプラリー", title(list, 5));
            assertTrue(((TextView) list.getChildAt(5).findViewById(R.id.expire)).getText().toString().contains("終了"));

            // Row 3 is the third open rally; its base_layout is the clickable area.
            list.getChildAt(3).findViewById(R.id.base_layout).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            StampDetailFragment detail = find(activity.getSupportFragmentManager(), StampDetailFragment.class);
            assertNotNull(detail);
            // The kind travels in the Safe Args bundle, so fromBundle reads back exactly what the
            // list passed on navigation.
            assertEquals(StampRallyKbn.BINGO, StampDetailFragmentArgs.fromBundle(detail.getArguments()).getStampType());
        }
    }

    /** Tapping the stamp tab again while the list is shown scrolls it back to the top. */
    @Test
    public void tappingTheStampTabAgainScrollsTheListToTheTop() throws Exception {
        app.getSharedPreferences().edit().putString("ACCESS_TOKEN", TestBackend.login("1000001", "password1"))
                .putBoolean("AUTO_LOGIN", true).putString("MEMBER_ID", "1000001").commit();
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            RecyclerView list = openStampTab(activity);
            LinearLayoutManager lm = (LinearLayoutManager) list.getLayoutManager();
            // At 200 pixels only part of the six rows fit, so after the jump to position 5 the
            // first visible item is past 0; layout runs again because the scroll applies on the
            // next layout pass.
            layout(list, 200);
            list.scrollToPosition(5);
            layout(list, 200);
            assertTrue(lm.findFirstVisibleItemPosition() > 0);

            // A second tap on the tab already shown; after idle and a fresh layout the first
            // visible position must be back at 0.
            activity.findViewById(R.id.navigation_stamp).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            layout(list, 200);
            assertEquals(0, lm.findFirstVisibleItemPosition());
        }
    }
}
