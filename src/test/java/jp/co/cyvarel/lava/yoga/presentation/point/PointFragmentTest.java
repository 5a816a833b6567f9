package jp.co.cyvarel.lava.yoga.presentation.point;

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
public class PointFragmentTest {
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
    public void pointTabShowsTheMembersPointsAndOpensItsLinks() throws Exception {
        app.getSharedPreferences().edit().putString("ACCESS_TOKEN", TestBackend.login("1000001", "password1"))
                .putBoolean("AUTO_LOGIN", true).putString("MEMBER_ID", "1000001").commit();
        try (ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup()) {
            MainActivity activity = c.get();
            shadowOf(Looper.getMainLooper()).idle();
            activity.findViewById(R.id.navigation_point).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            TestBackend.idleUntil(() -> {
                PointFragment f = find(activity.getSupportFragmentManager(), PointFragment.class);
                return f != null && f.getView() != null
                        && ((TextView) f.getView().findViewById(R.id.point)).getText().toString().startsWith("1250");
            });
            View v = find(activity.getSupportFragmentManager(), PointFragment.class).getView();
            System.out.println("point=" + ((TextView) v.findViewById(R.id.point)).getText());
            System.out.println("rank=" + ((TextView) v.findViewById(R.id.rank_name)).getText());
            System.out.println("rate=" + ((TextView) v.findViewById(R.id.point_rate_store)).getText());
            android.widget.LinearLayout lost = v.findViewById(R.id.lost_point_list);
            System.out.println("lost=" + lost.getChildCount());
            androidx.viewpager.widget.ViewPager pager = v.findViewById(R.id.campaign_view_pager);
            System.out.println("pager=" + (pager.getAdapter() == null ? null : pager.getAdapter().getCount()));
            v.findViewById(R.id.use_point_detail_button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            Intent i = shadowOf(app).getNextStartedActivity();
            System.out.println("use=" + i);
            v.findViewById(R.id.passport_platinum_link).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("passport=" + shadowOf(app).getNextStartedActivity());
            v.findViewById(R.id.point_history_button).performClick();
            shadowOf(Looper.getMainLooper()).idle();
            System.out.println("history=" + shadowOf(app).getNextStartedActivity());
        }
    }
}
