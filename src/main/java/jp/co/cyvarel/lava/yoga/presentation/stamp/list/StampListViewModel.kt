/*
 * Loads the stamp rally list and exposes it, with a visibility flag, as bindable properties.
 * setStampListSubscribe must be called once: it subscribes to the use case's result and error
 * subjects, then reuses the activity-scoped cached list or shows a progress dialog and requests
 * the API. Results replace the bound list and cache; errors close the dialog and go to login or
 * show a popup that may retry.
 */
package jp.co.cyvarel.lava.yoga.presentation.stamp.list

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import jp.co.cyvarel.lava.yoga.BR
import jp.co.cyvarel.lava.yoga.config.Constants
import jp.co.cyvarel.lava.yoga.config.UIApplication
import jp.co.cyvarel.lava.yoga.helper.Navigator
import jp.co.cyvarel.lava.yoga.helper.component.CommonDialogProgress
import jp.co.cyvarel.lava.yoga.helper.component.CommonPopup
import jp.co.cyvarel.lava.yoga.presentation.common.viewModel.SharedViewModel
import jp.co.cyvarel.lava.yoga.usecase.delegate.PopupDelegate
import jp.co.cyvarel.lava.yoga.usecase.entity.ResponseErrorPair
import jp.co.cyvarel.lava.yoga.usecase.entity.StampList
import jp.co.cyvarel.lava.yoga.usecase.stamp.StampListUseCase

class StampListViewModel(val context: Context, private val fragmentManager: FragmentManager) : BaseObservable() {

    /**
     * Created only in getStampList; the result and error handlers dismiss the instance created
     * last.
     */
    private lateinit var dialogProgress: CommonDialogProgress

    var stampListItems = ObservableArrayList<StampList>()
    @Bindable
    get() = field
    set(value) {
        field = value
        notifyPropertyChanged(BR.stampListItems)
    }

    var visible: Boolean = false
    @Bindable
    get() = field
    set(value) {
        field = value
        notifyPropertyChanged(BR.visible)
    }

    private val useCase = StampListUseCase(context)
    /**
     * Scoped to the hosting activity, so the cached list outlives this ViewModel and its fragment;
     * the context must be a FragmentActivity.
     */
    private val sharedViewModel = ViewModelProvider(context as FragmentActivity).get(SharedViewModel::class.java)
    private val uiApplication = context.applicationContext as UIApplication

    /**
     * StampList一覧処理の設定.
     */
    fun setStampListSubscribe() {

        useCase.stampListSubject?.subscribe {
            setStampList(it)

            // 300ms後に表示してプログレスを閉じる
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({
                visible = true
                // dismissAllowingStateLoss lets the dialog close even if the fragment manager's
                // state was saved during the delay.
                dialogProgress.dismissAllowingStateLoss()
            }, 300)
        }

        useCase.stampListErrorSubject?.subscribe {

            dialogProgress.dismiss()

            when (it.apiResposeCode) {

                // Token errors clear the stored access token before the delayed move to the login
                // screen.
                Constants.ERROR_CODE_TOKEN_ERROR, Constants.ERROR_CODE_TOKEN_INVALID_ERROR -> {
                    uiApplication.sharedPreferences.edit().putString("ACCESS_TOKEN", "")?.apply()
                    transitionLogin()
                }
                // Offline and timeout use setErrorDialog and every other code uses
                // errorDialogSubTitle; both get an ErrorPopUpConfirm, so the user's answer comes
                // back to dismissAndReturn.
                Constants.ERROR_CODE_OFF_LINE, Constants.ERROR_CODE_TIME_OUT -> {
                    val errorDialog = CommonPopup(context)
                    errorDialog.setErrorDialog(ErrorPopUpConfirm(it), it)
                }
                else -> {
                    val errorDialog = CommonPopup(context)
                    errorDialog.errorDialogSubTitle(ErrorPopUpConfirm(it), it)
                }
            }
        }

        // Example: a cached list of 5 items is rebound and shown at once with no dialog or
        // request; with 0 items the API is called.
        if (sharedViewModel.stampObservableArrayList.size > 0) {
            setStampList(sharedViewModel.stampObservableArrayList)
            visible = true
        } else {
            getStampList()
        }
    }

    /**
     * StampListの設定.
     *
     * @param stampList
     */
    private fun setStampList(stampList: ObservableArrayList<StampList>) {
        // The same list instance is stored in both places, so the binding and the shared cache
        // refer to one object.
        stampListItems = stampList
        sharedViewModel.stampObservableArrayList = stampList
    }

    /**
     * StampList取得処理.
     */
    private fun getStampList() {
        dialogProgress = CommonDialogProgress()
        dialogProgress.show(fragmentManager, "CommonDialogProgress")
        useCase.getStampListApi()
    }

    /**
     * ログイン画面へ遷移する.
     */
    private fun transitionLogin() {
        val navigator = Navigator(context)
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            navigator.navigateToLogin()
        }, 500)
    }

    /**
     * 通信エラー後のダイアログのリトライ処理.
     */
    inner class ErrorPopUpConfirm(val responseErrorPair: ResponseErrorPair) : PopupDelegate {
        override fun dismissAndReturn(status: Int) {
            // Only the yes answer acts: maintenance and system-trouble codes go to the finish
            // screen, while offline and timeout retry through getStampList, which shows a new
            // progress dialog. Any other code does nothing.
            if (status == Constants.CONFIRM_POPUP_CALLBACK_STATUS_YES) {
                when (responseErrorPair.apiResposeCode) {
                    Constants.API_ERROR_CODE_MAINTENANCE,
                    Constants.API_ERROR_CODE_SYSTEM_MAINTENANCE,
                    Constants.API_ERROR_CODE_SYSTEM_TROUBLE -> Navigator(context).navigateToFinish()
                    Constants.ERROR_CODE_OFF_LINE, Constants.ERROR_CODE_TIME_OUT -> getStampList()
                }
            }
        }
    }
}
