/*
 * Drives the slide-up lesson panel, which shows a cancel button whose label depends on whether the
 * lesson can still be cancelled. Tapping it opens a confirm dialog, and confirming asks
 * CalendarUseCase to cancel the lesson. Results arrive through subjects subscribed in init; each
 * success reports to the BookingLessonDelegate with the stored position and shows a toast. Token
 * errors clear the stored access token and go to login, while other errors open a dialog whose
 * dismissal may call navigateToFinish or report a booking error. setBookingLessonCallback must be
 * called before results arrive for the delegate to hear them.
 */
package jp.co.cyvarel.lava.yoga.presentation.home.viewModel

import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

import jp.co.cyvarel.lava.yoga.BR
import jp.co.cyvarel.lava.yoga.R
import jp.co.cyvarel.lava.yoga.config.Constants
import jp.co.cyvarel.lava.yoga.config.UIApplication
import jp.co.cyvarel.lava.yoga.helper.LessonListKbn
import jp.co.cyvarel.lava.yoga.helper.Navigator
import jp.co.cyvarel.lava.yoga.helper.component.CommonPopup
import jp.co.cyvarel.lava.yoga.helper.component.CommonToast
import jp.co.cyvarel.lava.yoga.usecase.common.CalendarUseCase
import jp.co.cyvarel.lava.yoga.usecase.delegate.BookingLessonDelegate
import jp.co.cyvarel.lava.yoga.usecase.delegate.PopupDelegate
import jp.co.cyvarel.lava.yoga.usecase.entity.Lesson
import jp.co.cyvarel.lava.yoga.usecase.entity.ResponseErrorPair

