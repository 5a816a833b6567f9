/*
 * Drives one row of a lesson list through data binding. It sets the row's button image, label,
 * text colour and whether it can be tapped from the lesson's reserve status and from whether the
 * list is a search result. Tapping the button opens a confirm popup, and that popup's callback
 * sends a booking, waiting-list or cancel request through the use case, whose result and error
 * streams are subscribed in init. A success shows a toast and reports the lesson and row position
 * to the booking callback. An error either sends the user to login, retries the search through the
 * search callback, or finishes, and a callback that is still unset is skipped.
 */
package jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel

import android.content.Context
import android.content.SharedPreferences
import android.os.Looper
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.f_scratch.bdash.mobile.analytics.ScreenViewBuilder
import com.f_scratch.bdash.mobile.analytics.Tracker
import jp.co.cyvarel.lava.yoga.BR
import jp.co.cyvarel.lava.yoga.R
import jp.co.cyvarel.lava.yoga.config.Constants
import jp.co.cyvarel.lava.yoga.config.UIApplication
import jp.co.cyvarel.lava.yoga.helper.LessonListKbn
import jp.co.cyvarel.lava.yoga.helper.Navigator
import jp.co.cyvarel.lava.yoga.helper.component.CommonPopup
import jp.co.cyvarel.lava.yoga.helper.component.CommonToast
import jp.co.cyvarel.lava.yoga.presentation.common.viewModel.SharedViewModel
import jp.co.cyvarel.lava.yoga.usecase.delegate.BookingLessonDelegate
import jp.co.cyvarel.lava.yoga.usecase.delegate.DoLessonSearchDelegate
import jp.co.cyvarel.lava.yoga.usecase.delegate.PopupDelegate
import jp.co.cyvarel.lava.yoga.usecase.entity.Lesson
import jp.co.cyvarel.lava.yoga.usecase.entity.ResponseErrorPair
import jp.co.cyvarel.lava.yoga.usecase.lesson.LessonUseCase

/**
 * lessonItem drives every status decision in this class; position is handed back with each success
 * report and also makes only the row at position 1 show the about-icon text.
 */
