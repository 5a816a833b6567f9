/*
 * Drives the login screen: it holds the bound member ID, password and button visibility and runs a
 * chain of three requests. doLogin(isChecked) hides the button, records the auto-login choice,
 * shows a progress dialog and starts login. A login success saves the member ID and requests the
 * app view info, whose success requests LapreSso; either outcome of that last call dismisses the
 * dialog, saves the auto-login flag and navigates to the main screen. Errors from the first two
 * steps share one handler that restores the button and picks a popup or the error listener by
 * code.
 */
package jp.co.cyvarel.lava.yoga.presentation.login.viewModel

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.fragment.app.FragmentManager
import jp.co.cyvarel.lava.yoga.BR
import jp.co.cyvarel.lava.yoga.config.Constants
import jp.co.cyvarel.lava.yoga.config.UIApplication
import jp.co.cyvarel.lava.yoga.helper.Navigator
import jp.co.cyvarel.lava.yoga.helper.component.CommonDialogProgress
import jp.co.cyvarel.lava.yoga.helper.component.CommonPopup
import jp.co.cyvarel.lava.yoga.usecase.delegate.PopupDelegate
import jp.co.cyvarel.lava.yoga.usecase.entity.ResponseErrorPair
import jp.co.cyvarel.lava.yoga.usecase.login.GetAppViewKbnUseCase
import jp.co.cyvarel.lava.yoga.usecase.login.LapreSsoUseCase
import jp.co.cyvarel.lava.yoga.usecase.login.LoginUseCase
import rx.android.schedulers.AndroidSchedulers

// Loginログイン画面を管理するLoginVMクラス。
class LoginViewModel(private val context: Context, val navigator: Navigator, private val fragmentManager: FragmentManager) : BaseObservable() {

    private lateinit var dialogProgress: CommonDialogProgress
    /**
     * Must be set through setOnErrorResponseListener before any 4xx error arrives, because reading
     * an unset lateinit property throws UninitializedPropertyAccessException.
     */
    private lateinit var listener: ErrorResponseInterface
    private val loginUseCase = LoginUseCase(context)
    private val uiApplication: UIApplication = context.applicationContext as UIApplication

    // 会員ID
    @get:Bindable
    var memberId: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.memberId)
        }

    // パスワード
    @get:Bindable
    var password: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.password)
        }

    // 表示フラグ
    @get:Bindable
    var visible: Boolean = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.visible)
        }

    // 自動ログイン
    private var isAutoLogin: Boolean = false

    // 初期処理
    init {
        loginUseCase.loginSubject?.subscribe {
            // 共通項目処理を行う
            val editor = uiApplication.sharedPreferences.edit()
            // Saves the memberId value held at the moment the success arrives.
            editor?.putString("MEMBER_ID", memberId)?.apply()

            // アプリ画面情報取得IFの呼び出しを行う
            this.getAppViewKbn()
        }

        // error subject
        loginUseCase.loginErrorSubject?.subscribe { responseErrorPair ->
            apiResponseError(responseErrorPair)
        }
    }

    // アプリ画面情報取得IFの呼び出しを行う
    private fun getAppViewKbn() {
        // A new use case and new subscriptions are made on every call, and the subscriptions come
        // before getAppViewKbn so its result is caught; only the error path is moved to the main
        // thread.
        val gavkuc = GetAppViewKbnUseCase(context)
        gavkuc.appViewKbnSubject?.subscribe {
            getLapreSso()
        }
        gavkuc.appViewKbnErrorSubject?.observeOn(AndroidSchedulers.mainThread())?.subscribe { responseErrorPair ->
            apiResponseError(responseErrorPair)
        }
        gavkuc.getAppViewKbn()
    }

    // LapreSso IFの呼び出しを行う（成功・失敗どちらでもログイン完了とする）
    private fun getLapreSso() {
        val lsuc = LapreSsoUseCase(context)
        lsuc.lapreSsoSubject?.subscribe {
            apiResponseSuccessfully()
        }
        lsuc.lapreSsoErrorSubject?.observeOn(AndroidSchedulers.mainThread())?.subscribe {
            apiResponseSuccessfully()
        }
        lsuc.getLapreSso()
    }

    // login completed: save auto-login flag and move to main screen
    private fun apiResponseSuccessfully() {
        dialogProgress.dismiss()

        val editor = uiApplication.sharedPreferences.edit()
        editor?.putBoolean("AUTO_LOGIN", isAutoLogin)?.apply()
        navigator.navigateToMain()
    }

    // api response error handling
    private fun apiResponseError(responseErrorPair: ResponseErrorPair) {
        // 全画面プログレスバーを消す
        dialogProgress.dismiss()

        // ボタン表示
        visible = true

        // The first matching branch wins, so offline and timeout are checked before the range. For
        // example, code 404 goes to listener.showError, while 503 falls to else and its popup can
        // finish the app.
        when (responseErrorPair.apiResposeCode) {
            Constants.ERROR_CODE_OFF_LINE,
            Constants.ERROR_CODE_TIME_OUT -> {
                // 異常ポップアップ表示
                CommonPopup(context).setErrorDialog(CommunicationErrorPopUpConfirm(), responseErrorPair)
            }
            in 400..499 -> {
                // API通信に400エラーが発生した場合
                listener.showError(responseErrorPair.message)
            }
            else -> {
                // 異常の場合
                CommonPopup(context).errorDialogSubTitle(ErrorPopUpConfirm(responseErrorPair), responseErrorPair)
            }
        }
    }

    // ポップアップの再実行処理を定義
    inner class CommunicationErrorPopUpConfirm : PopupDelegate {
        /**
         * Retries with the private doLogin, reusing the stored isAutoLogin and the current
         * memberId and password; the button stays visible because the error handler set visible to
         * true.
         */
        override fun dismissAndReturn(status: Int) {
            if (status == Constants.CONFIRM_POPUP_CALLBACK_STATUS_YES) {
                doLogin()
            }
        }
    }

    // ポップアップ動作処理を定義
    inner class ErrorPopUpConfirm(val responseErrorPair: ResponseErrorPair) : PopupDelegate {
        /**
         * Other codes, or any answer other than yes, only close the popup.
         */
        override fun dismissAndReturn(status: Int) {
            if (status == Constants.CONFIRM_POPUP_CALLBACK_STATUS_YES) {
                // 500エラーまたは900エラーの場合、アプリを終了する
                when (responseErrorPair.apiResposeCode) {
                    in 500..599 -> {
                        val ne = Navigator(context)
                        ne.navigateToFinish()
                    }
                    Constants.API_ERROR_CODE_SYSTEM_TROUBLE -> {
                        val ne = Navigator(context)
                        ne.navigateToFinish()
                    }
                }
            }
        }
    }

    // エラー結果通知のインタフェースを定義する
    interface ErrorResponseInterface {
        fun showError(message: String)
    }

    // 通知処理メソッドを定義する
    fun setOnErrorResponseListener(listener: ErrorResponseInterface) {
        this.listener = listener
    }

    // login event
    fun doLogin(isChecked: Boolean) {
        // 隠し
        visible = false
        // 状態取得
        this.isAutoLogin = isChecked

        doLogin()
    }

    // Loginログインメソッドを定義する
    private fun doLogin() {
        // Assigned before the request is sent, so dialogProgress is set by the time any success or
        // error handler dismisses it.
        dialogProgress = CommonDialogProgress()
        dialogProgress.show(this.fragmentManager, "CommonDialogProgress")

        // The outcome arrives on loginSubject or loginErrorSubject, which are subscribed once in
        // init.
        loginUseCase.doLogin(this.memberId, this.password)
    }
}
