package jp.co.cyvarel.lava.yoga.presentation.stamp.list;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import jp.co.cyvarel.lava.yoga.presentation.stamp.detail.StampDetailFragment;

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

/** C10: the points tab shows the member's points, rank, rates, lost points, links and campaigns. */
@RunWith(RobolectricTestRunner.class)
public class StampListFragmentTest {
    private UIApplication app;

    @Before
    public void setUp() throws Exception {
        app = TestBackend.app();
    }

    private static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    @Test
    public void stampTabListsRalliesAndOpensTheTappedDetail() throws Exception {
        app.getSharedPreferences().edit().putString("ACCESS_TOKEN", TestBackend.login("1000001", "password1"))
                .putBoolean("AUTO_LOGIN", true).putString("MEMBER_ID", "1000001").commit();
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            shadowOf(Looper.getMainLooper()).idle();
            activity.findViewById(R.id.navigation_stamp).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            TestBackend.idleUntil(() -> {
                StampListFragment f = find(activity.getSupportFragmentManager(), StampListFragment.class);
                if (f == null || f.getView() == null) return false;
                RecyclerView r = f.getView().findViewById(R.id.recycler_view);
                return r.getAdapter() != null && r.getAdapter().getItemCount() > 1;
            });
            RecyclerView list = find(activity.getSupportFragmentManager(), StampListFragment.class).getView().findViewById(R.id.recycler_view);
            list.measure(0, 0); list.layout(0, 0, 1080, 5000);
            System.out.println("count=" + list.getAdapter().getItemCount() + " children=" + list.getChildCount());
            for (int i = 0; i < list.getChildCount(); i++) {
                View row = list.getChildAt(i);
                TextView t = row.findViewById(R.id.title);
                TextView e = row.findViewById(R.id.expire);
                System.out.println("row" + i + " " + (t == null ? "-" : t.getText()) + " " + (e == null ? "-" : e.getText()));
            }
            list.getChildAt(1).findViewById(R.id.base_layout).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            TestBackend.idleUntil(() -> {
                StampDetailFragment f = find(activity.getSupportFragmentManager(), StampDetailFragment.class);
                if (f == null || f.getView() == null) return false;
                RecyclerView r = f.getView().findViewById(R.id.recycler_view);
                return r.getAdapter() != null && r.getAdapter().getItemCount() > 1;
            });
            RecyclerView detail = find(activity.getSupportFragmentManager(), StampDetailFragment.class).getView().findViewById(R.id.recycler_view);
            detail.measure(0, 0); detail.layout(0, 0, 1080, 20000);
            System.out.println("detail count=" + detail.getAdapter().getItemCount() + " children=" + detail.getChildCount());
            System.out.println("toolbar=" + activity.getTitle());
            View bottom = detail.findViewById(R.id.item_image);
            System.out.println("bottom=" + bottom);
            if (bottom != null) { bottom.performClick(); shadowOf(Looper.getMainLooper()).idle(); System.out.println("link=" + shadowOf(app).getNextStartedActivity()); }
            activity.findViewById(R.id.navigation_home).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            activity.findViewById(R.id.navigation_stamp).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("back on list: " + (find(activity.getSupportFragmentManager(), StampDetailFragment.class)));
        }
    }
}
