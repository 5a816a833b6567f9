package jp.co.cyvarel.lava.yoga;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.BooleanSupplier;

import backend.BackendServer;
import jp.co.cyvarel.lava.yoga.config.Config;

/**
 * The replacement backend (stubs/server), started once per test JVM on a free loopback port, and the
 * setting that points the app at it. Call {@link #url()} before the app's Config is first used.
 */
public final class TestBackend {
    private TestBackend() {}

    public static synchronized String url() {
        String url = System.getProperty(Config.DOMAIN_SETTING);
        if (url == null) {
            url = "http://127.0.0.1:" + BackendServer.start(0).port() + "/";
            System.setProperty(Config.DOMAIN_SETTING, url);
        }
        return url;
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
