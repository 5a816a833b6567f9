/*
 * Checks how the app's launcher activity routes the user. Each launch starts the launcher fresh,
 * waits for the screen it opens, and compares that screen's class name. Preferences carry over
 * between launches within a test, so each step adds one stored key to the previous ones: first
 * nothing, then the tutorial flag, then a token, then auto-login.
 */
package jp.co.cyvarel.lava.yoga.presentation.index.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;

import java.time.Duration;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import jp.co.cyvarel.lava.yoga.TestBackend;
import jp.co.cyvarel.lava.yoga.config.UIApplication;
import jp.co.cyvarel.lava.yoga.presentation.login.view.LoginActivity;
import jp.co.cyvarel.lava.yoga.presentation.maintop.view.activity.MainActivity;
import jp.co.cyvarel.lava.yoga.presentation.tutorial.TutorialActivity;

/** The launcher activity routes by the stored tutorial flag, token and auto-login. */
@RunWith(RobolectricTestRunner.class)
public class IndexActivityTest {
    private UIApplication app;

    @Before
    public void setUp() throws Exception {
        app = TestBackend.app();
    }

    /** Starts the manifest's launcher activity as the home screen would, and returns the screen it opens. */
    private String launch() throws Exception {
        // The launcher is resolved from the manifest instead of being named in the code, and
        // exactly one match is required.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        assertEquals(1, found.size());
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(found.get(0).activityInfo.name);
        try (ActivityController<? extends Activity> controller = Robolectric.buildActivity(launcher).setup()) {
            // A ten-second wall-clock limit, because the routing may wait on a server call
            // answered on another thread.
            long end = System.currentTimeMillis() + 10_000;
            Intent next;
            // getNextStartedActivity removes the intent it returns, so one launch's result never
            // leaks into the next. Each round moves the looper clock 100 ms and sleeps 10 ms of
            // real time.
            while ((next = shadowOf(app).getNextStartedActivity()) == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
                Thread.sleep(10);
            }
            // Returns null when nothing was started within the limit.
            return next == null ? null : next.getComponent().getClassName();
        }
    }

    @Test
    public void routesFirstRunToTutorialThenLoginAndAStoredAutoLoginToMain() throws Exception {
        assertEquals(TutorialActivity.class.getName(), launch());

        app.getSharedPreferences().edit().putBoolean("IS_END_TUTORIAL", true).commit();
        assertEquals(LoginActivity.class.getName(), launch());

        // Without auto-login a stored token is dropped.
        app.getSharedPreferences().edit().putString("ACCESS_TOKEN", TestBackend.login("1000001", "password1")).commit();
        // The token is dropped by being overwritten with an empty string, not removed, as the
        // getString check with a null default shows.
        assertEquals(LoginActivity.class.getName(), launch());
        assertEquals("", app.getSharedPreferences().getString("ACCESS_TOKEN", null));

        // A fresh token is stored, since the previous one was dropped; with auto-login the
        // launcher goes straight to the main shell.
        app.getSharedPreferences().edit().putString("ACCESS_TOKEN", TestBackend.login("1000001", "password1"))
                .putBoolean("AUTO_LOGIN", true).commit();
        assertEquals(MainActivity.class.getName(), launch());
    }
}
