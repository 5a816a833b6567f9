/*
 * Walks the onboarding flow under Robolectric. Four Next taps move through TutorialActivity's
 * pager, and the last of them starts RuleActivity, which is built from that intent. On the terms
 * screen the Next button follows the agree checkbox. Finishing saves a flag in preferences and
 * starts LoginActivity. The shadow application's started-activity queue is checked after every
 * tap, which shows nothing leaves the tutorial before the last page.
 */
package jp.co.cyvarel.lava.yoga.presentation.tutorial;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;

import androidx.viewpager.widget.ViewPager;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jp.co.cyvarel.lava.yoga.R;
import jp.co.cyvarel.lava.yoga.TestBackend;
import jp.co.cyvarel.lava.yoga.config.UIApplication;
import jp.co.cyvarel.lava.yoga.presentation.login.view.LoginActivity;

/** The four tutorial pages with Next, then the terms screen whose checkbox enables Next. */
@RunWith(RobolectricTestRunner.class)
public class TutorialActivityTest {
    private UIApplication app;

    @Before
    public void setUp() throws Exception {
        app = TestBackend.app();
    }

    @Test
    public void nextWalksTheFourPagesThenTheTermsNeedTheCheckboxAndOpenLogin() {
        TutorialActivity tutorial = Robolectric.buildActivity(TutorialActivity.class).setup().get();
        ViewPager pager = tutorial.findViewById(R.id.view_pager);
        assertEquals(4, pager.getAdapter().getCount());
        // On each page the pager must be at that index with nothing started yet; only the fourth
        // tap leaves for the terms screen.
        for (int page = 0; page < 4; page++) {
            assertEquals(page, pager.getCurrentItem());
            assertNull(shadowOf(app).getNextStartedActivity());
            tutorial.findViewById(R.id.next_button).performClick();
            // Advances the clock 600 ms so the delayed work a tap posts has run before the next
            // page is checked.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        }
        Intent rule = shadowOf(app).getNextStartedActivity();
        assertEquals(RuleActivity.class.getName(), rule.getComponent().getClassName());

        // RuleActivity is built from the very intent TutorialActivity started, so any extras it
        // carries reach the terms screen.
        RuleActivity terms = Robolectric.buildActivity(RuleActivity.class, rule).setup().get();
        CheckBox agree = terms.findViewById(R.id.agree_check);
        assertFalse(terms.findViewById(R.id.next_button).isEnabled());
        agree.performClick();
        assertTrue(terms.findViewById(R.id.next_button).isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // Unticking must disable Next again; the third click re-ticks the box before Next is
        // pressed.
        agree.performClick();
        assertFalse("unticking disables Next again", terms.findViewById(R.id.next_button).isEnabled());
        agree.performClick();

        terms.findViewById(R.id.next_button).performClick();
        // With the box ticked, Next stores IS_END_TUTORIAL; the false default makes a missing key
        // fail the assertion.
        assertTrue(app.getSharedPreferences().getBoolean("IS_END_TUTORIAL", false));
        Intent login = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
    }
}
