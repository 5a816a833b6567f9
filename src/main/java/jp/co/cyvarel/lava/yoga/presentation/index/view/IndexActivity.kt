/*
 * Decides which screen the app opens on at launch, using the AUTO_LOGIN, IS_END_TUTORIAL and
 * ACCESS_TOKEN values in the application's shared preferences. With no stored token it goes to the
 * tutorial or the login screen. With a token it runs a chain of calls, where each step starts from
 * the previous step's subscriber: token check, then app view kbn fetch, then Lapre SSO fetch, then
 * the main screen. Token-check errors are split by response code into login, retry or error-popup
 * paths. Every screen change is posted to the main looper with a 500 ms delay.
 */
package jp.co.cyvarel.lava.yoga.presentation.index.view

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import androidx.appcompat.app.AppCompatActivity
import com.google.firebase.messaging.FirebaseMessaging
import jp.co.cyvarel.lava.yoga.config.Constants
import jp.co.cyvarel.lava.yoga.config.UIApplication
import jp.co.cyvarel.lava.yoga.helper.Navigator
import jp.co.cyvarel.lava.yoga.helper.component.CommonPopup
import jp.co.cyvarel.lava.yoga.usecase.delegate.PopupDelegate
import jp.co.cyvarel.lava.yoga.usecase.entity.ResponseErrorPair
import jp.co.cyvarel.lava.yoga.usecase.login.GetAppViewKbnUseCase
import jp.co.cyvarel.lava.yoga.usecase.login.LapreSsoUseCase
import jp.co.cyvarel.lava.yoga.usecase.login.LoginTokenUseCase

class IndexActivity : AppCompatActivity() {

    /**
     * Created only in loginTokenCheck. CommunicationErrorPopUpConfirm reuses it for retries, and
     * that popup is only shown from this use case's own error subscriber.
     */
    lateinit var loginTokenUseCase: LoginTokenUseCase
    private lateinit var uiApplication: UIApplication

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The cast requires the application class to be UIApplication, whose sharedPreferences
        // hold all the login state read below.
        uiApplication = applicationContext as UIApplication
        val autoLogin =  uiApplication.sharedPreferences.getBoolean("AUTO_LOGIN", false)
        val isEndTutorial = uiApplication.sharedPreferences.getBoolean("IS_END_TUTORIAL", false)

        // Without auto-login, the token and member id are blanked on every launch, so the check
        // below always leads to login or tutorial.
        if (!autoLogin) {
                with (uiApplication.sharedPreferences.edit()) {
                    putString("ACCESS_TOKEN", "")?.apply()
                    putString("MEMBER_ID", "")?.apply()
                }
        }

        // Both the default "" and null count as having no token.
        val accessToken: String? =
            uiApplication.sharedPreferences.getString("ACCESS_TOKEN", "")
        if (accessToken.isNullOrEmpty()) {
            if (isEndTutorial) {
                //ログイン画面に遷移

                transitionLogin()
            } else {
                //チュートリアル画面へ遷移
                Navigator(this).let {navigator ->
                    Handler(Looper.getMainLooper()).postDelayed({
                        navigator.navigateToTutorial()
                    }, 500)
                }
            }
        } else {
            loginTokenCheck()
        }

        // Runs on every launch, whichever branch was taken above.
        FirebaseMessaging.getInstance().subscribeToTopic("all")
    }

    /**
     * Both subscribers are attached before checkLoginToken is called. Success moves on to
     * getAppViewKbn and failure goes to apiResponseError.
     */
    private fun loginTokenCheck() {
        loginTokenUseCase = LoginTokenUseCase(this)
        loginTokenUseCase.loginTokenSubject?.subscribe {
            //get app_view_kbn
            getAppViewKbn()
        }
        loginTokenUseCase.loginTokenErrorSubject?.subscribe {
            apiResponseError(it)
        }
        loginTokenUseCase.checkLoginToken()
    }

    /**
     * Success and error both continue to getLapreSso, so a failure here never stops the launch.
     */
    private fun getAppViewKbn() {
        val gavkuc = GetAppViewKbnUseCase(this)
        gavkuc.appViewKbnSubject?.subscribe {
            getLapreSso()
        }
        gavkuc.appViewKbnErrorSubject?.subscribe {
            getLapreSso()
        }
        gavkuc.getAppViewKbn()
    }

    /**
     * Likewise, both outcomes end on the main screen.
     */
    private fun getLapreSso() {
        val lsuc = LapreSsoUseCase(this)
        lsuc.lapreSsoSubject?.subscribe {
            //2_メイン画面を表示
            apiResponseSuccessfully()
        }
        lsuc.lapreSsoErrorSubject?.subscribe {
            //2_メイン画面を表示
            apiResponseSuccessfully()
        }
        lsuc.getLapreSso()
    }

    private fun apiResponseSuccessfully() {
        //メイン画面へ遷移
        Navigator(this).let {navigator ->
            Handler(Looper.getMainLooper()).postDelayed({
                navigator.navigateToMain()
            }, 500)
        }

    }

    /**
     * Token errors blank ACCESS_TOKEN, so the next launch also skips the token check, then go to
     * login. Offline or timeout shows a retry popup. Any other code shows an error popup with a
     * subtitle.
     */
    private fun apiResponseError(errorPair: ResponseErrorPair) {
        when(errorPair.apiResposeCode) {
            Constants.ERROR_CODE_TOKEN_ERROR,Constants.ERROR_CODE_TOKEN_INVALID_ERROR -> { //ログイン画面へ遷移
                with (uiApplication.sharedPreferences.edit()) {
                    putString("ACCESS_TOKEN", "")?.apply()
                }

                transitionLogin()
            }
            Constants.ERROR_CODE_OFF_LINE, Constants.ERROR_CODE_TIME_OUT -> { //API通信エラー
                CommonPopup(this)
                    .setErrorDialog(CommunicationErrorPopUpConfirm(), errorPair)
            }
            else -> { //その他のエラーコード
                CommonPopup(this)
                    .errorDialogSubTitle(ErrorPopUpConfirm(errorPair), errorPair)
            }
        }
    }

    private fun transitionLogin() {
        Navigator(this).let {navigator ->
            Handler(Looper.getMainLooper()).postDelayed({
                navigator.navigateToLogin()
            }, 500)
        }
    }

    /**
     * On OK, the activity finishes only for the maintenance, system maintenance and system trouble
     * codes. For any other code it stays open on this screen.
     */
    inner class ErrorPopUpConfirm(val responseErrorPair: ResponseErrorPair) : PopupDelegate {
        override fun dismissAndReturn(status: Int) {
            when (status) {
                Constants.CONFIRM_POPUP_CALLBACK_STATUS_YES -> { //OKタップ時、レスポンスコードが503・800・900の場合はfinishを行う
                    when(responseErrorPair.apiResposeCode) {
                        Constants.API_ERROR_CODE_MAINTENANCE -> finish()
                        Constants.API_ERROR_CODE_SYSTEM_MAINTENANCE -> finish()
                        Constants.API_ERROR_CODE_SYSTEM_TROUBLE -> finish()
                        else -> { }
                    }
                }

            }
        }
    }

    inner class CommunicationErrorPopUpConfirm: PopupDelegate {
        override fun dismissAndReturn(status: Int) {
            when (status) {
                Constants.CONFIRM_POPUP_CALLBACK_STATUS_YES -> { //OKタップ時、ログイントークンを再確認する
                    // Re-runs the check with the subscribers already attached, so a success
                    // continues the same chain to the main screen.
                    loginTokenUseCase.checkLoginToken()
                }

            }
        }
    }
}
