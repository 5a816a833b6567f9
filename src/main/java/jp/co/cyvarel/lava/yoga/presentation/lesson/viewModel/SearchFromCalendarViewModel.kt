/*
 * Backs a data-bound calendar lesson search: choosing a prefecture fetches its studios, and
 * choosing a studio fetches a month-by-month lesson calendar. Results arrive through LessonUseCase
 * subjects, so setFavoriteStudioSubscribe and setCalendarScheduleSubscribe must run before any
 * fetch for results to reach the bound properties. Studio lists, calendars and search conditions
 * are mirrored into the activity-scoped SharedViewModel, where later calls can reuse them and
 * setSearchConditions can re-apply them. The flags isResetStudio and isEventBusNotifiedPrefecture,
 * with delayed main-thread resets, stop programmatic property updates from starting their own
 * searches.
 */
package jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import jp.co.cyvarel.lava.yoga.BR
import jp.co.cyvarel.lava.yoga.R
import jp.co.cyvarel.lava.yoga.config.Constants
import jp.co.cyvarel.lava.yoga.config.UIApplication
import jp.co.cyvarel.lava.yoga.helper.Navigator
import jp.co.cyvarel.lava.yoga.helper.ScreenType
import jp.co.cyvarel.lava.yoga.helper.UtilTrans
import jp.co.cyvarel.lava.yoga.helper.component.CommonPopup
import jp.co.cyvarel.lava.yoga.presentation.common.viewModel.SharedViewModel
import jp.co.cyvarel.lava.yoga.presentation.maintop.view.activity.MainActivity
import jp.co.cyvarel.lava.yoga.usecase.delegate.PopupDelegate
import jp.co.cyvarel.lava.yoga.usecase.entity.CalendarEachItem
import jp.co.cyvarel.lava.yoga.usecase.entity.CalenderViewList
import jp.co.cyvarel.lava.yoga.usecase.entity.LessonStudio
import jp.co.cyvarel.lava.yoga.usecase.entity.ResponseErrorPair
import jp.co.cyvarel.lava.yoga.usecase.entity.SearchConditions
import jp.co.cyvarel.lava.yoga.usecase.lesson.LessonUseCase

class SearchFromCalendarViewModel(val context: Context) : BaseObservable() {

    private val lessonUseCase: LessonUseCase = LessonUseCase(context)
    /**
     * While false, the studioIdListIndex setter skips selectStudio; every set of that property
     * turns it back to true 100 ms later.
     */
    private var isResetStudio: Boolean = true
    /**
     * Scoped to the activity, so the context must be a FragmentActivity or the cast throws.
     */
    private val sharedViewModel: SharedViewModel =
        ViewModelProvider(context as FragmentActivity).get(SharedViewModel::class.java)
    /**
     * selectPrefecture and selectStudio write the user's choices into this object, and doSearch
     * reads the studio index back from it.
     */
    private var lessonSearchConditions: SearchConditions = sharedViewModel.lessonSearchConditions
    private var uiApplication: UIApplication = context.applicationContext as UIApplication
    /**
     * While true, the prefectureKbn setter skips selectPrefecture; every set of that property
     * turns it back to false 100 ms later.
     */
    private var isEventBusNotifiedPrefecture: Boolean = false
    /**
     * Last calendar page passed to setPageNumber; copied into calendarMonthIndex on each calendar
     * update, so the pager stays on the same month.
     */
    private var currentCalendarIndex: Int = 0

