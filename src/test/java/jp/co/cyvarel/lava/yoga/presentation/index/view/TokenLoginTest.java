/*
 * Starts IndexActivity with a stored token and follows what happens next: which screen it opens,
 * the view kind and SSO link it writes into the application, and how the main shell's toolbar then
 * looks. The error test makes tokens unknown to the server, takes the network away through the
 * connectivity shadow, and feeds a transport error straight into the login use case before
 * pressing the dialog buttons.
 */
package jp.co.cyvarel.lava.yoga.presentation.index.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;


import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jp.co.cyvarel.lava.yoga.R;
import jp.co.cyvarel.lava.yoga.TestBackend;
import jp.co.cyvarel.lava.yoga.config.UIApplication;
import jp.co.cyvarel.lava.yoga.helper.AppViewKbn;
import jp.co.cyvarel.lava.yoga.presentation.login.view.LoginActivity;
import jp.co.cyvarel.lava.yoga.presentation.maintop.view.activity.MainActivity;

/** Silent token login's error paths, the app view kind and the SSO link as the launch stores and main shows them. */
@RunWith(RobolectricTestRunner.class)
public class TokenLoginTest {
    private UIApplication app;

    @Before
    public void setUp() throws Exception {
        app = TestBackend.app();
    }

    /**
     * Stores what a past login leaves, including a fresh server token, then builds IndexActivity,
     * which decides the next screen from them.
     */
    private IndexActivity launchWithToken(String code, String password) throws Exception {
        app.getSharedPreferences().edit().putBoolean("IS_END_TUTORIAL", true).putBoolean("AUTO_LOGIN", true)
                .putString("MEMBER_ID", code).putString("ACCESS_TOKEN", TestBackend.login(code, password)).commit();
        return Robolectric.buildActivity(IndexActivity.class).setup().get();
    }

    private View toolbar(MainActivity main, int id) {
        return main.findViewById(id);
    }

    @Test
    public void viewKindAndSsoLinkFollowTheMemberIntoTheToolbar() throws Exception {
        // A stale link is set first, so the check below shows that the launch writes over it.
        app.setLapreSso("https://stale.example/");
        launchWithToken("1000002", "password2");
        // This is the main intent the launch started. Building MainActivity from it passes along
        // whatever extras the launch put in.
        Intent intent = TestBackend.nextStarted(app);
        assertEquals(MainActivity.class.getName(), intent.getComponent().getClassName());
        assertEquals(AppViewKbn.PFF, app.getAppViewKbn());
        assertNull("an SSO error clears the link", app.getLapreSso());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        // With this member's view kind both header icons show and the cart is hidden.
        assertEquals(View.VISIBLE, toolbar(main, R.id.header_icon).getVisibility());
        assertEquals(View.VISIBLE, toolbar(main, R.id.rintosull_header_icon).getVisibility());
        assertEquals(View.GONE, toolbar(main, R.id.lapreCart).getVisibility());

        // The preferences are rewritten for the next member, so only this login counts.
        launchWithToken("1000001", "password1");
        intent = TestBackend.nextStarted(app);
        assertEquals(AppViewKbn.LAVA, app.getAppViewKbn());
        main = Robolectric.buildActivity(MainActivity.class, intent).setup().get();
        assertEquals(View.VISIBLE, toolbar(main, R.id.header_icon).getVisibility());
        assertEquals(View.GONE, toolbar(main, R.id.rintosull_header_icon).getVisibility());
        View cart = toolbar(main, R.id.lapreCart);
        assertEquals(View.VISIBLE, cart.getVisibility());
        // For this kind the cart shows, and tapping it opens the stored SSO link, carrying the
        // member number, in a browser.
        cart.performClick();
        Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://lapre.example/sso/login?member=1000001", browser.getDataString());
    }

    @Test
    public void anExpiredTokenGoesToLoginOfflineOffersARetryAndAServerErrorClosesTheApp() throws Exception {
        app.getSharedPreferences().edit().putBoolean("IS_END_TUTORIAL", true).putBoolean("AUTO_LOGIN", true)
                .putString("ACCESS_TOKEN", TestBackend.login("1000001", "password1")).commit();
        // The server object is published as a system property and its method is invoked by name
        // through reflection.
        Object server = System.getProperties().get("yoga.test.backend");
        server.getClass().getMethod("expireTokens").invoke(server);
        Robolectric.buildActivity(IndexActivity.class).setup();
        // With an expired token the launch goes to login and clears the stored token to an empty
        // string.
        assertEquals(LoginActivity.class.getName(), TestBackend.nextStarted(app).getComponent().getClassName());
        assertEquals("", app.getSharedPreferences().getString("ACCESS_TOKEN", null));

        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network is kept so it can be restored after the offline step.
        android.net.NetworkInfo online = cm.getActiveNetworkInfo();
        // With no active network, the app treats the device as offline.
        shadowOf(cm).setActiveNetworkInfo(null);
        IndexActivity index = launchWithToken("1000001", "password1");
        TestBackend.idleUntil(() -> index.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        DialogFragment popup = (DialogFragment) index.getSupportFragmentManager().findFragmentByTag("dialog");
        assertEquals("接続できません", ((TextView) popup.getDialog().findViewById(R.id.title)).getText().toString());
        // The network is back before the retry, so the positive button's retry succeeds and opens
        // the main shell.
        shadowOf(cm).setActiveNetworkInfo(online);
        popup.getDialog().findViewById(R.id.positive_button).performClick();
        assertEquals(MainActivity.class.getName(), TestBackend.nextStarted(app).getComponent().getClassName());

        // An answer the transport cannot read (900), as HttpRequestPostOkHttp reports it.
        IndexActivity broken = launchWithToken("1000001", "password1");
        // Calls the use case's error callback directly, as the transport would, without any
        // network call.
        broken.loginTokenUseCase.errorLoaded(900, "サーバーエラー", 19, "");
        TestBackend.idleUntil(() -> broken.getSupportFragmentManager().findFragmentByTag("dialog") != null);
        DialogFragment error = (DialogFragment) broken.getSupportFragmentManager().findFragmentByTag("dialog");
        error.getDialog().findViewById(R.id.yes_btn).performClick();
        // The yes button on this error closes the app, so the activity is finishing.
        assertTrue(broken.isFinishing());
    }
}
