package jp.co.cyvarel.lava.yoga.presentation.home.view.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.time.LocalDate;
import java.util.function.BooleanSupplier;

import org.json.JSONObject;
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
import jp.co.cyvarel.lava.yoga.presentation.maintop.view.activity.MainActivity;

/** C1-C5: the home tab with member 1000001 of the seed (LAVA; 3 upcoming reservations, 11 unread news, 3 banners). */
@RunWith(RobolectricTestRunner.class)
public class HomeFragmentTest {
    private UIApplication app;
    private String token;

    @Before
    public void setUp() throws Exception {
        app = TestBackend.app();
    }

    /** Logs the member in as the login screen leaves it and opens the main shell on the home tab. */
    private ActivityController<MainActivity> open(String code, String password, AppViewKbn kind) throws Exception {
        token = TestBackend.login(code, password);
        app.getSharedPreferences().edit().putBoolean("IS_END_TUTORIAL", true).putString("ACCESS_TOKEN", token)
                .putBoolean("AUTO_LOGIN", true).putString("MEMBER_ID", code).commit();
        app.setAppViewKbn(kind);
        ActivityController<MainActivity> c = Robolectric.buildActivity(MainActivity.class).setup();
        until(() -> count(c.get(), R.id.lesson_recycler_view) > 0 && c.get().findViewById(R.id.unread_count).getVisibility() == View.VISIBLE);
        return c;
    }

    /** Runs the main looper (its clock too, for the app's delayed posts) until the condition holds. */
    private static void until(BooleanSupplier done) throws InterruptedException {
        TestBackend.idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
            return done.getAsBoolean();
        });
    }

    private static int count(MainActivity a, int recyclerId) {
        RecyclerView rv = a.findViewById(recyclerId);
        return rv.getAdapter() == null ? 0 : rv.getAdapter().getItemCount();
    }

    private static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }

    private static <T extends Fragment> T fragment(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = fragment(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** An outside client's call to the replacement server with the member's token. */
    private JSONObject post(String api, String body) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(TestBackend.url() + "app-api/view/api/" + api + ".html").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(("accessToken=" + token + (body.isEmpty() ? "" : "&" + body)).getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            return new JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        }
    }

    @Test
    public void homeOpensWithItsDataAndPullToRefreshReloadsItAndTheBadge() throws Exception {
        try (ActivityController<MainActivity> c = open("1000001", "password1", AppViewKbn.LAVA)) {
            MainActivity a = c.get();
            assertEquals(3, ((ViewGroup) a.findViewById(R.id.news_list)).getChildCount());
            assertEquals("11", text(a.getWindow().getDecorView(), R.id.unread_count));
            assertEquals(2, count(a, R.id.lesson_recycler_view));

            // Elsewhere the member cancels the first booking and reads every news.
            JSONObject first = post("reserveList", "").getJSONArray("lessonInfoList").getJSONObject(0);
            assertEquals(200, post("lessonCancel", "lessonReserveId=" + first.getInt("lessonReserveId")
                    + "&reserveStatusKbn=1&lessonReserveVersionNo=" + first.getInt("lessonReserveVersionNo")).getInt("resultCode"));
            post("informationBulkRead", "");

            HomeFragment home = fragment(a.getSupportFragmentManager(), HomeFragment.class);
            SwipeRefreshLayout swipe = a.findViewById(R.id.swipe_layout);
            swipe.setRefreshing(true); // as the pull gesture leaves it before calling the listener
            home.onRefresh();
            until(() -> count(a, R.id.lesson_recycler_view) == 2 && a.findViewById(R.id.unread_count).getVisibility() != View.VISIBLE);
            assertEquals(View.GONE, a.findViewById(R.id.view_more).getVisibility());
            assertFalse(swipe.isRefreshing());
            assertEquals("0", text(a.getWindow().getDecorView(), R.id.unread_count));
        }
    }
}
