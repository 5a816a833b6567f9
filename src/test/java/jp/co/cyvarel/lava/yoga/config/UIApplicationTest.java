/*
 * Checks the state the application sets up on its first start under Robolectric: the first-run and
 * push preferences, and that the app name resolves under its entry name and equals the manifest
 * label.
 */
package jp.co.cyvarel.lava.yoga.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jp.co.cyvarel.lava.yoga.R;

@RunWith(RobolectricTestRunner.class)
public class UIApplicationTest {

    @Test
    public void firstRunStoresPushFlagsAndResourcesResolveAtHandKeptIds() {
        UIApplication app = (UIApplication) RuntimeEnvironment.getApplication();

        SharedPreferences prefs = app.getSharedPreferences();
        // Each default is the opposite of the expected value, so a key that was never written
        // fails the check instead of passing.
        assertFalse(prefs.getBoolean("IS_FIRST_RUN", true));
        assertTrue(prefs.getBoolean("IS_PUSH_ENABLE", false));
        assertFalse(prefs.getBoolean("IS_PUSH_START", true));

        assertEquals("common_app_name", app.getResources().getResourceEntryName(R.string.common_app_name));
        assertEquals(app.getString(R.string.common_app_name), app.getApplicationInfo().loadLabel(app.getPackageManager()).toString());
    }
}