class HomeSlideUpPanelViewModel(
    val context: Context, lessonItem: Lesson, position: Int)
    : BaseObservable() {

    private val lessonItem: Lesson
    private val useCase = CalendarUseCase(context)
    private val commonLessonCancelButton = R.drawable.common_lesson_button
    private val commonLessonUnableButton = R.drawable.common_gradation_sub_button
    private val uiApplication: UIApplication = context.applicationContext as UIApplication

    private var buttonTextColorActive = context.getColor(R.color.common_gradation_button_text_color)
    private var buttonTextColorInActive = context.getColor(R.color.common_unable_button_text_color)
    val position: Int
    private var bookingLessonCallback: BookingLessonDelegate? = null

    @Bindable
    var lesson = lessonItem
        set(value) {
            field = value
            notifyPropertyChanged(BR.lesson)
        }

    @Bindable
    var backgroundImg = commonLessonCancelButton

    @Bindable
    var isButtonClickable = true

    /**
     * These initializers read the constructor parameter lessonItem, because the private field of
     * that name is only assigned later in init; the label is the cancel or the cancel-expired
     * string, chosen by cancelEnableFlg.
     */
    @Bindable
    var buttonStatus = if (lessonItem.cancelEnableFlg) {context.getString(R.string.L03_031_cancel)} else {context.getString(R.string.L03_031_cancel_expired)}
        set(value) {
            field = value
            notifyPropertyChanged(BR.buttonStatus)
        }

    @Bindable
    var buttonTextColor = buttonTextColorActive
        set(value) {
            field = value
            notifyPropertyChanged(BR.buttonTextColor)
        }

    init {
        this.lessonItem = lessonItem
        this.position = position

        // A subscription is skipped when the use case returns no subject; these four handlers are
        // the only way the panel learns how a request ended.
        val cancelResultSubject = useCase.cancelResultSubject()
        cancelResultSubject?.subscribe({ getCancelLessonSuccessfully() })
        val bookingResultSubject = useCase.bookingResultSubject()
        bookingResultSubject?.subscribe({ getBookingLessonSuccessfully() })
        val cancelWaitBookingResultSubject = useCase.cancelWaitBookingResultSubject()
        cancelWaitBookingResultSubject?.subscribe({ getWaitBookingLessonSuccessfully() })
        val resultErrorSubject = useCase.resultErrorSubject()
        resultErrorSubject?.subscribe({ getLessonError(it) })
    }

    /**
     * Both branches pass a LessonBookPopUpConfirm, but its YES handler rechecks cancelEnableFlg,
     * so confirming the expired-cancel dialog never starts a cancellation.
     */
    fun doChangeLessonStatusConfirm() {

        if (lessonItem.cancelEnableFlg) {

            CommonPopup(context).lessonDetailConfirmDialog(LessonBookPopUpConfirm(this.lessonItem),
                "レッスンを${context.getString(R.string.L03_042_title)}",
                lessonItem,
                false, LessonListKbn.RESERVED_LIST)
        } else {
            CommonPopup(context).confirmDialogCancelExpired(LessonBookPopUpConfirm(this.lessonItem))
        }
    }

    private fun getCancelLessonSuccessfully() {

        // The delegate is optional, so before setBookingLessonCallback runs a success only shows
        // the toast.
        bookingLessonCallback?.isCancelSuccess(this.lessonItem, this.position, false)
        val msg =  context.getText(R.string.common_complete_cancel_lesson).toString()
        CommonToast(context, msg).showToast()
    }

    private fun getBookingLessonSuccessfully() {

        bookingLessonCallback?.isBookingSuccess(this.lessonItem, this.position, false)
        val msg =  context.getText(R.string.common_complete_booking_lesson).toString()
        CommonToast(context, msg).showToast()
    }

    private fun getWaitBookingLessonSuccessfully() {

        // A waiting-list success reports through isBookingSuccess just like a normal booking; only
        // the toast text differs.
        bookingLessonCallback?.isBookingSuccess(this.lessonItem, this.position, false)
        val msg =  context.getText(R.string.common_complete_waiting_booking_lesson).toString()
        CommonToast(context, msg).showToast()
    }

    fun setBookingLessonCallback(bookingLessonCallback: BookingLessonDelegate) {
        this.bookingLessonCallback = bookingLessonCallback
    }

    private fun getLessonError(responseErrorPair: ResponseErrorPair) {

        // Token errors skip the dialog; every other code, 5xx included, opens the error popup,
        // whose dismissal decides what happens next.
        when(responseErrorPair.apiResposeCode) {
            // Session is no longer valid: drop the token and return to login
            Constants.ERROR_CODE_TOKEN_ERROR, Constants.ERROR_CODE_TOKEN_INVALID_ERROR -> {

                uiApplication.sharedPreferences.edit().putString("ACCESS_TOKEN", "").apply()
                transitionLogin()
            }
            else -> CommonPopup(context)
                    .errorDialogSubTitle(ErrorPopUpConfirm(responseErrorPair), responseErrorPair)
        }
    }

    private fun transitionLogin() {

        val navigator = Navigator(context)
        // Navigation is posted to the main looper and runs 500 ms later, so it executes on the
        // main thread whatever thread delivered the error.
        Handler(Looper.getMainLooper()).postDelayed(
            Runnable {
                navigator.navigateToLogin()
            }, 500)
    }

    inner class LessonBookPopUpConfirm(private val lesson: Lesson): PopupDelegate {
        override fun dismissAndReturn(status: Int) {

            when(status) {
                // Only a YES status acts. It cancels the lesson captured at construction, gated by
                // the outer lessonItem's flag.
                Constants.CONFIRM_POPUP_CALLBACK_STATUS_YES -> if (lessonItem.cancelEnableFlg) {useCase.doCancelLesson(lesson)}
            }
        }
    }

    inner class ErrorPopUpConfirm(val responseErrorPair: ResponseErrorPair): PopupDelegate {
        override fun dismissAndReturn(status: Int) {

            // Branches are checked in order, so a code equal to a maintenance constant calls
            // navigateToFinish even if it also lies in 500..599. Other codes in that range notify
            // the delegate, and anything else just closes the dialog.
            when(responseErrorPair.apiResposeCode){
                Constants.API_ERROR_CODE_MAINTENANCE,
                Constants.API_ERROR_CODE_SYSTEM_MAINTENANCE,
                Constants.API_ERROR_CODE_SYSTEM_TROUBLE -> Navigator(context).navigateToFinish()
                in 500..599 -> bookingLessonCallback?.isBookingError()
            }
        }
    }
}
