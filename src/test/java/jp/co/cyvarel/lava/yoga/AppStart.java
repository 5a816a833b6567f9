package jp.co.cyvarel.lava.yoga;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import jp.co.cyvarel.lava.yoga.config.UIApplication;

/**
 * The start command (README, "Start the app"): not a test. It starts the replacement server (stubs/server)
 * in-process, points the app at it, launches the launcher activity from the manifest, and goes through the
 * app's start as a new user would: the tutorial's Next four times, the terms checkbox and Next, then login
 * with a seeded member. It prints what each screen shows and saves a screenshot of the last one to
 * target/screenshots/app_start.png. Excluded from the default test run; run it with -Dtest=AppStart.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AppStart {
    private UIApplication app;

    @Test
    public void start() throws Exception {
        app = TestBackend.app();
        System.out.println("replacement server: " + TestBackend.url());
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> found = app.getPackageManager().queryIntentActivities(main, 0);
        @SuppressWarnings("unchecked")
        Class<? extends Activity> launcher = (Class<? extends Activity>) Class.forName(found.get(0).activityInfo.name);
        Activity screen = Robolectric.buildActivity(launcher, main).setup().get();
        show(screen);

        screen = follow();                                   // tutorial
        for (int page = 0; page < 4; page++) {
            show(screen);
            screen.findViewById(R.id.next_button).performClick();
            runFor(700);
        }
        screen = follow();                                   // terms of use
        show(screen);
        screen.findViewById(R.id.agree_check).performClick();
        screen.findViewById(R.id.next_button).performClick();
        screen = follow();                                   // login
        runFor(1500);
        show(screen);
        ((EditText) screen.findViewById(R.id.member_number)).setText("1000001");
        ((EditText) screen.findViewById(R.id.password)).setText("password1");
        screen.findViewById(R.id.login_button).performClick();
        screen = follow();                                   // main
        runFor(3000);
        show(screen);
        screenshot(screen, "app_start");
    }

    /** Lets the app run until it starts its next screen, then starts that screen as Android would. */
    private Activity follow() throws Exception {
        Intent next = null;
        long end = System.currentTimeMillis() + 15_000;
        while (((next = shadowOf(app).getNextStartedActivity()) == null || next.getComponent() == null)
                && System.currentTimeMillis() < end) {
            if (next != null) System.out.println("== (system request: " + next.getAction() + ")");
            runFor(100);
            Thread.sleep(10);
        }
        if (next == null) throw new IllegalStateException("the app started no next screen");
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(next.getComponent().getClassName());
        return Robolectric.buildActivity(type, next).setup().get();
    }

    private static void runFor(int millis) throws InterruptedException {
        for (int t = 0; t < millis; t += 100) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(20);
        }
    }

    /** Prints the screen's name and the text of every visible TextView on it. */
    private static void show(Activity screen) {
        List<String> texts = new ArrayList<>();
        collect(screen.getWindow().getDecorView(), texts);
        System.out.println("== " + screen.getClass().getSimpleName() + ": " + String.join(" | ", texts));
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) return;
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            texts.add(((TextView) view).getText().toString().replace('\n', ' '));
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) collect(((ViewGroup) view).getChildAt(i), texts);
        }
    }

    private static void screenshot(Activity screen, String name) throws Exception {
        View root = screen.getWindow().getDecorView();
        Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
        root.draw(new Canvas(bitmap));
        File file = new File("target/screenshots/" + name + ".png");
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("screenshot: " + file.getAbsolutePath());
    }
}
