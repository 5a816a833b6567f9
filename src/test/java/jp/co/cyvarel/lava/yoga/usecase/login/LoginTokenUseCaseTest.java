/*
 * Checks LoginTokenUseCase against TestBackend. A stored valid token comes back on the token
 * subject and stays in preferences. An unknown token produces a ResponseErrorPair with API code
 * 700 on the error subject. Each subscriber is attached before its checkLoginToken call so the
 * result cannot be missed.
 */
package jp.co.cyvarel.lava.yoga.usecase.login;

import static org.junit.Assert.assertEquals;

import java.util.concurrent.atomic.AtomicReference;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import jp.co.cyvarel.lava.yoga.TestBackend;
import jp.co.cyvarel.lava.yoga.config.UIApplication;
import jp.co.cyvarel.lava.yoga.usecase.entity.ResponseErrorPair;

/** The silent token login goes through HttpRequestPostOkHttp to the replacement server and back. */
@RunWith(RobolectricTestRunner.class)
public class LoginTokenUseCaseTest {
    private UIApplication app;

    @Before
    public void setUp() {
        // TestBackend.url() is called before the use case is built, and the application is taken
        // straight from Robolectric here rather than from TestBackend.app().
        TestBackend.url();
        app = (UIApplication) RuntimeEnvironment.getApplication();
    }

    @Test
    public void storedTokenIsRenewedAndAnUnknownOneIsRefused() throws Exception {
        String token = TestBackend.login("1000001", "password1");
        app.getSharedPreferences().edit().putString("ACCESS_TOKEN", token).commit();
        LoginTokenUseCase useCase = new LoginTokenUseCase(app);
        AtomicReference<String> renewed = new AtomicReference<>();
        useCase.getLoginTokenSubject().subscribe(renewed::set);
        useCase.checkLoginToken();
        // The use case answers asynchronously, so the test waits until the subject has delivered a
        // value.
        TestBackend.idleUntil(() -> renewed.get() != null);
        assertEquals(token, renewed.get());
        assertEquals(token, app.getSharedPreferences().getString("ACCESS_TOKEN", ""));

        // The same use case instance is reused with a token the server never issued.
        app.getSharedPreferences().edit().putString("ACCESS_TOKEN", "not-a-token").commit();
        AtomicReference<ResponseErrorPair> error = new AtomicReference<>();
        useCase.getLoginTokenErrorSubject().subscribe(error::set);
        useCase.checkLoginToken();
        TestBackend.idleUntil(() -> error.get() != null);
        assertEquals(700, error.get().getApiResposeCode());
    }
}
