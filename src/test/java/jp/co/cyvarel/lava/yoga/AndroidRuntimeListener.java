package jp.co.cyvarel.lava.yoga;

import org.junit.runner.Description;
import org.junit.runner.notification.RunListener;

/**
 * Android's runtime always has a default uncaught-exception handler (the one that ends the app), and
 * UIApplication's handler passes every crash on to it. The JVM that hosts the tests has none, so the
 * test run installs one first (surefire's listener).
 */
public class AndroidRuntimeListener extends RunListener {
    @Override
    public void testRunStarted(Description description) {
        if (Thread.getDefaultUncaughtExceptionHandler() == null) {
            Thread.setDefaultUncaughtExceptionHandler((thread, e) -> e.printStackTrace());
        }
    }
}
