/*
 * Starts the app to confirm it installs CustomUncaughtExceptionHandler as the JVM default, then
 * checks a new instance directly. With a recording lambda as the default and stdout captured, a
 * crash must print its type and message and reach the lambda as the same Throwable.
 */
package jp.co.cyvarel.lava.yoga.helper;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import jp.co.cyvarel.lava.yoga.TestBackend;

/** The app's crash handler prints the crash, then hands it on to the handler it replaced. */
@RunWith(RobolectricTestRunner.class)
public class CustomUncaughtExceptionHandlerTest {
    @Test
    public void theAppInstallsItAndItLogsThenHandsOn() throws Exception {
        TestBackend.app();
        Thread.UncaughtExceptionHandler installed = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(installed instanceof CustomUncaughtExceptionHandler);

        Throwable[] handedOn = new Throwable[1];
        PrintStream out = System.out;
        ByteArrayOutputStream printed = new ByteArrayOutputStream();
        try {
            // This is set before the handler is created, as the handler the crash must reach.
            Thread.setDefaultUncaughtExceptionHandler((t, e) -> handedOn[0] = e);
            CustomUncaughtExceptionHandler handler = new CustomUncaughtExceptionHandler();
            System.setOut(new PrintStream(printed, true, "UTF-8"));
            IllegalStateException crash = new IllegalStateException("boom");
            handler.uncaughtException(Thread.currentThread(), crash);
            assertSame(crash, handedOn[0]);
            assertTrue(printed.toString("UTF-8").contains("IllegalStateException: boom"));
        } finally {
            // The finally block restores stdout and the app's handler even if an assertion fails.
            System.setOut(out);
            Thread.setDefaultUncaughtExceptionHandler(installed);
        }
    }
}
