/*
 * Exposes a member's point data to a data-bound screen, either fetched through PointUseCase or
 * reused from a copy cached in the activity-scoped SharedViewModel. setPointInfoSubscribe must be
 * called first: it attaches result and error subscribers to the use case's subjects, then shows
 * the cached data if its resultCode is HTTP 200, and otherwise calls getPoint. getPoint shows a
 * progress dialog and starts the request. A result is written to both pointInfo and the shared
 * cache, and 300 ms later the content is revealed and the dialog closed. An error closes the
 * dialog and, depending on its code, either goes to login or shows a popup whose ErrorPopUpConfirm
 * callback can retry or finish.
 */
package jp.co.cyvarel.lava.yoga.presentation.point

import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

import java.net.HttpURLConnection

import jp.co.cyvarel.lava.yoga.BR
import jp.co.cyvarel.lava.yoga.config.Constants
import jp.co.cyvarel.lava.yoga.config.UIApplication
import jp.co.cyvarel.lava.yoga.helper.Navigator
import jp.co.cyvarel.lava.yoga.helper.component.CommonDialogProgress
import jp.co.cyvarel.lava.yoga.helper.component.CommonPopup
import jp.co.cyvarel.lava.yoga.presentation.common.viewModel.SharedViewModel
import jp.co.cyvarel.lava.yoga.usecase.delegate.PopupDelegate
import jp.co.cyvarel.lava.yoga.usecase.entity.Point
import jp.co.cyvarel.lava.yoga.usecase.entity.ResponseErrorPair
import jp.co.cyvarel.lava.yoga.usecase.point.PointUseCase

class PointViewModel(val context: Context, val fragmentManager: FragmentManager) :
    BaseObservable() {

    /**
     * One use case per view model, so every request started by getPoint reports back to the
     * subscribers attached in setPointInfoSubscribe.
     */
    private val useCase = PointUseCase(context)
    /**
     * Assigned only in getPoint, and both subscribers close it, so getPoint must have run before a
     * result or error arrives.
     */
    private lateinit var dialogProgress: CommonDialogProgress
    /**
     * The cast requires context to be a FragmentActivity; the shared view model is scoped to that
     * activity, so its cached point data outlives this view model.
     */
    private val sharedViewModel = ViewModelProvider(context as FragmentActivity).get(SharedViewModel::class.java)
    private var uiApplication = context.applicationContext as UIApplication

    /**
     * Each bindable setter stores the value and calls notifyPropertyChanged with its BR id, which
     * is what makes the bound layout update.
     */
    @get:Bindable
    var pointInfo: Point = Point()
        set(pointInfo) {
            field = pointInfo
            notifyPropertyChanged(BR.pointInfo)
        }
    @get:Bindable
    var passportPlatinumLink: String = "https://shop.example/shop/r/rPLATINUM?utm_souce=APP&utm_medium=APPNAME&utm_campaign=my_PLATINUM"
        set(link) {
            field = link
            notifyPropertyChanged(BR.passportPlatinumLink)
        }
    /**
     * Both subscribers reset this to false when a request ends, whether it succeeded or failed.
     */
    @get:Bindable
    var swipeRefresh: Boolean = false
        set(refresh) {
            field = refresh
            notifyPropertyChanged(BR.swipeRefresh)
        }
    /**
     * Stays false until data is shown: at once when the cache is used, or 300 ms after a fresh
     * result.
     */
    @get:Bindable
    var visible: Boolean = false
        set(visibleView) {
            field = visibleView
            notifyPropertyChanged(BR.visible)
        }

    fun setPointInfoSubscribe(){
        // With the safe call, nothing is subscribed when the subject is null.
        useCase.pointSubject?.subscribe {
            setPointData(it)
            swipeRefresh = false
            // Posted on the main looper, so the visibility change and dialog dismissal run on the
            // UI thread; dismissAllowingStateLoss does not throw if the activity state was already
            // saved.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                visible = true
                dialogProgress.dismissAllowingStateLoss()
            }, 300)
        }
        useCase.pointErrorSubject?.subscribe { data ->
            dialogProgress.dismiss()
            swipeRefresh = false
            // Token errors log out; offline or timeout codes use setErrorDialog, whose confirm can
            // retry; every other code uses errorDialogSubTitle.
            when (data.apiResposeCode) {
                // token is no longer valid: clear it and return to login
                Constants.ERROR_CODE_TOKEN_ERROR, Constants.ERROR_CODE_TOKEN_INVALID_ERROR -> {
                    // Overwrites the stored ACCESS_TOKEN before the delayed move to login.
                    uiApplication.sharedPreferences.edit().putString("ACCESS_TOKEN", "")
                        .apply()
                    transitionLogin()
                }
                Constants.ERROR_CODE_OFF_LINE, Constants.ERROR_CODE_TIME_OUT -> {
                    val common = CommonPopup(context)
                    common.apply {
                        setErrorDialog(ErrorPopUpConfirm(data), data)
                    }
                }
                else -> {
                    val common = CommonPopup(context)
                    common.apply {
                        errorDialogSubTitle(ErrorPopUpConfirm(data), data)
                    }
                }
            }
        }
        // Example: if an earlier screen left pointInfoData with resultCode 200, it is shown with
        // no request and no dialog; any other code calls getPoint.
        if (sharedViewModel.pointInfoData.resultCode == HttpURLConnection.HTTP_OK){
            setPointData(sharedViewModel.pointInfoData)
            visible = true
        } else getPoint()
    }

    /**
     * Writing the cache as well lets a later view model in the same activity skip the request.
     */
    private fun setPointData(data: Point) {
        pointInfo = data
        sharedViewModel.pointInfoData = data
    }

    /**
     * Creates a new dialog on every call and replaces the reference; the retry path in
     * ErrorPopUpConfirm calls this again.
     */
    fun getPoint() {
        dialogProgress = CommonDialogProgress()
        dialogProgress.show(fragmentManager, "CommonDialogProgress")
        useCase.getPointApi()
    }

    fun onClickWebToLink(url: String) {
        val navigator = Navigator(context)
        navigator.navigateToWebTo(url)
    }

    /**
     * Only the YES status acts: unavailable, maintenance or trouble codes call navigateToFinish,
     * offline or timeout codes retry with getPoint, and any other code or status does nothing.
     */
    inner class ErrorPopUpConfirm(val responseErrorPair: ResponseErrorPair) : PopupDelegate {
        override fun dismissAndReturn(status: Int) {
            when (status) {
                //OKが押された場合
                Constants.CONFIRM_POPUP_CALLBACK_STATUS_YES -> {
                    when (responseErrorPair.apiResposeCode) {
                        HttpURLConnection.HTTP_UNAVAILABLE,
                        Constants.API_ERROR_CODE_SYSTEM_MAINTENANCE,
                        Constants.API_ERROR_CODE_SYSTEM_TROUBLE -> {
                            val navigator = Navigator(context)
                            navigator.navigateToFinish()
                        }
                        Constants.ERROR_CODE_OFF_LINE,
                        Constants.ERROR_CODE_TIME_OUT -> {
                            getPoint()
                        }
                    }
                }
            }
        }
    }

    /**
     * The 500 ms delay is posted on the main looper, so navigateToLogin runs on the UI thread
     * after the error popup logic has returned.
     */
    private fun transitionLogin(){
        val navigator = Navigator(context)
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            navigator.navigateToLogin()
        }, 500)
    }
}
