/*
 * Robolectric tests of the login screen against TestBackend. They cover the banner the server
 * supplies and its link, a good login and what it stores in shared preferences and on the
 * application, field errors and the server's error message, the forgot-password page in the in-app
 * web view, and the notification permission request. Each test builds a new LoginActivity through
 * open. setUp grants the notification permission, so only the test that denies it again sees the
 * request.
 */
package jp.co.cyvarel.lava.yoga.presentation.login.view;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.TextView;

import com.google.android.material.textfield.TextInputLayout;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import jp.co.cyvarel.lava.yoga.R;
import jp.co.cyvarel.lava.yoga.TestBackend;
import jp.co.cyvarel.lava.yoga.config.UIApplication;
import jp.co.cyvarel.lava.yoga.helper.AppViewKbn;
import jp.co.cyvarel.lava.yoga.presentation.common.view.activity.WebViewActivity;
import jp.co.cyvarel.lava.yoga.presentation.maintop.view.activity.MainActivity;

/** Login banner, login, forgot password and the notification permission. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
    private UIApplication app;

    @Before
    public void setUp() throws Exception {
        app = TestBackend.app();
        // Granted up front so the permission request stays out of tests that are not about it.
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
    }

    private LoginActivity open() {
        // setup runs the activity through create, start and resume, so the screen is live when it
        // is returned.
        return Robolectric.buildActivity(LoginActivity.class).setup().get();
    }

    /**
     * Fills both fields and taps login. Callers then wait on the effects the answer leaves.
     */
    private void login(LoginActivity login, String code, String password) {
        ((EditText) login.findViewById(R.id.member_number)).setText(code);
        ((EditText) login.findViewById(R.id.password)).setText(password);
        login.findViewById(R.id.login_button).performClick();
    }

    @Test
    public void bannerFromTheServerShowsAndATapOpensItsLinkByItsTransitionKind() throws Exception {
        LoginActivity login = open();
        View banner = login.findViewById(R.id.banner);
        // The banner only gets its click listener once the server's banner data has arrived, so
        // the test waits for that before checking it.
        TestBackend.idleUntil(banner::hasOnClickListeners);
        assertEquals(View.VISIBLE, banner.getVisibility());
        banner.performClick();
        // This banner's transition kind opens an ACTION_VIEW intent for its link rather than an
        // in-app screen.
        Intent browser = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, browser.getAction());
        assertEquals("https://studio-app.example/trial", browser.getDataString());
    }

    @Test
    public void aGoodLoginStoresTheMemberWithViewKindAndSsoLinkAndOpensMain() throws Exception {
        LoginActivity login = open();
        ((View) login.findViewById(R.id.checkbox)).performClick();
        login(login, "1000003", "password3");
        assertEquals(MainActivity.class.getName(), TestBackend.nextStarted(app).getComponent().getClassName());
        assertEquals("1000003", app.getSharedPreferences().getString("MEMBER_ID", ""));
        assertTrue(app.getSharedPreferences().getBoolean("AUTO_LOGIN", false));
        // The view kind and the SSO link come from the server's login answer for member 1000003.
        assertEquals(AppViewKbn.RINTOSULL, app.getAppViewKbn());
        assertEquals("https://lapre.example/sso/login?member=1000003", app.getLapreSso());
        assertTrue(app.getSharedPreferences().getString("ACCESS_TOKEN", "").length() > 0);
    }

    @Test
    public void emptyFieldsShowTheirErrorsAndAWrongPasswordShowsTheServersMessage() throws Exception {
        LoginActivity login = open();
        // Waiting for the banner lets the screen's start-up request finish before the empty-field
        // tap.
        TestBackend.idleUntil(() -> login.findViewById(R.id.banner).hasOnClickListeners());
        login.findViewById(R.id.login_button).performClick();
        assertEquals(login.getString(R.string.L00_001_member_number_error),
                String.valueOf(((TextInputLayout) login.findViewById(R.id.text_input_member_number)).getError()));
        assertEquals(login.getString(R.string.L00_001_password_error),
                String.valueOf(((TextInputLayout) login.findViewById(R.id.text_input_password)).getError()));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        // Right member number but wrong password. The server's message is shown, no activity
        // starts and no token is stored.
        login(login, "1000001", "password2");
        TextView message = login.findViewById(R.id.login_error_message);
        TestBackend.idleUntil(() -> message.getVisibility() == View.VISIBLE);
        assertEquals("会員番号またはパスワードが正しくありません", message.getText().toString());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertEquals("", app.getSharedPreferences().getString("ACCESS_TOKEN", ""));
    }

    @Test
    public void forgotPasswordOpensTheRedirectPageInTheInAppWebView() throws Exception {
        LoginActivity login = open();
        login.findViewById(R.id.forgot_password).performClick();
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
        WebViewActivity page = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView web = page.findViewById(R.id.web_view);
        // Before any login the accessToken parameter is empty; transitionReserveKbn is 4 for this
        // page.
        assertEquals("https://reserve.studio-app.example/mypage/view/redirectApp.html?accessToken=&transitionReserveKbn=4",
                shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void notificationPermissionIsAskedUntilGranted() throws Exception {
        // While the permission is denied, opening the screen requests exactly this one permission.
        shadowOf(app).denyPermissions(Manifest.permission.POST_NOTIFICATIONS);
        LoginActivity login = open();
        assertArrayEquals(new String[] {Manifest.permission.POST_NOTIFICATIONS},
                shadowOf(login).getLastRequestedPermission().requestedPermissions);

        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS);
        LoginActivity again = open();
        // Once the permission is granted, a new screen makes no request.
        assertNull(shadowOf(again).getLastRequestedPermission());
    }
}