class LessonListItemViewModel(
    val context: Context,
    val lessonItem: Lesson,
    val position: Int,
    val lessonListKbn: LessonListKbn
) : BaseObservable() {

    /**
     * A separate instance per row, created in init before the subscriptions that listen to it.
     */
    private val useCase: LessonUseCase
    /**
     * The cancel image is used for every non-search list, the reserve image for searched lessons
     * with status 1 or 2, and the unable image for any other searched lesson.
     */
    private val commonLessonCancelButton = R.drawable.common_lesson_button
    private val commonLessonReserveButton = R.drawable.common_lesson_button2
    private val commonLessonUnableButton = R.drawable.common_gradation_sub_button
    /**
     * Stays null until setBookingLessonCallback is called; while null, the success handlers still
     * show their toast but report nothing.
     */
    private var bookingLessonCallback: BookingLessonDelegate? = null
    /**
     * Read only by ErrorPopUpConfirm, to ask for the search again after a server error.
     */
    private var doLessonSearchCallBack: DoLessonSearchDelegate? = null

    /**
     * Construction throws a ClassCastException if the application context is not a UIApplication.
     */
    private var uiApplication: UIApplication = context.applicationContext as UIApplication

    // color
    private var buttonTextColorActive = 0
    /**
     * Both colours stay zero until init resolves them from resources.
     */
    private var buttonTextColorInActive = 0

    /**
     * Each setter below stores the value and notifies its BR id so the bound views refresh; the
     * button decisions read lessonItem, so assigning lesson does not change the button state.
     */
    @get:Bindable
    var lesson: Lesson = lessonItem
        set(value) {
            field = value
            notifyPropertyChanged(BR.lesson)
        }

    @get:Bindable
    var backgroundImg: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.backgroundImg)
        }

    @get:Bindable
    var buttonStatus: String = ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.buttonStatus)
        }

    @get:Bindable
    var buttonTextColor: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.buttonTextColor)
        }

    @get:Bindable
    var buttonClickable: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.buttonClickable)
        }

    /**
     * Starts hidden and is flipped by onTapAboutIcon on each tap.
     */
    @get:Bindable
    var visibleAboutIcon: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.visibleAboutIcon)
        }

    @get:Bindable
    var visibleAboutIconText: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.visibleAboutIconText)
        }

    init {
        this.useCase = LessonUseCase(context)

        // The colours must be resolved before buttonTextColor is chosen further down, or that
        // choice would pick zero.
        buttonTextColorActive = context.getColor(R.color.common_gradation_button_text_color)
        buttonTextColorInActive = context.getColor(R.color.common_unable_button_text_color)

        //
        // setup usecase network response listener
        //
        useCase?.bookLessonResultSubject()?.subscribe { accessKind: Int? ->
            when (accessKind) {
                // get book result code
                Constants.API_ACCESS_KIND_LESSON_BOOK -> {
                    // Only the booking, cancel and waiting-list kinds trigger a handler; any other
                    // kind from the use case is ignored.
                    getBookLessonSuccessfully()
                }
                Constants.API_ACCESS_KIND_LESSON_CANCEL -> {
                    getCancelLessonSuccessfully()
                }
                Constants.API_ACCESS_KIND_LESSON_WAITING_LIST -> {
                    getWaitingListlLessonSuccessfully()
                }
            }
        }

        // Every error the use case emits goes to getLessonError, whichever request caused it.
        useCase?.errorSubject?.subscribe { responseErrorPair ->
            getLessonError(responseErrorPair)
        }

        // set background button
        if (lessonListKbn == LessonListKbn.SEARCHED_LIST) {
            // Example: a searched lesson with status 2 gets the reserve image, while one with
            // status 0 gets the unable image.
            backgroundImg = if (lessonItem.reserveStatusKbn == 1 || lessonItem.reserveStatusKbn == 2) {
                commonLessonReserveButton
            } else {
                commonLessonUnableButton
            }
        } else {
            backgroundImg = commonLessonCancelButton
        }

        // set string for book button
        buttonStatus = if (lessonListKbn == LessonListKbn.SEARCHED_LIST) {
            // Any status other than 1 or 2 also shows the reserve label, but the clickability
            // check below disables that button.
            when (lessonItem.reserveStatusKbn) {
                1 -> context.getString(R.string.L03_031_reserve)
                2 -> context.getString(R.string.L03_031_wait_cancel)
                else -> context.getString(R.string.L03_031_reserve)
            }
        } else {
            // In non-search lists the button stays clickable even when cancelling has expired;
            // tapping it then opens the expired dialog.
            if (lessonItem.cancelEnableFlg) {
                context.getString(R.string.L03_031_cancel)
            } else {
                context.getString(R.string.L03_031_cancel_expired)
            }
        }

        // set text button color
        buttonTextColor = if (lessonListKbn == LessonListKbn.SEARCHED_LIST) {
            if (lessonItem.reserveStatusKbn == 1 || lessonItem.reserveStatusKbn == 2) {
                buttonTextColorActive
            } else {
                buttonTextColorInActive
            }
        } else {
            buttonTextColorActive
        }

        // set button clickable
        buttonClickable = if (lessonListKbn == LessonListKbn.SEARCHED_LIST) {
            // Mirrors the image choice, so a searched lesson with status 3 is shown as unable and
            // cannot be tapped.
            lessonItem.reserveStatusKbn == 1 || lessonItem.reserveStatusKbn == 2
        } else {
            true
        }

        // Set once here, so a row that later moves to a new position keeps its first value.
        visibleAboutIconText = position == 1
    }

    //
    //  set callback for bookingLesson, viewModel execute when user booking lesson
    //
    fun setBookingLessonCallback(bookingLessonCallback: BookingLessonDelegate) {
        this.bookingLessonCallback = bookingLessonCallback
    }

    //
    // set callback for reconnect connection, viewModel execute when connection fails
    //
    fun setDoSearchCallback(doLessonSearchCallBack: DoLessonSearchDelegate) {
        this.doLessonSearchCallBack = doLessonSearchCallBack
    }

    //
    // show info
    //
    fun onTapAboutIcon() {
        visibleAboutIcon = !visibleAboutIcon
    }

    //
    // show confirm dialog
    //
    fun doChangeLessonStatusConfirm() {
        // These branches match the ones in LessonBookPopUpConfirm; a searched lesson with a status
        // other than 1 or 2 opens nothing.
        if (lessonListKbn == LessonListKbn.SEARCHED_LIST) {
            // case book || waiting list
            if (lessonItem.reserveStatusKbn == 1) {
                // case booking
                sendEvent("03-041")

                val title = "レッスンを" + context.getString(R.string.L03_041_title)
                val confirmDialog = CommonPopup(context)
                confirmDialog.lessonDetailConfirmDialog(
                    LessonBookPopUpConfirm(lessonItem),
                    title,
                    lessonItem,
                    false,
                    lessonListKbn
                )
            } else if (lessonItem.reserveStatusKbn == 2) {
                // case waiting list
                sendEvent("03-043")

                val title = "レッスンを" + context.getString(R.string.L03_043_title)
                val confirm = CommonPopup(context)
                confirm.lessonDetailConfirmDialog(
                    LessonBookPopUpConfirm(lessonItem),
                    title,
                    lessonItem,
                    false,
                    lessonListKbn
                )
            }
        } else {
            // case cancel lesson
            if (lessonItem.cancelEnableFlg) {
                sendEvent("03-042")

                val title = "レッスンを" + context.getString(R.string.L03_042_title)
                val confirm = CommonPopup(context)
                confirm.lessonDetailConfirmDialog(
                    LessonBookPopUpConfirm(lessonItem),
                    title,
                    lessonItem,
                    false,
                    lessonListKbn
                )
            } else {
                // No event is tracked here. If this dialog answers YES, LessonBookPopUpConfirm
                // sends nothing, because it checks cancelEnableFlg again.
                val confirm = CommonPopup(context)
                confirm.confirmDialogCancelExpired(LessonBookPopUpConfirm(lessonItem))
            }
        }
    }

    //
    // execute on booking lesson successfully
    //
    private fun getBookLessonSuccessfully() {
        // The toast shows first, then the callback gets the lesson, the row position and false.
        val text = context.getText(R.string.common_complete_booking_lesson).toString()
        val toast = CommonToast(context, text)
        toast.showToast()
        val callback = bookingLessonCallback
        callback?.apply {
            isBookingSuccess(lessonItem, position, false)
        }
    }

    //
    // execute on waiting list lesson successfully
    //
    private fun getWaitingListlLessonSuccessfully() {
        val text = context.getText(R.string.common_complete_waiting_booking_lesson).toString()
        val toast = CommonToast(context, text)
        toast.showToast()
        val callback = bookingLessonCallback
        callback?.apply {
            isBookingSuccess(lesson, position, false)
        }
    }

    //
    // execute on cancel lesson successfully
    //
    private fun getCancelLessonSuccessfully() {
        val text = context.getText(R.string.common_complete_cancel_lesson).toString()
        val toast = CommonToast(context, text)
        toast.showToast()
        val callback = bookingLessonCallback
        callback?.apply {
            // Cancel success calls isCancelSuccess, while the booking and waiting-list successes
            // both call isBookingSuccess.
            isCancelSuccess(lessonItem, position, false)
        }
    }

    //
    // execute on network connection fails
    //
    private fun getLessonError(responseErrorPair: ResponseErrorPair) {
        // Both token error codes overwrite the stored ACCESS_TOKEN and then go to login; every
        // other code opens an error dialog.
        when (responseErrorPair.apiResposeCode) {
            Constants.ERROR_CODE_TOKEN_ERROR -> {
                val editor = uiApplication.sharedPreferences.edit().putString("ACCESS_TOKEN", "")
                // apply writes the preference change in the background, so the navigation below
                // does not wait for the write.
                editor?.apply()
                transitionLogin()
            }
            Constants.ERROR_CODE_TOKEN_INVALID_ERROR -> {
                val editor = uiApplication.sharedPreferences.edit().putString("ACCESS_TOKEN", "")
                editor?.apply()
                transitionLogin()
            }
            else -> {
                // show dialog
                val errorDialog = CommonPopup(context)
                // The user's answer to this dialog is handled by ErrorPopUpConfirm, which decides
                // whether to retry, finish or do nothing.
                val errorPopUpConfirm = ErrorPopUpConfirm(responseErrorPair)
                errorDialog.errorDialogSubTitle(errorPopUpConfirm, responseErrorPair)
            }
        }
    }

    //
    // transition login
    //
    private fun transitionLogin() {
        val navigator = Navigator(context)
        // The navigation is posted to the main looper after 500 ms, so it runs on the main thread
        // even when this is called from a subscription on another thread.
        android.os.Handler(Looper.getMainLooper())
            .postDelayed({ navigator.navigateToLogin() }, 500L)
    }

    //
    // send event to BdashMobile
    //
    private fun sendEvent(screenName: String) {
        val tracker = Tracker.getInstance(context)
        val sharedPreferences: SharedPreferences =
            (context.applicationContext as UIApplication).sharedPreferences
        // If no member id is stored, the default given here is passed to the tracker.
        val memberID = sharedPreferences.getString("MEMBER_ID", "")

        // The screen name and login user must be set before send so the event carries them; sync
        // then asks the tracker to flush.
        tracker.setScreenName(screenName)
        tracker.setLoginUser(memberID)
        tracker.send(ScreenViewBuilder().build())
        tracker.sync()
    }

    //
    //  class contair pop-up callback method
    //
    inner class LessonBookPopUpConfirm : PopupDelegate {

        /**
         * The lesson given at construction is the one sent in the request, while the outer
         * lessonItem picks which request to send.
         */
        private val lesson: Lesson

        constructor(lesson: Lesson) {
            this.lesson = lesson
        }

        override fun dismissAndReturn(status: Int) {
            if (status == Constants.CONFIRM_POPUP_CALLBACK_STATUS_YES) {
                // The context must be a FragmentActivity; the activity-scoped SharedViewModel
                // supplies the lessonSearchKbn sent with booking and waiting-list requests.
                val model =
                    ViewModelProvider(context as FragmentActivity).get(SharedViewModel::class.java)
                if (lessonListKbn == LessonListKbn.SEARCHED_LIST) {
                    if (lessonItem.reserveStatusKbn == 1) {
                        // case booking
                        useCase?.doBookLesson(lesson, model.lessonSearchKbn)
                    } else if (lessonItem.reserveStatusKbn == 2) {
                        // case waiting list
                        useCase?.doWaitinListlLesson(lesson, model.lessonSearchKbn)
                    }
                } else {
                    // case cancel lesson
                    if (lessonItem.cancelEnableFlg) {
                        // This guard means a YES from the expired-cancel dialog sends no request.
                        useCase?.doCancelLesson(lesson)
                    }
                }
            }
        }
    }

    //
    // class contain pop-up  callback when error
    //
    inner class ErrorPopUpConfirm(val responseErrorPair: ResponseErrorPair) : PopupDelegate {
        override fun dismissAndReturn(status: Int) {
            if (status == Constants.CONFIRM_POPUP_CALLBACK_STATUS_YES) {
                val apiResposeCode = responseErrorPair.apiResposeCode
                // Example: 502 asks for the search again; the maintenance code is kept out of the
                // retry range and finishes instead; a code such as 400 only closes the dialog.
                if (apiResposeCode in 500..599 && apiResposeCode != Constants.API_ERROR_CODE_MAINTENANCE) { // delegate call api again
                    doLessonSearchCallBack?.doSearch()
                } else if (apiResposeCode == Constants.API_ERROR_CODE_MAINTENANCE ||
                    apiResposeCode == Constants.API_ERROR_CODE_SYSTEM_MAINTENANCE ||
                    apiResposeCode == Constants.API_ERROR_CODE_SYSTEM_TROUBLE
                ) {
                    // This is reached only after the user answers YES for one of the three
                    // maintenance or trouble codes.
                    Navigator(context).navigateToFinish()
                }
            }
        }
    }
}
