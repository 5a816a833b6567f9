/*
 * Backs a data-bound stamp detail screen with two bindable properties: the detail entity and a
 * visibility flag. setStampDetailSubscribe must be called first. It subscribes to the use case's
 * success and error subjects, then either reuses a detail cached in the activity-scoped
 * SharedViewModel or shows a progress dialog and starts an API request. Each success stores the
 * detail in both the binding property and the shared cache. Each error closes the dialog and opens
 * a popup whose confirm answer can retry the request.
 */
package jp.co.cyvarel.lava.yoga.presentation.stamp.detail

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import jp.co.cyvarel.lava.yoga.BR
import jp.co.cyvarel.lava.yoga.config.Constants
import jp.co.cyvarel.lava.yoga.helper.component.CommonDialogProgress
import jp.co.cyvarel.lava.yoga.helper.component.CommonPopup
import jp.co.cyvarel.lava.yoga.presentation.common.viewModel.SharedViewModel
import jp.co.cyvarel.lava.yoga.usecase.delegate.PopupDelegate
import jp.co.cyvarel.lava.yoga.usecase.entity.StampDetail
import jp.co.cyvarel.lava.yoga.usecase.entity.StampRallyKbn
import jp.co.cyvarel.lava.yoga.usecase.stamp.StampDetailUseCase

class StampDetailViewModel(
    val context: Context,
    private val stampRallyKbn: StampRallyKbn,
    val fragmentManager: FragmentManager
) : BaseObservable() {
    /**
     * Assigned only in getStampDetail, so the subscribers always close the dialog opened by the
     * latest request.
     */
    private lateinit var dialogProgress: CommonDialogProgress

    @get:Bindable
    var visible : Boolean = false
        set(value) {
            field = value
            // Binding id of "visible"
            notifyPropertyChanged(BR.visible)
        }

    private val useCase: StampDetailUseCase = StampDetailUseCase(context)

    /**
     * Scoped to the activity, so a detail cached here outlives this view model; a context that is
     * not a FragmentActivity fails the cast.
     */
    private val sharedViewModel: SharedViewModel =
            ViewModelProvider(context as FragmentActivity).get(SharedViewModel::class.java)

    @get:Bindable
    var stampDetailItems: StampDetail = StampDetail()
        set(value) {
            field = value
            // Binding id of "stampDetailItems"
            notifyPropertyChanged(BR.stampDetailItems)
        }

    fun setStampDetailSubscribe(){
        useCase.stampDetailSubject?.subscribe {
            setStampDetailList(it)
            // Content turns visible and the dialog closes 300 ms after the data is stored;
            // dismissAllowingStateLoss still dismisses after the activity state was saved.
            Handler(Looper.getMainLooper()).postDelayed({
                visible = true
                dialogProgress.dismissAllowingStateLoss()
            }, 300)
        }

        useCase.stampDetailErrorSubject?.subscribe {
            dialogProgress.dismiss()

            // Offline and timeout errors use setErrorDialog; all other codes use
            // errorDialogSubTitle. Both pass ErrorPopUpConfirm so the popup can trigger a retry.
            when (it.apiResposeCode) {
                Constants.ERROR_CODE_OFF_LINE,
                        Constants.ERROR_CODE_TIME_OUT  -> {
                    val commonPopup = CommonPopup(context)
                    commonPopup.setErrorDialog(ErrorPopUpConfirm(), it)
                }

                else -> {
                    val commonPopup = CommonPopup(context)
                    commonPopup.errorDialogSubTitle(ErrorPopUpConfirm(), it)
                }
            }
        }

        // A cached result with code 200 is shown at once, with no dialog and no API call; any
        // other code fetches again.
        if (sharedViewModel.stampDetailObservable.resultCode == 200) {
            setStampDetailList(sharedViewModel.stampDetailObservable)
            visible = true
        } else {
            getStampDetail()
        }

    }

    private fun setStampDetailList(data: StampDetail) {
        stampDetailItems = data
        // Writing the cache here lets the next setStampDetailSubscribe call skip the request.
        sharedViewModel.stampDetailObservable = data
    }

    private fun getStampDetail() {
        dialogProgress = CommonDialogProgress()
        dialogProgress.show(fragmentManager, "CommonDialogProgress")
        useCase.getStampDetailApi(stampRallyKbn)
    }

    inner class ErrorPopUpConfirm : PopupDelegate {
        override fun dismissAndReturn(status: Int) {
            // Only the YES status retries the request; every other status just leaves the popup
            // closed.
            when (status) {
                Constants.CONFIRM_POPUP_CALLBACK_STATUS_YES -> getStampDetail()
            }
        }
    }
}
