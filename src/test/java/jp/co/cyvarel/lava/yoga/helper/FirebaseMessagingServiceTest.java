/*
 * Feeds the app's FirebaseMessagingService a hand-built RECEIVE intent and inspects what
 * Robolectric's NotificationManager shadow records. The same message is handled twice. With
 * IS_PUSH_ENABLE false nothing may be posted. With it true exactly one notification must appear,
 * and its title and content intent are checked.
 */
package jp.co.cyvarel.lava.yoga.helper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;

import java.net.URLEncoder;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jp.co.cyvarel.lava.yoga.TestBackend;
import jp.co.cyvarel.lava.yoga.config.UIApplication;
import jp.co.cyvarel.lava.yoga.presentation.maintop.view.activity.MainActivity;

/** A push with the app's own payload becomes a notification that opens MainActivity with its extras. */
@RunWith(RobolectricTestRunner.class)
public class FirebaseMessagingServiceTest {
    private UIApplication app;

    @Before
    public void setUp() throws Exception {
        app = TestBackend.app();
    }

    private static Intent message() throws Exception {
        // appParam travels URL-encoded as one string extra. The test expects its appPageKbn 12,
        // informationId 3 and transitionKbn 4 to reappear as separate int extras on the intent
        // that opens MainActivity.
        String appParam = "{\"appPageKbn\":12,\"stampRallyKbn\":0,\"information\":{\"informationId\":3,"
                + "\"informationTargetKbn\":1,\"transitionKbn\":4,\"transitionUrl\":\"https://studio-app.example/trial\"}}";
        return new Intent("com.google.android.c2dm.intent.RECEIVE")
                .putExtra("appParam", URLEncoder.encode(appParam, "UTF-8"))
                .putExtra("gcm.notification.title", "体験のご案内")
                .putExtra("gcm.notification.body", "今なら無料");
    }

    @Test
    public void ownPushIsShownWithTheExtrasMainActivityReadsOnlyWhenEnabled() throws Exception {
        NotificationManager nm = app.getSystemService(NotificationManager.class);
        FirebaseMessagingService service = Robolectric.buildService(FirebaseMessagingService.class).create().get();
        service.onNewToken("fcm-token-1");

        // commit writes synchronously, so the flag is in place before handleIntent reads it.
        app.getSharedPreferences().edit().putBoolean("IS_PUSH_ENABLE", false).commit();
        service.handleIntent(message());
        assertEquals(0, shadowOf(nm).getAllNotifications().size());

        app.getSharedPreferences().edit().putBoolean("IS_PUSH_ENABLE", true).commit();
        service.handleIntent(message());
        // The count is cumulative: the disabled pass added none, so this notification is the one
        // at index 0.
        assertEquals(1, shadowOf(nm).getAllNotifications().size());
        Notification n = shadowOf(nm).getAllNotifications().get(0);
        assertEquals("体験のご案内", n.extras.getString(Notification.EXTRA_TITLE));
        // getSavedIntent returns the Intent inside the PendingIntent without sending it.
        Intent open = shadowOf(n.contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), open.getComponent().getClassName());
        assertEquals(12, open.getIntExtra(MainActivity.ARG_PUSH_APP_PAGE_KBN, 0));
        assertEquals(3, open.getIntExtra("informationId", 0));
        assertEquals(4, open.getIntExtra("transitionKbn", 0));
        assertTrue(open.getStringExtra("transitionUrl").endsWith("/trial"));
    }
}
