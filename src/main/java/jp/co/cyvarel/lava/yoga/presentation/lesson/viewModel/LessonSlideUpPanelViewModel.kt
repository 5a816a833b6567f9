/*
 * Drives the action button of a lesson slide-up panel through data binding. The constructor
 * derives clickability, background drawable, label and text color from the lesson's
 * reserveStatusKbn, reservedFlg and cancelEnableFlg, and subscribes to the CalendarUseCase result
 * subjects. doChangeLessonStatusConfirm opens a confirmation dialog, and on YES
 * LessonBookPopUpConfirm calls book, waiting-list or cancel on the use case. Success results
 * notify the BookingLessonDelegate and show a toast, while errors either clear the stored token
 * and go to login or show an error dialog handled by ErrorPopUpConfirm. The delegate must be set
 * before results arrive, or success and 5xx notices reach no one.
 */
package jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel

import android.content.Context
import android.os.Handler
import android.os.Looper

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import jp.co.cyvarel.lava.yoga.BR
import jp.co.cyvarel.lava.yoga.R
import jp.co.cyvarel.lava.yoga.config.Constants
import jp.co.cyvarel.lava.yoga.config.UIApplication
import jp.co.cyvarel.lava.yoga.helper.LessonListKbn
import jp.co.cyvarel.lava.yoga.helper.Navigator
import jp.co.cyvarel.lava.yoga.helper.component.CommonPopup
import jp.co.cyvarel.lava.yoga.helper.component.CommonToast
import jp.co.cyvarel.lava.yoga.presentation.common.viewModel.SharedViewModel
import jp.co.cyvarel.lava.yoga.usecase.common.CalendarUseCase
import jp.co.cyvarel.lava.yoga.usecase.delegate.BookingLessonDelegate
import jp.co.cyvarel.lava.yoga.usecase.delegate.PopupDelegate
import jp.co.cyvarel.lava.yoga.usecase.entity.Lesson
import jp.co.cyvarel.lava.yoga.usecase.entity.ResponseErrorPair