    @get:Bindable
    var calendarMonthIndex: Int = 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.calendarMonthIndex)
        }

    @get:Bindable
    var lessonCalendarItems: ObservableArrayList<CalenderViewList> = ObservableArrayList()
        set(value) {
            field = value
            notifyPropertyChanged(BR.lessonCalendarItems)
        }

    @get:Bindable
    var calNextBtnShow: Boolean = true
        set(value) {
            field = value
            notifyPropertyChanged(BR.calNextBtnShow)
        }

    @get:Bindable
    var calBackBtnShow: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.calBackBtnShow)
        }

    @get:Bindable
    var lessonSlideUpPanelOpen: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.lessonSlideUpPanelOpen)
        }

    @get:Bindable
    var visible: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.visible)
        }

    @get:Bindable
    var studioList: ObservableArrayList<LessonStudio> = ObservableArrayList()
        set(value) {
            field = value
            notifyPropertyChanged(BR.studioList)
        }

    @get:Bindable
    var studioIdListIndex: Int = lessonSearchConditions.studioIdListIndex
        set(value) {
            field = value
            notifyPropertyChanged(BR.studioIdListIndex)
            // A user change here searches at once; setSearchConditions clears isResetStudio first
            // so its own update does not.
            if (isResetStudio) {
                selectStudio(value)
            }

            // Re-enable searching on studio change once the binding update has settled
            Handler(Looper.getMainLooper()).postDelayed(
                { isResetStudio = true },
                100
            )
        }

    @get:Bindable
    var defaultPrefList: Array<String> = context.resources.getStringArray(R.array.prefecture_values)
        set(value) {
            field = value
            notifyPropertyChanged(BR.defaultPrefList)
        }

    @get:Bindable
    var prefectureKbn: Int = lessonSearchConditions.prefectureKbn
        set(value) {
            field = value
            notifyPropertyChanged(BR.prefectureKbn)
            // A user change fetches studios for the new prefecture; setSearchConditions raises the
            // flag so its programmatic update does not.
            if (!isEventBusNotifiedPrefecture) {
                selectPrefecture(value)
            }
            Handler(Looper.getMainLooper()).postDelayed(
                { isEventBusNotifiedPrefecture = false },
                100
            )
        }

    /**
     * Each call adds new subscriptions. A non-empty cached studio list in the shared model is
     * reused without a request; otherwise studios for the current prefecture are fetched and
     * arrive through lessonStudioSubject.
     */
    fun setFavoriteStudioSubscribe() {
        lessonUseCase.lessonStudioSubject
            ?.subscribe { favoriteStudioArrayList: ObservableArrayList<LessonStudio>? ->
                getStudioSuccessfully(favoriteStudioArrayList!!)
            }
        lessonUseCase.errorSubject?.subscribe { result: ResponseErrorPair? ->
            getStudioError(result!!)
        }

        if (sharedViewModel.searchLessonStudioObservableArrayList.size > 0) {
            getStudioSuccessfully(sharedViewModel.searchLessonStudioObservableArrayList)
        }
        else {
            val params: HashMap<String, String> = HashMap()
            // The selected prefecture index picks the value sent to the API from
            // UtilTrans.prefectureArray, so it must be within that array's range.
            params["prefectureKbn"] =
                UtilTrans.prefectureArray[lessonSearchConditions.prefectureKbn].toString()
            params["lessonSearchKbn"] = Constants.LESSON_SEARCH_KBN_CALENDAR.toString()

            lessonUseCase.getLessonStudioFromApi(params)
        }
    }

    /**
     * Storing the list in the shared model lets later calls and setSearchConditions reuse it.
     */
    private fun getStudioSuccessfully(studios: ObservableArrayList<LessonStudio>) {
        studioList = studios
        sharedViewModel.searchLessonStudioObservableArrayList = studios
    }

    /**
     * Token errors clear the stored access token and go to login; any other error shows a popup
     * whose confirm callback is ErrorPopUpConfirm.
     */
    private fun getStudioError(response: ResponseErrorPair) {
        when (response.apiResposeCode) {
            // Invalid or expired access token: clear it and go back to login
            Constants.ERROR_CODE_TOKEN_ERROR, Constants.ERROR_CODE_TOKEN_INVALID_ERROR -> {
                uiApplication.sharedPreferences.edit().putString("ACCESS_TOKEN", "")?.apply()
                transitionLogin()
            }
            else -> {
                val popup = CommonPopup(context)
                val notice: PopupDelegate = ErrorPopUpConfirm(response)

                popup.errorDialogSubTitle(notice, response)
            }
        }
    }

    private fun transitionLogin() {
        val navigator = Navigator(context)
        // Navigation runs 500 ms later on the main thread rather than at once.
        Handler(Looper.getMainLooper()).postDelayed(Runnable { navigator.navigateToLogin() }, 500)
    }

    /**
     * Acts only on the confirm status. Codes 500–502 and 504–599 do nothing. The three maintenance
     * and trouble constants close the app through navigateToFinish, but because the range branch
     * is checked first, they get there only if their values lie outside those ranges.
     */
    inner class ErrorPopUpConfirm(val responseErrorPair: ResponseErrorPair) : PopupDelegate {
        override fun dismissAndReturn(status: Int) {
            when (status) {
                Constants.CONFIRM_POPUP_CALLBACK_STATUS_YES -> {
                    when (responseErrorPair.apiResposeCode) {
                        in 500..502, in 504..599 -> {

                        }
                        Constants.API_ERROR_CODE_MAINTENANCE -> {
                            Navigator(context).navigateToFinish()
                        }
                        Constants.API_ERROR_CODE_SYSTEM_MAINTENANCE -> {
                            Navigator(context).navigateToFinish()
                        }
                        Constants.API_ERROR_CODE_SYSTEM_TROUBLE -> {
                            Navigator(context).navigateToFinish()

                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }

    private fun getCalendarScheduleError(response: ResponseErrorPair) {
    }

    /**
     * Replaces the calendar, mirrors it into the shared model, restores the current page and shows
     * the view. For example, three months make the next button visible, while one month hides it.
     * The back button is left unchanged.
     */
    private fun getCalendarScheduleSuccessfully(calenderViewList: ObservableArrayList<CalenderViewList>) {
        lessonCalendarItems = calenderViewList
        sharedViewModel.lessonsearchCalendarObservableArrayList = calenderViewList
        calendarMonthIndex = currentCalendarIndex
        calNextBtnShow = lessonCalendarItems.size > 1
        visible = true
    }

    /**
     * Only records the prefecture and requests its studios. The studio index is not reset, and the
     * new list reaches studioList through the lessonStudioSubject subscription.
     */
    private fun selectPrefecture(prefectureId: Int) {
        lessonSearchConditions.prefectureKbn = prefectureId
        val params: HashMap<String, String> = HashMap()
        params["prefectureKbn"] =
            UtilTrans.prefectureArray[lessonSearchConditions.prefectureKbn].toString()
        params["lessonSearchKbn"] = Constants.LESSON_SEARCH_KBN_CALENDAR.toString()

        lessonUseCase.getLessonStudioFromApi(params)
    }

    private fun selectStudio(studioIndex: Int) {
        lessonSearchConditions.studioIdListIndex = studioIndex
        doSearch()
    }

    /**
     * Re-applies the shared search conditions to the bound spinners. If both the prefecture and
     * the studio already match, nothing happens. Otherwise the prefecture is set with its fetch
     * suppressed and the cached studio list is shown. Then, 300 ms later, the studio index is set
     * and a single explicit search runs.
     */
    fun setSearchConditions() {
        // Suppress the prefecture setter's own search while applying the shared conditions
        isEventBusNotifiedPrefecture = true
        // For example, if the bound prefecture is 3 and the conditions hold 5, the prefecture
        // branch runs; if only the studio differs, the flag is cleared straight away.
        if (lessonSearchConditions.studioIdListIndex == studioIdListIndex &&
            prefectureKbn == lessonSearchConditions.prefectureKbn) {
            isEventBusNotifiedPrefecture = false
        }
        else {
            isResetStudio = false
            if (prefectureKbn != lessonSearchConditions.prefectureKbn) {
                prefectureKbn = lessonSearchConditions.prefectureKbn
                studioList = sharedViewModel.searchLessonStudioObservableArrayList
            }
            else {
                isEventBusNotifiedPrefecture = false
            }

            Handler(Looper.getMainLooper()).postDelayed(
                {
                    // Set again because a pending 100 ms reset from an earlier studio update could
                    // already have turned it back to true, and that would run a second search
                    // through the setter.
                    isResetStudio = false
                    studioIdListIndex = lessonSearchConditions.studioIdListIndex
                    doSearch()
                },
                300
            )
        }
    }

    /**
     * Index 0 sends no request. Any other index selects from the shared studio list, so it must
     * match the list the spinner shows. For example, index 2 sends the id of the third studio.
     */
    fun doSearch() {
        val params: HashMap<String, String> = HashMap()
        if (lessonSearchConditions.studioIdListIndex > 0) {
            params["studioId"] =
                sharedViewModel.searchLessonStudioObservableArrayList.get(
                    lessonSearchConditions.studioIdListIndex
                ).id.toString()
            lessonUseCase.getCalendarScheduleFromApi(params)
        }
    }

    /**
     * Each call adds subscriptions; successful schedules update the calendar, and errors go to
     * getCalendarScheduleError.
     */
    fun setCalendarScheduleSubscribe() {
        lessonUseCase.calendarScheduleSubject
            ?.subscribe { calenderViewList: ObservableArrayList<CalenderViewList>? ->
                getCalendarScheduleSuccessfully(calenderViewList!!)
            }
        lessonUseCase.lessonScheduleErrorSubject?.subscribe { result: ResponseErrorPair? ->
            getCalendarScheduleError(
                result!!
            )
        }
    }

    /**
     * Only stores the page and fires no binding update; the value is applied at the next calendar
     * update or reload.
     */
    fun setPageNumber(currentCalendarItemNumber: Int) {
        currentCalendarIndex = currentCalendarItemNumber
    }

    /**
     * The context must be MainActivity. The method sets the sub-menu toolbar title, switches to
     * the my-lesson fragment and closes the slide-up panel.
     */
    fun moveToMyLesson(view: View) {
        (context as MainActivity).setToolBarView(ScreenType.SUB_MENU, context.getString(R.string.L03_020_title))
        context.tabFragmentManager.moveToOtherFragment(R.id.my_lesson_list_fragment)
        context.closeSlideUpPanel()
    }

    /**
     * Days are matched by a year-month-day string, so a day with year Y, month M and day D matches
     * the key Y-M-D. The matching day is replaced by the given item and every other day's
     * selection is cleared. A month with a null day list throws here.
     */
    fun reloadCalendar(calendarEachItem: CalendarEachItem) {
        val arrayList = lessonCalendarItems
        arrayList.forEach {
            for (index in 0 until it.dayList?.size!!) {
                if ("${calendarEachItem.year}-${calendarEachItem.month}-${calendarEachItem.day}" ==
                    "${it.year}-${it.month}-${it.dayList[index].day}") {
                    it.dayList[index] = calendarEachItem
                }
                else {
                    it.dayList[index]?.isSelected = false
                }
            }
        }
        // The same list object is reassigned so the setter fires a binding update and the view
        // redraws.
        lessonCalendarItems = arrayList
        calendarMonthIndex = currentCalendarIndex
        sharedViewModel.lessonsearchCalendarObservableArrayList = arrayList
    }

    /**
     * Clears the selection on every day of every month, then refreshes the binding and the shared
     * copy the same way as the overload above.
     */
    fun reloadCalendar() {
        val arrayList =  lessonCalendarItems
        arrayList.forEach {
            for (index in 0 until it.dayList?.size!!) {
                it.dayList[index]?.isSelected = false
            }
        }
        lessonCalendarItems = arrayList
        calendarMonthIndex = currentCalendarIndex
        sharedViewModel.lessonsearchCalendarObservableArrayList = arrayList
    }
}
