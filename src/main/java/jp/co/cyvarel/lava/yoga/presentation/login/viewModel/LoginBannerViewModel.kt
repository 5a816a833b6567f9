/*
 * Loads a login-screen banner and exposes it to data binding. On construction it subscribes to the
 * use case's success and error subjects, then starts the request and shows a progress dialog that
 * either handler dismisses. A success publishes the ImageLink and shows the banner only when its
 * imageUrl is non-empty. An error hides the banner and opens a popup whose delegate either retries
 * the request or, for maintenance and system-trouble codes, finishes the app.
 */
package jp.co.cyvarel.lava.yoga.presentation.login.viewModel

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.fragment.app.FragmentManager
import jp.co.cyvarel.lava.yoga.BR
import jp.co.cyvarel.lava.yoga.config.Constants
import jp.co.cyvarel.lava.yoga.helper.Navigator
import jp.co.cyvarel.lava.yoga.helper.component.CommonDialogProgress
import jp.co.cyvarel.lava.yoga.helper.component.CommonPopup
import jp.co.cyvarel.lava.yoga.usecase.delegate.PopupDelegate
import jp.co.cyvarel.lava.yoga.usecase.entity.ImageLink
import jp.co.cyvarel.lava.yoga.usecase.entity.ResponseErrorPair
import jp.co.cyvarel.lava.yoga.usecase.login.LoginBannerUseCase

class LoginBannerViewModel(val context: Context, val fragmentManager: FragmentManager) : BaseObservable() {

    private val useCase = LoginBannerUseCase(context)
    private lateinit var dialogProgress:CommonDialogProgress

    /**
     * Subscriptions are registered before getLoginBanner runs, so a result emitted by the request
     * is not missed; dialogProgress is assigned inside getLoginBanner before the API call, so both
     * handlers can dismiss it.
     */
    init {
        this.useCase.loginBannerSubject?.subscribe { imageLink ->
            this.dialogProgress.dismiss()
            this.loginBannerInfo = imageLink
            this.bannerVisible = imageLink.imageUrl != ""
            return@subscribe
        }

        this.useCase.loginBannerErrorSubject?.subscribe { responseErrorPair ->
            this.dialogProgress.dismiss()
            this.bannerVisible = false

            // Offline and timeout errors get a retry popup, while every other code gets a
            // subtitled popup with no retry.
            when (responseErrorPair.apiResposeCode) {
                // communication errors: offer a retry
                Constants.ERROR_CODE_OFF_LINE,
                Constants.ERROR_CODE_TIME_OUT, -> {
                    CommonPopup(this.context).setErrorDialog(CommunicationErrorPopUpConfirm(), responseErrorPair)
                }
                else -> {
                    CommonPopup(this.context).errorDialogSubTitle(ErrorPopUpConfirm(responseErrorPair), responseErrorPair)
                }
            }
        }

        this.getLoginBanner()
    }

    inner class ErrorPopUpConfirm(val responseErrorPair: ResponseErrorPair) : PopupDelegate {
        override fun dismissAndReturn(status: Int) {
            // Any answer other than yes, or any code other than these two, just closes the popup.
            if (status == Constants.CONFIRM_POPUP_CALLBACK_STATUS_YES) {
                val ne = Navigator(context)
                when (responseErrorPair.apiResposeCode) {
                    Constants.API_ERROR_CODE_MAINTENANCE,
                    Constants.API_ERROR_CODE_SYSTEM_TROUBLE, -> {
                        ne.navigateToFinish()
                    }
                    else -> {
                        /* NOT USING */
                    }
                }
            }
        }
    }

    inner class CommunicationErrorPopUpConfirm : PopupDelegate {
        override fun dismissAndReturn(status: Int) {
            if (status == Constants.CONFIRM_POPUP_CALLBACK_STATUS_YES) {
                getLoginBanner()
            }
        }
    }

    private fun getLoginBanner() {
        // A fresh dialog is created for each attempt, so a retry after an error shows a new one
        // after the previous one was dismissed.
        this.dialogProgress = CommonDialogProgress()
        this.dialogProgress.show(this.fragmentManager, "CommonDialogProgress")

        this.useCase.getLoginBannerApi()
    }

    @get:Bindable
    var loginBannerInfo: ImageLink = ImageLink()
        set(value) {
            field = value
            notifyPropertyChanged(BR.loginBannerInfo)
        }

    @get:Bindable
    var bannerVisible: Boolean = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.bannerVisible)
        }
}