class LessonSlideUpPanelViewModel(
    val context: Context,
    private val lessonItem: Lesson,
    val position: Int
) : BaseObservable() {
    private lateinit var useCase: CalendarUseCase
    /**
     * Stays null until setBookingLessonCallback is called, and every call on it uses ?. so results
     * arriving earlier only show their toast.
     */
    private var bookingLessonCallback: BookingLessonDelegate? = null
    private val commonLessonCancelButton = R.drawable.common_lesson_button
    private val commonLessonReserveButton = R.drawable.common_lesson_button2
    private val commonLessonUnableButton = R.drawable.common_gradation_sub_button
    /**
     * Throws ClassCastException at construction if the application object is not a UIApplication.
     */
    private val uiApplication: UIApplication = context.applicationContext as UIApplication

    private var buttonTextColorActive = context.getColor(R.color.common_gradation_button_text_color)
    private var buttonTextColorInActive = context.getColor(R.color.common_unable_button_text_color)

    /**
     * Every status decision in this class reads lessonItem, not this property, so assigning a new
     * lesson only refreshes the binding.
     */
    var lesson: Lesson = lessonItem
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.lesson)
        }
    /**
     * The Bindable getter of an "is" property is exposed to binding as buttonClickable, hence
     * BR.buttonClickable.
     */
    var isButtonClickable: Boolean = false
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.buttonClickable)
        }
    var backgroundImg: Int = 0
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.backgroundImg)
        }
    var buttonStatus = ""
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.buttonStatus)
        }
    var buttonTextColor: Int = 0
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.buttonTextColor)
        }

    init {
        useCase = CalendarUseCase(context)
        // Each subscription routes one subject to its handler, and ?. skips subscribing when the
        // use case returns no subject.
        useCase.cancelResultSubject()?.subscribe { getCancelLessonSuccessfully() }
        useCase.bookingResultSubject()?.subscribe { getBookingLessonSuccessfully() }
        useCase.cancelWaitBookingResultSubject()?.subscribe { getWaitBookingLessonSuccessfully() }
        useCase.resultErrorSubject()?.subscribe { result ->
            getLessonError(result)
        }
        // Example: status 1 or 2 and not reserved gives true, reserved with cancelEnableFlg false
        // gives false, and status 3 and not reserved gives false.
        isButtonClickable =
            ((lessonItem.reserveStatusKbn == 1 && !lessonItem.reservedFlg)
                    || (lessonItem.reserveStatusKbn == 2 && !lessonItem.reservedFlg)
                    || (lessonItem.reservedFlg && lessonItem.cancelEnableFlg))

        // The three chains below share the same conditions in the same order as
        // doChangeLessonStatusConfirm and LessonBookPopUpConfirm, so a new status case must be
        // added to all of them.
        backgroundImg = if ((lessonItem.reserveStatusKbn == 1) && !lessonItem.reservedFlg) {
            commonLessonReserveButton

        } else if ((lessonItem.reserveStatusKbn == 2) && !lessonItem.reservedFlg) {
            commonLessonReserveButton

        } else if (lessonItem.reservedFlg && lessonItem.cancelEnableFlg) {
            commonLessonCancelButton

        } else {
            commonLessonUnableButton
        }

        // The fallback reuses the reserve label but pairs it with the unable drawable and the
        // inactive text color.
        buttonStatus = if ((lessonItem.reserveStatusKbn == 1) && !lessonItem.reservedFlg) {
            context.getString(R.string.L03_031_reserve)

        } else if ((lessonItem.reserveStatusKbn == 2) && !lessonItem.reservedFlg) {
            context.getString(R.string.L03_031_wait_cancel)

        } else if (lessonItem.reservedFlg && lessonItem.cancelEnableFlg) {
            context.getString(R.string.L03_031_cancel)

        } else {
            context.getString(R.string.L03_031_reserve)
        }

        buttonTextColor = if ((lessonItem.reserveStatusKbn == 1) && !lessonItem.reservedFlg) {
            buttonTextColorActive

        } else if ((lessonItem.reserveStatusKbn == 2) && !lessonItem.reservedFlg) {
            buttonTextColorActive

        } else if (lessonItem.reservedFlg && lessonItem.cancelEnableFlg) {
            buttonTextColorActive

        } else {
            buttonTextColorInActive
        }


    }

    fun doChangeLessonStatusConfirm() {


        // When no branch matches, no dialog opens, which is the same case where isButtonClickable
        // is false.
        if ((lessonItem.reserveStatusKbn == 1) && !lessonItem.reservedFlg) {

            // The title is the Japanese prefix joined to the resource text, with no separator.
            val title =
                "レッスンを" + context.getString(R.string.L03_041_title)

            CommonPopup(context).lessonDetailConfirmDialog(
                LessonBookPopUpConfirm(lessonItem),
                title,
                lessonItem,
                true,
                LessonListKbn.SEARCHED_LIST
            )

        } else if ((lessonItem.reserveStatusKbn == 2) && !lessonItem.reservedFlg) {

            val title =
                "レッスンを" + context.getString(R.string.L03_043_title)

            CommonPopup(context).lessonDetailConfirmDialog(
                LessonBookPopUpConfirm(lessonItem),
                title,
                lessonItem,
                true,
                LessonListKbn.SEARCHED_LIST
            )
        } else if (lessonItem.reservedFlg && lessonItem.cancelEnableFlg) {

            val title =
                "レッスンを" + context.getString(R.string.L03_042_title)

            CommonPopup(context).lessonDetailConfirmDialog(
                LessonBookPopUpConfirm(lessonItem),
                title,
                lessonItem,
                true,
                LessonListKbn.SEARCHED_LIST
            )
        }
    }

    /**
     * The position is passed back with the lesson so the delegate can identify which list row
     * changed.
     */
    private fun getCancelLessonSuccessfully() {
        bookingLessonCallback?.isCancelSuccess(lessonItem, position, false)
        val message = context.getText(R.string.common_complete_cancel_lesson).toString()
        CommonToast(context, message).showToast()
    }

    private fun getBookingLessonSuccessfully() {
        bookingLessonCallback?.isBookingSuccess(lessonItem, position, false)
        val message = context.getText(R.string.common_complete_booking_lesson).toString()
        CommonToast(context, message).showToast()
    }

    /**
     * A waiting-list result is reported through isBookingSuccess just like a booking, and only the
     * toast text differs.
     */
    private fun getWaitBookingLessonSuccessfully() {
        bookingLessonCallback?.isBookingSuccess(lessonItem, position, false)
        val message = context.getText(R.string.common_complete_waiting_booking_lesson).toString()
        CommonToast(context, message).showToast()
    }

    fun setBookingLessonCallback(bookingLessonCallback: BookingLessonDelegate) {
        this.bookingLessonCallback = bookingLessonCallback
    }

    /**
     * エラー処理
     */
    private fun getLessonError(responseErrorPair: ResponseErrorPair) {

        val errorCode = responseErrorPair.apiResposeCode

        // Both token error codes clear ACCESS_TOKEN to an empty string before going to login.
        if (errorCode == Constants.ERROR_CODE_TOKEN_ERROR) {
            uiApplication.sharedPreferences.edit().putString("ACCESS_TOKEN", "")
                ?.apply()
            transitionLogin()

        } else if (errorCode == Constants.ERROR_CODE_TOKEN_INVALID_ERROR) {
            uiApplication.sharedPreferences.edit().putString("ACCESS_TOKEN", "")
                ?.apply()
            transitionLogin()

        } else {

            // Any other code shows an error dialog, and ErrorPopUpConfirm decides what happens
            // after it is dismissed.
            CommonPopup(context).errorDialogSubTitle(
                ErrorPopUpConfirm(responseErrorPair),
                responseErrorPair
            )
        }
    }

    /*
       LoginActivity
    */
    private fun transitionLogin() {
        val navigate = Navigator(context)
        // Posting to the main looper runs the navigation on the main thread after a 500 ms delay,
        // whatever thread delivered the error.
        Handler(Looper.getMainLooper()).postDelayed({
            navigate.navigateToLogin()
        }, 500)
    }

    inner class LessonBookPopUpConfirm(
        private val lesson: Lesson
    ) : PopupDelegate {

        override fun dismissAndReturn(status: Int) {
            when (status) {
                Constants.CONFIRM_POPUP_CALLBACK_STATUS_YES -> {
                    val sharedViewModel: SharedViewModel

                    // The provider is scoped to the hosting activity, so it shares lessonSearchKbn
                    // with other screens of that activity and requires context to be a
                    // FragmentActivity.
                    sharedViewModel = ViewModelProvider(context as FragmentActivity).get(
                        SharedViewModel::class.java)
                    // Only the YES status acts, and any other dismiss status does nothing. The
                    // first check reads the lesson argument and the rest read lessonItem, which
                    // are the same object for every caller shown.
                    if ((lesson.reserveStatusKbn == 1)
                        && !lessonItem.reservedFlg
                    ) {

                        useCase.doBookLesson(lesson, sharedViewModel.lessonSearchKbn)

                    } else if ((lessonItem.reserveStatusKbn == 2)
                        && !lessonItem.reservedFlg
                    ) {

                        useCase.doWaitinListlLesson(lesson, sharedViewModel.lessonSearchKbn)

                    } else if (lessonItem.reservedFlg && lessonItem.cancelEnableFlg) {

                        useCase.doCancelLesson(lesson)
                    }
                }
            }
        }
    }

    inner class ErrorPopUpConfirm(
        val responseErrorPair: ResponseErrorPair
    ) : PopupDelegate {

        override fun dismissAndReturn(status: Int) {

            val errorCode = responseErrorPair.apiResposeCode

            // A 5xx code such as 502, unless it equals API_ERROR_CODE_MAINTENANCE, reports
            // isBookingError. Since this branch is tested first, the two system constants only
            // finish the app when they fall outside 500..599, and other codes such as 400 do
            // nothing.
            if (errorCode in 500..599 && errorCode != Constants.API_ERROR_CODE_MAINTENANCE) {
                bookingLessonCallback?.isBookingError()

            } else if (errorCode == Constants.API_ERROR_CODE_MAINTENANCE || errorCode == Constants.API_ERROR_CODE_SYSTEM_MAINTENANCE || errorCode == Constants.API_ERROR_CODE_SYSTEM_TROUBLE) {
                /*
                *** アプリ終了
                */
                Navigator(context).navigateToFinish()
            }
        }
    }
}
