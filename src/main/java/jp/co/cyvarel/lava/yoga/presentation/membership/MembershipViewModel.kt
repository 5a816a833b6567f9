/*
 * Exposes membership data to data binding, loading it either from an activity-scoped shared cache
 * or from the use case's API call. setMembershipSubscribe must be called first: it subscribes to
 * the use case's success and error streams, then either reuses sharedViewModel.membershipData or
 * starts a fetch. Each successful result goes through setMembershipData, which updates the bound
 * fields and writes the data back to the shared cache. Errors open a popup whose YES answer
 * retries the fetch.
 */
package jp.co.cyvarel.lava.yoga.presentation.membership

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
import jp.co.cyvarel.lava.yoga.helper.component.CommonPopup
import jp.co.cyvarel.lava.yoga.presentation.common.viewModel.SharedViewModel
import jp.co.cyvarel.lava.yoga.usecase.delegate.PopupDelegate
import jp.co.cyvarel.lava.yoga.usecase.entity.ImageUrlList
import jp.co.cyvarel.lava.yoga.usecase.entity.Membership
import jp.co.cyvarel.lava.yoga.usecase.membership.MembershipUseCase

class MembershipViewModel (
    val context : Context,
    val fragmentManager: FragmentManager
) : BaseObservable(){

    private val useCase = MembershipUseCase(context)
    /**
     * The cast requires the context to be a FragmentActivity; the SharedViewModel is scoped to
     * that activity, so view models created within it see the same membershipData.
     */
    private val sharedViewModel = ViewModelProvider(
        context as FragmentActivity
    )[SharedViewModel::class.java]

    @get:Bindable
    var visible = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.visible)
        }

    @get:Bindable
    var memberInfo = Membership()
        set(value) {
            field = value
            notifyPropertyChanged(BR.memberInfo)
        }

    @get:Bindable
    var listItems = ObservableArrayList<ImageUrlList>()
        set(value) {
            field = value
            notifyPropertyChanged(BR.listItems)
        }

    @get:Bindable
    var bannerViewPagerVisible = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.bannerViewPagerVisible)
        }

    fun setMembershipSubscribe() {
        // Subscribing before the fetch below is started lets its result reach these handlers; when
        // a subject is null its handler is simply not attached.
        useCase.membershipSubject?.subscribe {
            setMembershipData(it)
            // On this fetched-data path the content appears 300 ms after the fields are set, while
            // the cached path below shows it at once.
            Handler(Looper.getMainLooper()).postDelayed({
                visible = true
            }, 300)
        }
        useCase.membershipErrorSubject?.subscribe {
            // Offline and timeout codes use setErrorDialog and every other code uses
            // errorDialogSubTitle; both pass ErrorPopUpConfirm so the user can retry.
            when (it.apiResposeCode) {
                Constants.ERROR_CODE_OFF_LINE, Constants.ERROR_CODE_TIME_OUT -> {
                    CommonPopup(context).setErrorDialog(ErrorPopUpConfirm(), it)
                }
                else -> {
                    CommonPopup(context).errorDialogSubTitle(ErrorPopUpConfirm(), it)
                }
            }
        }
        // Cached data is reused only when its resultCode is 200; any other code starts a new
        // request.
        if (sharedViewModel.membershipData.resultCode == 200 ) {
            setMembershipData(sharedViewModel.membershipData)
            visible = true
        } else {
            getMembership()
        }
    }

    private fun setMembershipData(data: Membership) {
        memberInfo = data
        sharedViewModel.membershipData = data
        // An empty image list hides the banner pager, for example zero image URLs sets
        // bannerViewPagerVisible to false.
        bannerViewPagerVisible = data.imageUrlList.isNotEmpty()
        listItems = data.imageUrlList
    }

    private fun getMembership() {
        useCase.getMembershipApi()
    }

    inner class ErrorPopUpConfirm : PopupDelegate{
        override fun dismissAndReturn(status: Int) {
            // Only the YES status retries the request; any other status just closes the popup.
            if (status == Constants.CONFIRM_POPUP_CALLBACK_STATUS_YES) getMembership()
        }
    }

}
