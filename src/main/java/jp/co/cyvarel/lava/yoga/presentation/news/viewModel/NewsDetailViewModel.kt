/*
 * Drives the news detail screen for one news item. Construction opens a progress dialog and asks
 * the use case for the detail. On success, the bindable newsDetail is set and a news-count event
 * is posted. After 300 ms the content is made visible and the dialog is closed. On error, the
 * dialog is closed; token errors clear the stored token and go to login, and other errors open a
 * popup whose ErrorPopUpConfirm handler may finish the screen or retry.
 */
package jp.co.cyvarel.lava.yoga.presentation.news.viewModel

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentManager
import jp.co.cyvarel.lava.yoga.BR
import jp.co.cyvarel.lava.yoga.config.Constants
import jp.co.cyvarel.lava.yoga.config.UIApplication
import jp.co.cyvarel.lava.yoga.helper.Navigator
import jp.co.cyvarel.lava.yoga.helper.UpdateEventNewsCount
import jp.co.cyvarel.lava.yoga.helper.component.CommonDialogProgress
import jp.co.cyvarel.lava.yoga.helper.component.CommonPopup
import jp.co.cyvarel.lava.yoga.usecase.delegate.PopupDelegate
import jp.co.cyvarel.lava.yoga.usecase.entity.NewsDetail
import jp.co.cyvarel.lava.yoga.usecase.entity.ResponseErrorPair
import org.greenrobot.eventbus.EventBus
import jp.co.cyvarel.lava.yoga.usecase.news.NewsDetailUseCase

/**
 * News Detail ViewModel
 */

class NewsDetailViewModel(
        val context: Context,
        val id: Int,
        targetKbn: Int,
        val fragmentManager: FragmentManager) : BaseObservable() {
    /**
     * The use case is built with the item id and targetKbn given to this view model; both subjects
     * come from this single instance.
     */
    private val useCase: NewsDetailUseCase = NewsDetailUseCase(context, id, targetKbn)
	private var uiApplication = context.applicationContext as UIApplication
	private lateinit var dialogProgress: CommonDialogProgress

	/**
	 * Stays false until 300 ms after a successful load, so the layout can hide the content until
	 * then.
	 */
	@get:Bindable
    var visible: Boolean = false
	    set(value) {
		    field = value
		    notifyPropertyChanged(BR.visible)
	    }

    /**
     * Initialize the subscribers for the ViewModel properties
     *
     */
    init {
	    // Both subscriptions are made before the request at the end of init, so no result can
	    // arrive unobserved.
	    useCase.newsDetailSubject?.subscribe { result ->
		    newsDetail = result.let { it }
		    // The server has marked the news read now; the badge follows its count.
		    EventBus.getDefault().post(UpdateEventNewsCount())
		    Handler(Looper.getMainLooper()).postDelayed({
			    visible = true
			    // This runs after a delay, possibly once state is saved, so
			    // dismissAllowingStateLoss avoids the exception a plain dismiss could throw then.
			    dialogProgress.dismissAllowingStateLoss()
		    },300)
	    }
	    useCase.newsDetailErrorSubject?.subscribe { result ->
		    dialogProgress.dismiss()
		    when (result.apiResposeCode) {
			    Constants.ERROR_CODE_TOKEN_ERROR, Constants.ERROR_CODE_TOKEN_INVALID_ERROR -> {
				    // Storing an empty string replaces the saved token instead of removing the
				    // key.
				    uiApplication.sharedPreferences.edit().putString("ACCESS_TOKEN", "")?.apply()
				    transitionLogin()
			    }
			    // Offline and timeout get a popup whose OK retries; all other codes use the
			    // subtitle popup variant.
			    Constants.ERROR_CODE_OFF_LINE, Constants.ERROR_CODE_TIME_OUT -> {
				    val errorPopup = CommonPopup(context)
				    errorPopup.setErrorDialog(ErrorPopUpConfirm(result), result)
			    }
			    else -> {
				    val errorPopup = CommonPopup(context)
				    errorPopup.errorDialogSubTitle(ErrorPopUpConfirm(result), result)
			    }
		    }
	    }
        // This is the first assignment of the lateinit field; the subscribers above read it only
        // when a result arrives.
        dialogProgress = CommonDialogProgress()
        dialogProgress.show(fragmentManager, "CommonDialogProgress")
        useCase.getNewsDetailApi()
    }

    @get:Bindable
    var newsDetail: ObservableField<NewsDetail> = ObservableField()
	    set(value) {
		    field = value
		    notifyPropertyChanged(BR.newsDetail)
	    }

    /**
     * Custom Dialog OK Event
     *
     */

    inner class ErrorPopUpConfirm(val responseErrorPair: ResponseErrorPair) : PopupDelegate {
        /**
         * On OK, finishes the screen for fatal errors or retries the request for retryable ones.
         *
         * @param status the action the popup was closed with
         */
        override fun dismissAndReturn(status: Int) {
            // Any other status, or an error code not listed below, just lets the popup close.
            if (status == Constants.CONFIRM_POPUP_CALLBACK_STATUS_YES) {
                when(responseErrorPair.apiResposeCode){
					Constants.API_ERROR_CODE_MAINTENANCE,
					Constants.API_ERROR_CODE_SYSTEM_MAINTENANCE,
					Constants.API_ERROR_CODE_SYSTEM_TROUBLE -> {
						Navigator(context).navigateToFinish()
                    }
                    Constants.ERROR_CODE_OFF_LINE, Constants.ERROR_CODE_TIME_OUT -> {
						// A fresh dialog is needed because the previous one was already dismissed
						// in the error subscriber.
						dialogProgress = CommonDialogProgress()
						dialogProgress.show(fragmentManager, "CommonDialogProgress")
						useCase.getNewsDetailApi()
                    }
                }
            }
        }
    }

    /**
     * When transition to the Login it calls this method as Login was expired.
     */
    private fun transitionLogin() {
        val navigate: Navigator = Navigator(context)
        // Navigation to login waits 500 ms after the error.
        Handler(Looper.getMainLooper()).postDelayed({ navigate.navigateToLogin() }, 500)
    }
}
