package jp.co.cyvarel.lava.yoga;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.BooleanSupplier;

import com.google.firebase.FirebaseApp;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPausedAsyncTask;

import backend.BackendServer;
import jp.co.cyvarel.lava.yoga.config.Config;
import jp.co.cyvarel.lava.yoga.config.UIApplication;

/**
 * The replacement backend (stubs/server), started once per test JVM on a free loopback port, and the
 * setting that points the app at it. Call {@link #url()} before the app's Config is first used.
 */
public final class TestBackend {
    private TestBackend() {}

    /** One server for the JVM; kept in a system property since each Robolectric sandbox loads this class anew. */
    private static final String SERVER = "yoga.test.backend";
    private static ExecutorService tasks;

    public static synchronized String url() {
        String url = System.getProperty(Config.DOMAIN_SETTING);
        if (url == null) {
            BackendServer server = BackendServer.start(0);
            System.getProperties().put(SERVER, server);
            url = "http://127.0.0.1:" + server.port() + "/";
            System.setProperty(Config.DOMAIN_SETTING, url);
        }
        return url;
    }

    /** Puts the server back to its seed, so each test starts from the same members, lessons and news. */
    public static void reset() throws Exception {
        url();
        Object server = System.getProperties().get(SERVER);
        server.getClass().getMethod("reset").invoke(server);
    }

    /** Changes one of the server's settings (seed.txt's setting rows) until the next reset. */
    @SuppressWarnings("unchecked")
    public static void setting(String name, String value) throws Exception {
        url();
        Object server = System.getProperties().get(SERVER);
        Field state = server.getClass().getDeclaredField("state");
        state.setAccessible(true);
        Object current = state.get(server);
        Field settings = current.getClass().getDeclaredField("settings");
        settings.setAccessible(true);
        ((Map<String, String>) settings.get(current)).put(name, value);
    }

    /**
     * The app as Android starts it. Robolectric does not run the manifest's content providers at process
     * start, so FirebaseInitProvider's one call is made here.
     */
    public static UIApplication app() throws Exception {
        reset();
        // Background tasks (the stamp animations sleep a second) run on a pool of this test's own:
        // an earlier test's tasks are stopped here instead of finishing inside this one.
        if (tasks != null) tasks.shutdownNow();
        tasks = Executors.newCachedThreadPool();
        ShadowPausedAsyncTask.overrideExecutor(tasks);
        UIApplication app = (UIApplication) RuntimeEnvironment.getApplication();
        if (FirebaseApp.getApps(app).isEmpty()) FirebaseApp.initializeApp(app);
        return app;
    }

    /** Logs a member in as an outside client would and returns the issued token. */
    public static String login(String memberCode, String password) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(url() + "app-api/view/api/login.html").openConnection();
        c.setDoOutput(true);
        c.getOutputStream().write(("memberCode=" + memberCode + "&password=" + password).getBytes(StandardCharsets.UTF_8));
        try (InputStream in = c.getInputStream()) {
            return new org.json.JSONObject(new String(in.readAllBytes(), StandardCharsets.UTF_8)).getString("accessToken");
        }
    }

    /** Runs the looper, its clock included, until the app starts another screen, and returns its intent. */
    public static Intent nextStarted(Application app) throws InterruptedException {
        AtomicReference<Intent> next = new AtomicReference<>();
        idleUntil(() -> {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            next.set(shadowOf(app).getNextStartedActivity());
            return next.get() != null;
        });
        return next.get();
    }

    /** The first fragment of the type, searched through every child fragment manager. */
    public static <T extends Fragment> T find(FragmentManager fm, Class<T> type) {
        for (Fragment f : fm.getFragments()) {
            if (type.isInstance(f)) return type.cast(f);
            T inner = find(f.getChildFragmentManager(), type);
            if (inner != null) return inner;
        }
        return null;
    }

    /** Runs the main looper until the condition holds (replies come back on the main thread). */
    public static void idleUntil(BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!done.getAsBoolean()) {
            if (System.currentTimeMillis() > end) throw new AssertionError("no reply within 10 s");
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
    }
}
