package jp.co.cyvarel.lava.yoga.presentation.stamp.detail;

import static jp.co.cyvarel.lava.yoga.TestBackend.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import jp.co.cyvarel.lava.yoga.R;
import jp.co.cyvarel.lava.yoga.TestBackend;
import jp.co.cyvarel.lava.yoga.config.UIApplication;
import jp.co.cyvarel.lava.yoga.helper.component.CommonMessagePopup;
import jp.co.cyvarel.lava.yoga.presentation.maintop.view.activity.MainActivity;
import jp.co.cyvarel.lava.yoga.presentation.stamp.list.StampListFragment;

/** The stamp-rally detail of each kind, with its mount, stamp animation, achieve popup and bottom image. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h3000dp")
public class StampDetailFragmentTest {
    private UIApplication app;
    private MainActivity activity;

    @Before
    public void setUp() throws Exception {
        app = TestBackend.app();
        app.getSharedPreferences().edit().putString("ACCESS_TOKEN", TestBackend.login("1000001", "password1"))
                .putBoolean("AUTO_LOGIN", true).putString("MEMBER_ID", "1000001").commit();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the stamp tab and then the list row (1 YOGA, 2 LESSON_CHALLENGE, 3 BINGO) as the user would. */
    private void tapRally(int row) throws Exception {
        tapRally(row, false);
    }

    private void tapRally(int row, boolean restartServer) throws Exception {
        idle();
        activity.findViewById(R.id.navigation_stamp).performClick();
        idle();
        TestBackend.idleUntil(() -> {
            StampListFragment f = find(activity.getSupportFragmentManager(), StampListFragment.class);
            if (f == null || f.getView() == null) return false;
            RecyclerView r = f.getView().findViewById(R.id.recycler_view);
            return r.getAdapter() != null && r.getAdapter().getItemCount() > 1;
        });
        RecyclerView list = find(activity.getSupportFragmentManager(), StampListFragment.class).getView().findViewById(R.id.recycler_view);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        for (int i = 0; i < 100 && list.getChildAt(row) == null; i++) shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // laid out
        if (restartServer) TestBackend.reset();
        list.getChildAt(row).findViewById(R.id.base_layout).performClick();
        idle();
    }

    /** Waits for the detail to be filled from the server and lays it out in full. */
    private RecyclerView detail() throws Exception {
        TestBackend.idleUntil(() -> {
            StampDetailFragment f = find(activity.getSupportFragmentManager(), StampDetailFragment.class);
            if (f == null || f.getView() == null) return false;
            RecyclerView r = f.getView().findViewById(R.id.recycler_view);
            return r.getAdapter() != null && r.getAdapter().getItemCount() > 1;
        });
        RecyclerView r = find(activity.getSupportFragmentManager(), StampDetailFragment.class).getView().findViewById(R.id.recycler_view);
        layout(r);
        return r;
    }

    /** Lays the detail out tall enough for every row and cell. */
    private static void layout(View v) {
        v.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.EXACTLY));
        v.layout(0, 0, 1080, 20000);
    }

    private static void collect(View v, int id, List<View> into) {
        if (v.getId() == id) into.add(v);
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) collect(((ViewGroup) v).getChildAt(i), id, into);
        }
    }

    private static int[] visibleAndHidden(View root, int id) {
        List<View> stamps = new ArrayList<>();
        collect(root, id, stamps);
        int shown = 0;
        for (View s : stamps) if (s.getVisibility() == View.VISIBLE) shown++;
        return new int[] {shown, stamps.size() - shown};
    }

    @Test
    public void yogaDetailStampsTheAttendedLessonsWithAnimationOnceAndLinksItsBottomImage() throws Exception {
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            activity = c.get();
            tapRally(1);
            RecyclerView detail = detail();
            // YOGA: five lesson cells; four attended lessons are new stamps, hidden until their animation.
            assertEquals(0, visibleAndHidden(detail, R.id.stamp_image_layout)[0]);
            assertEquals(5, visibleAndHidden(detail, R.id.stamp_image_layout)[1]);
            TestBackend.idleUntil(() -> {
                layout(detail);
                return visibleAndHidden(detail, R.id.stamp_image_layout)[0] == 4;
            });
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
            layout(detail);
            assertNull(find(activity.getSupportFragmentManager(), AchieveAnimationPopup.class));

            List<View> caution = new ArrayList<>();
            collect(detail, R.id.caution, caution);
            assertEquals("期間中に受講したレッスンの種類ごとにスタンプが押されます", ((TextView) caution.get(0)).getText().toString());
            // The bottom image carries the server's link (WEBTO: the browser).
            List<View> bottom = new ArrayList<>();
            collect(detail, R.id.item_image, bottom);
            bottom.get(0).performClick();
            idle();
            Intent link = shadowOf(app).getNextStartedActivity();
            assertNotNull(link);
            assertEquals("https://studio-app.example/stamp/yoga", link.getDataString());

            // Seen stamps are shown at once the next time.
            activity.findViewById(R.id.navigation_stamp).performClick();
            tapRally(1);
            RecyclerView again = detail();
            assertEquals(4, visibleAndHidden(again, R.id.stamp_image_layout)[0]);
        }
    }

    @Test
    public void aCompletedBingoShowsTheAchievePopup() throws Exception {
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            activity = c.get();
            tapRally(3);
            RecyclerView bingo = detail();
            assertEquals(9, visibleAndHidden(bingo, R.id.stamp_image)[0] + visibleAndHidden(bingo, R.id.stamp_image)[1]);
            TestBackend.idleUntil(() -> {
                // The popup follows the last stamp after a delay: let the clock run.
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                layout(bingo);
                return find(activity.getSupportFragmentManager(), AchieveAnimationPopup.class) != null;
            });
            // Eight of the nine cells: every attended lesson or studio, and FREE.
            assertEquals(8, visibleAndHidden(bingo, R.id.stamp_image)[0]);

            // Re-created while it shows (a rotation), the popup comes back with the bingo view.
            c.recreate();
            activity = c.get();
            idle();
            AchieveAnimationPopup popup = find(activity.getSupportFragmentManager(), AchieveAnimationPopup.class);
            assertEquals(View.VISIBLE, popup.requireDialog().findViewById(R.id.achieve_bingo).getVisibility());
            // Sent to the background within its two seconds, it still closes.
            c.pause().stop();
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
            assertNull(find(activity.getSupportFragmentManager(), AchieveAnimationPopup.class));
        }
    }

    /** A lesson challenge counts the lessons attended against its goal (8); it is achieved only at the goal. */
    @Test
    public void aLessonChallengeShowsItsCountAndIsAchievedOnlyAtItsGoal() throws Exception {
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            activity = c.get();
            tapRally(2);
            RecyclerView challenge = detail();
            List<View> clear = new ArrayList<>();
            collect(challenge, R.id.clear_stamp, clear);
            List<View> remain = new ArrayList<>();
            collect(challenge, R.id.remain_stamp, remain);
            assertEquals("獲得スタンプ：5個", ((TextView) clear.get(0)).getText().toString());
            assertEquals("達成まであと3個", ((TextView) remain.get(0)).getText().toString());
            // The new stamps animate; neither the achieve popup nor its message follows.
            for (int i = 0; i < 50; i++) {
                Thread.sleep(100); // the stamp animations wait on a background thread
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
                layout(challenge);
                assertNull(find(activity.getSupportFragmentManager(), AchieveAnimationPopup.class));
                assertNull(find(activity.getSupportFragmentManager(), CommonMessagePopup.class));
            }
        }
        // Member 1000002 has attended eight lessons.
        app.getSharedPreferences().edit().putString("ACCESS_TOKEN", TestBackend.login("1000002", "password2"))
                .putString("MEMBER_ID", "1000002").commit();
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            activity = c.get();
            tapRally(2);
            RecyclerView challenge = detail();
            TestBackend.idleUntil(() -> {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                layout(challenge);
                return find(activity.getSupportFragmentManager(), AchieveAnimationPopup.class) != null;
            });
        }
    }

    /** Leaving the detail before any mount has bound (here the detail request is refused) does not crash. */
    @Test
    public void leavingBeforeTheMountBindsDoesNotCrash() throws Exception {
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            activity = c.get();
            // The server restarts from its seed after the list has loaded, so the detail's token is refused.
            tapRally(1, true);
            StampDetailFragment detail = find(activity.getSupportFragmentManager(), StampDetailFragment.class);
            assertNotNull(detail);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
            activity.findViewById(R.id.navigation_home).performClick();
            idle();
            activity.findViewById(R.id.navigation_stamp).performClick();
            idle();
            activity.findViewById(R.id.navigation_stamp).performClick();
            idle();
            assertTrue(detail.isRemoving() || detail.isDetached() || find(activity.getSupportFragmentManager(), StampDetailFragment.class) == null);
        }
    }
}
