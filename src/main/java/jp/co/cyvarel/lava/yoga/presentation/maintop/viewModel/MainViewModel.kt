package jp.co.cyvarel.lava.yoga.presentation.maintop.viewModel

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.fragment.app.FragmentManager
import jp.co.cyvarel.lava.yoga.BR
import jp.co.cyvarel.lava.yoga.config.Constants
import jp.co.cyvarel.lava.yoga.config.UIApplication
import jp.co.cyvarel.lava.yoga.helper.Navigator
import jp.co.cyvarel.lava.yoga.helper.component.PrivacyPolicyDialog
import jp.co.cyvarel.lava.yoga.helper.component.VersionUpDialog
import jp.co.cyvarel.lava.yoga.usecase.delegate.PopupDelegate
import jp.co.cyvarel.lava.yoga.usecase.main.MainUseCase
import rx.android.schedulers.AndroidSchedulers

/**
 * Main ViewModel
 */
class MainViewModel(
    val context: Context,
    val navigator: Navigator,
    val fragmentManager: FragmentManager
) : BaseObservable() {

    private val useCase = MainUseCase(context)
    private val uiApplication = context.applicationContext as UIApplication

    // お知らせ未読数
    @get:Bindable
    var unReadCount: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.unReadCount)
        }

    @get:Bindable
    var unReadCountText: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.unReadCountText)
        }

    init {
        // ログアウト後はトークンを消してログイン画面へ
        useCase.logoutSubject.subscribe {
            transitionLogin()
        }
        useCase.newsUnreadCountSubject.subscribe {
            unReadCount = it
            unReadCountText = if (it > 99) "99+" else it.toString()
        }
        // 未同意の場合はプライバシーポリシー同意ダイアログを表示
        useCase.agreementCheckSubject.subscribe { isAgreed ->
            if (!isAgreed) {
                PrivacyPolicyDialog.show(fragmentManager, PrivacyPolicyConfirm())
            }
        }
        useCase.appVersionInfoSubject.subscribe {
            when (it.appUpdateKbn) {
                AppUpdateKbn.UPDATE -> VersionUpDialog.show(fragmentManager, it.message, false)
                AppUpdateKbn.FORCE_UPDATE -> VersionUpDialog.show(fragmentManager, it.message, true)
                AppUpdateKbn.NOTHING -> {}
            }
        }
        // Codes 1000 and 1001 arrive off the main thread. A failed logout still logs out locally;
        // the badge, agreement and version checks run again on their next trigger.
        useCase.mainErrorSubject.observeOn(AndroidSchedulers.mainThread()).subscribe {
            if (it.accessKind == Constants.API_ACCESS_KIND_LOGOUT || it.apiResposeCode == Constants.ERROR_CODE_TOKEN_ERROR || it.apiResposeCode == Constants.ERROR_CODE_TOKEN_INVALID_ERROR) {
                transitionLogin()
            }
        }
    }

    fun doLogout() {
        useCase.doLogout()
    }

    fun updateNewsUnread() {
        useCase.getNewsUnreadCount()
    }

    fun checkPrivacyPolicyAgreement() {
        useCase.checkAgreement()
    }

    fun getAppVersionInfo(versionName: String) {
        useCase.getAppVersionInfo(versionName)
    }

    private fun transitionLogin() {
        uiApplication.sharedPreferences.edit().putString("ACCESS_TOKEN", "").apply()
        navigator.navigateToLogin()
    }

    /**
     * Status 1 is the agreement button. 2 (later) asks again on the next check.
     */
    inner class PrivacyPolicyConfirm : PopupDelegate {
        override fun dismissAndReturn(status: Int) {
            if (status == Constants.CONFIRM_POPUP_CALLBACK_STATUS_YES) {
                useCase.registAgreement()
            }
        }
    }
}
