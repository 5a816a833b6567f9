/*
 * Backs a data-bound lesson search screen where the user picks a prefecture, studio, lesson
 * category, instructor, strength levels, a date range and a time range, then runs a combined
 * lesson search. Bindable setters write each choice into the activity-wide SharedViewModel's
 * SearchConditions and chain API requests: a prefecture change reloads studios, a studio change
 * reloads categories, and an instructor kind change loads top instructors. LessonUseCase results
 * come back through subjects that the set*Subscribe methods attach, and those handlers update the
 * bound lists. The isEventBusNotified* flags let setSearchConditions restore saved values without
 * firing those requests. Each flag is cleared again by a short delayed post on the main looper.
 */
package jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel

import android.app.DatePickerDialog
import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import java.text.SimpleDateFormat
import jp.co.cyvarel.lava.yoga.BR
import jp.co.cyvarel.lava.yoga.R
import jp.co.cyvarel.lava.yoga.config.Constants
import jp.co.cyvarel.lava.yoga.config.UIApplication
import jp.co.cyvarel.lava.yoga.helper.Navigator
import jp.co.cyvarel.lava.yoga.helper.ScreenType
import jp.co.cyvarel.lava.yoga.helper.UtilTrans
import jp.co.cyvarel.lava.yoga.helper.component.CommonDialogProgress
import jp.co.cyvarel.lava.yoga.helper.component.CommonPopup
import jp.co.cyvarel.lava.yoga.presentation.common.viewModel.SharedViewModel
import jp.co.cyvarel.lava.yoga.presentation.maintop.view.activity.MainActivity
import jp.co.cyvarel.lava.yoga.usecase.delegate.PopupDelegate
import jp.co.cyvarel.lava.yoga.usecase.entity.Instructor
import jp.co.cyvarel.lava.yoga.usecase.entity.Lesson
import jp.co.cyvarel.lava.yoga.usecase.entity.LessonCategory
import jp.co.cyvarel.lava.yoga.usecase.entity.LessonStudio
import jp.co.cyvarel.lava.yoga.usecase.entity.ResponseErrorPair
import jp.co.cyvarel.lava.yoga.usecase.entity.SearchConditions
import jp.co.cyvarel.lava.yoga.usecase.lesson.LessonUseCase

/**
 * Needs a context that is a FragmentActivity, because it is cast for the activity-scoped
 * SharedViewModel. It is cast to MainActivity when navigating and to UIApplication through
 * applicationContext.
 */
class SearchFromCombinationViewModel(val context: Context, val fragmentManager: FragmentManager) : BaseObservable() {

    private val lessonUseCase: LessonUseCase = LessonUseCase(context)

    /**
     * Each of these is true only until the first call of selectPrefecture or selectInstructor.
     * That first call stores the choice but sends no API request.
     */
    private var isDefaultPref: Boolean = true
    private var isDefaultInstructor: Boolean = true

    /**
     * These placeholders are replaced by today and today plus seven days in init, before the date
     * strings below read them.
     */
    private var startYear: Int = 1980
    private var startMonth: Int = 1
    private var startDay: Int = 1
    private var endYear: Int = 1980
    private var endMonth: Int = 1
    private var endDay: Int = 1

    /**
     * Default search window 6:00 to 23:00, formatted into startTime and endTime as "6:00" and
     * "23:00".
     */
    private var startTimeHour: Int = 6
    private var startTimeMinute: Int = 0
    private var endTimeHour: Int = 23
    private var endTimeMinute: Int = 0

    /**
     * Scoped to the activity, so search conditions and fetched lists are shared with other
     * fragments of the same activity.
     */
    private val sharedViewModel: SharedViewModel = ViewModelProvider(context as FragmentActivity).get(SharedViewModel::class.java)
    /**
     * Every later read and write of conditions in this class goes to this object, taken once at
     * construction.
     */
    private var lessonSearchConditions: SearchConditions = sharedViewModel.lessonSearchConditions
    private var uiApplication: UIApplication = context.applicationContext as UIApplication
    /**
     * Holds whichever instructor list arrived last, from autocomplete or top instructors.
     * setInstructorStaffId indexes into it.
     */
    private var instructorArrayList : ArrayList<Instructor>? = null

    // ProgressDialog
    private val dialogProgress = CommonDialogProgress()

    /**
     * Kotlin runs initializers in declaration order, so this must stay above searchStartDate and
     * searchEndDate for them to start from today's dates.
     */
    init {
        setDefaultDateTime()
    }

    // Bindable
    @get:Bindable
    var searchStartDate = "$startYear/${String.format("%02d", startMonth)}/${String.format("%02d", startDay)}"
        set(selectedDate) {
            field = selectedDate
            notifyPropertyChanged(BR.searchStartDate)
        }

    // 7日後
    @get:Bindable
    var searchEndDate = "$endYear/${String.format("%02d", endMonth)}/${String.format("%02d", endDay)}"
        set(selectedDate) {
            field = selectedDate
            notifyPropertyChanged(BR.searchEndDate)
        }

    @get:Bindable
    var startTime = "$startTimeHour:${String.format("%02d", startTimeMinute)}"
        set(startTime) {
            field = startTime
            notifyPropertyChanged(BR.startTime)
        }

    @get:Bindable
    var endTime = "$endTimeHour:${String.format("%02d", endTimeMinute)}"
        set(endTime) {
            field = endTime
            notifyPropertyChanged(BR.endTime)
        }

    @get:Bindable
    var prefectureKbn : Int = lessonSearchConditions.prefectureKbn
        set(prefectureKbn) {
            field = prefectureKbn
            notifyPropertyChanged(BR.prefectureKbn)
            // Skipped while setSearchConditions is restoring values, so no studio reload is
            // requested then. The flag is cleared 100 ms after every assignment.
            if (!isEventBusNotifiedPrefecture) selectPrefecture(field)
            Handler(Looper.getMainLooper()).postDelayed({ isEventBusNotifiedPrefecture = false }, 100)
        }
    @get:Bindable
    var studioList = ObservableArrayList<LessonStudio>()
        set(value) {
            field = value
            notifyPropertyChanged(BR.studioList)
        }
    @get:Bindable
    var visibleType: Int = 1
        set(value) {
            field = value
            notifyPropertyChanged(BR.visibleType)
        }
    @get:Bindable
    var studioIdListIndex : Int = lessonSearchConditions.studioIdListIndex
        set(studioIdListIndex) {
            field = studioIdListIndex
            // When the flag is set, the index is stored in the field only: nothing is notified,
            // saved to conditions or fetched.
            if (!isEventBusNotifiedStudio) {
                notifyPropertyChanged(BR.studioIdListIndex)
                lessonSearchConditions.studioIdListIndex = field
                // Needs the shared studio list to already hold an entry at this index.
                getLessonCategory()
            }
            Handler(Looper.getMainLooper()).postDelayed({ isEventBusNotifiedStudio = false }, 100) // 100msIdle時間
        }
    @get:Bindable
    var lessonCategoryList = ObservableArrayList<LessonCategory>()
        set(value) {
            field = value
            notifyPropertyChanged(BR.lessonCategoryList)
        }
    @get:Bindable
    var instructorName: String = ""
        set(instructorName) {
            field = instructorName
            notifyPropertyChanged(BR.instructorName)
            lessonSearchConditions.instructorName = instructorName
            // setSearchConditions sets this flag before assigning a name so
            // doUpdateAutoCompletementList ignores the resulting text change. It is cleared 400 ms
            // after each assignment.
            Handler(Looper.getMainLooper()).postDelayed({ isEventBusNotifiedInstructorName = false }, 400) // 400msIdle時間
        }
        get() = field
    @get:Bindable
    var instructorKindIdIndex: Int = lessonSearchConditions.instructorKindIdIndex
        get() = field
        set(instructorKindIdIndex) {
            field = instructorKindIdIndex
            notifyPropertyChanged(BR.instructorKindIdIndex)
            // Kind 1 uses the top instructor picker, so the free-text name and its error are
            // cleared. Any other kind hides the top instructor picker.
            if (instructorKindIdIndex == 1) {
                instructorName = ""
                errorInstructorName = false
            } else {
                topInstructorFlg = false
            }
            // Kotlin groups this as (kind 1 with no top list) or not flagged. A user change
            // therefore always reaches selectInstructor, while a restore only does so for kind 1
            // with nothing loaded yet.
            if (instructorKindIdIndex == 1 && (
                !defaultTopInstructorList.isNotEmpty()
                ) || (!isEventBusNotifiedInstructorKind)) {
                selectInstructor(instructorKindIdIndex)
            } else if (instructorKindIdIndex == 1) {
                topInstructorKindIdIndex = lessonSearchConditions.topInstructorKindIdIndex
                topInstructorFlg = true
            }
            Handler(Looper.getMainLooper()).postDelayed({ isEventBusNotifiedInstructorKind = false }, 100) // 100msIdle時間
        }
    @get:Bindable
    var topInstructorKindIdIndex: Int = lessonSearchConditions.topInstructorKindIdIndex
        set(topInstructorKindIdIndex) {
            field = topInstructorKindIdIndex
            notifyPropertyChanged(BR.topInstructorKindIdIndex)
            // Resolves the staff id from instructorArrayList at this position, so that list must
            // hold the top instructors for the index to be valid.
            setInstructorStaffId(field)
            lessonSearchConditions.topInstructorKindIdIndex = field
        }
    @get:Bindable
    var defaultPrefList: Array<String> = context.resources.getStringArray(R.array.prefecture_values)
        set(value) {
            field = value
            notifyPropertyChanged(BR.defaultPrefList)
        }

    @get:Bindable
    var defaultInstructorKindList: Array<String> = context.resources.getStringArray(R.array.instructor_kind_values)
        set(value) {
            field = value
            notifyPropertyChanged(BR.defaultInstructorKindList)
        }


    @get:Bindable
    var instructorList: Array<String> = sharedViewModel.instructorList
        set(value) {
            field = value
            notifyPropertyChanged(BR.instructorList)
        }
    @get:Bindable
    var defaultTopInstructorList = arrayOf<String>()
        set(value) {
            field = value
            notifyPropertyChanged(BR.defaultTopInstructorList)
        }
    @get:Bindable
    var errorInstructorName = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.errorInstructorName)
        }
    @get:Bindable
    var lessonIdIndex : Int = lessonSearchConditions.lessonIdIndex
        set(value) {
            field = value
            notifyPropertyChanged(BR.lessonIdIndex)
            // lessonCategoryList must already contain this index, or the lookup throws.
            val selectedLessonCategory = lessonCategoryList[field]
            lessonSearchConditions.lessonId = selectedLessonCategory.lessonId
            lessonSearchConditions.lessonIdIndex = field
        }
    @get:Bindable
    var powerKind1BackGround: Int = R.drawable.round_frame_kyodo_on_background
        set(value) {
            field = value
            notifyPropertyChanged(BR.powerKind1BackGround)
        }
    @get:Bindable
    var powerKind2BackGround: Int = R.drawable.round_frame_kyodo_on_background
        set(value) {
            field = value
            notifyPropertyChanged(BR.powerKind2BackGround)
        }
    @get:Bindable
    var powerKind3BackGround: Int = R.drawable.round_frame_kyodo_on_background
        set(value) {
            field = value
            notifyPropertyChanged(BR.powerKind3BackGround)
        }
    @get:Bindable
    var powerKind1: Boolean = lessonSearchConditions.strength0
        set(value) {
            field = value
            notifyPropertyChanged(BR.powerKind1)
        }
    @get:Bindable
    var powerKind2: Boolean = lessonSearchConditions.strength1
        set(value) {
            field = value
            notifyPropertyChanged(BR.powerKind2)
        }
    @get:Bindable
    var powerKind3: Boolean = lessonSearchConditions.strength2
        set(value) {
            field = value
            notifyPropertyChanged(BR.powerKind3)
        }
    @get:Bindable
    var errorKyodo = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.errorKyodo)
        }
    @get:Bindable
    var errorMessage = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.errorMessage)
        }
    @get:Bindable
    var topInstructorFlg = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.topInstructorFlg)
        }

    /**
     * Set to true by setSearchConditions while it replays saved values into the bindable setters
     * above.
     */
    private var isEventBusNotifiedPrefecture = false
    private var isEventBusNotifiedStudio = false
    private var isEventBusNotifiedInstructorName = false
    private var isEventBusNotifiedInstructorKind = false

     /**
     * 現在日から七日後の日付を取得
     */
    private fun setDefaultDateTime() {
        // Both dates are split on "/" into integer parts that the date picker starts from.
        val dateStrValue = UtilTrans.getToday(SimpleDateFormat("yyyy/MM/dd"))
        val startDateArray: List<String> = dateStrValue.split("/")
        startYear = Integer.parseInt(startDateArray[0])
        startMonth = Integer.parseInt(startDateArray[1])
        startDay = Integer.parseInt(startDateArray[2])

        // The end date is seven days after today, per UtilTrans.setDate with 7.
        val endDateStrValue = UtilTrans.setDate(SimpleDateFormat("yyyy/MM/dd"),7)
        val endDateArray: List<String> = endDateStrValue.split("/")
        endYear = Integer.parseInt(endDateArray[0])
        endMonth = Integer.parseInt(endDateArray[1])
        endDay = Integer.parseInt(endDateArray[2])
    }


    fun setFavoriteStudioSubscribe() {
        // The handler is attached before the studio request is sent for the stored prefecture.
        lessonUseCase.lessonStudioSubject?.subscribe { lessonStudioArrayList -> getStudioSuccessfully(lessonStudioArrayList) }

        val params = HashMap<String, String>()
        // 都道府県パラメータ
        params["prefectureKbn"] = UtilTrans.prefectureArray[lessonSearchConditions.prefectureKbn.toInt()].toString()
        // お気に入りパラメータ
        params["lessonSearchKbn"] = Constants.LESSON_SEARCH_KBN_COMBINATION.toString()

        lessonUseCase.getLessonStudioFromApi(params)
    }

    fun setLessonCategoryListSubscribe() {
        lessonUseCase.lessonCategorySubject?.subscribe { lessonCategoryArrayList -> getLessonCategorySuccessfully(lessonCategoryArrayList) }
    }

    fun setLessonScheduleSubscribe() {
        lessonUseCase.lessonListSearchedCombinationSubject?.subscribe { lessonArrayList -> getLessonListSuccessfully(lessonArrayList) }
        // Lesson-list and combination errors both pass this filter. getLessonListError only
        // dismisses the progress dialog for the lesson-list kind.
        lessonUseCase.errorSubject?.subscribe { responseErrorPair -> if (responseErrorPair.accessKind == Constants.API_ACCESS_KIND_LESSON_LIST || responseErrorPair.accessKind == Constants.API_ACCESS_KIND_LESSON_SEARCHED_COMBINATION) getLessonListError(responseErrorPair) }
    }

    fun setLessonInstructorSubscribe() {
        lessonUseCase.lessonInstructorSubject?.subscribe { instructors -> getLessonInstructorSuccessfully(instructors) }
    }

    fun setTopInstructorSubscribe() {
        lessonUseCase.topInstructorSubject?.subscribe { lessonInstructorArrayList -> getTopInstructorSuccessfully(lessonInstructorArrayList) }
    }

    // fragmentを表示する
    fun moveToMyLesson() {
        // Sets the toolbar title before switching the tab fragment, then closes the slide-up panel
        // that hosts this search.
        val activity = context as MainActivity
        val type = ScreenType.SUB_MENU
        val value = context.getString(R.string.L03_020_title)
        activity.setToolBarView(type, value)
        activity.tabFragmentManager.moveToOtherFragment(R.id.my_lesson_list_fragment)
        activity.closeSlideUpPanel()
    }

    /**
     * Handles the confirm button of the error popup raised by getLessonListError.
     */
    inner class ErrorPopUpConfirm(val responseErrorPair: ResponseErrorPair) : PopupDelegate {

        override fun dismissAndReturn(status: Int) {
            if (status == Constants.CONFIRM_POPUP_CALLBACK_STATUS_YES) {
                when (responseErrorPair.apiResposeCode) {
                    in 500..502, in 504..599 -> {
                        doLessonSearch()
                        return
                    }
                    Constants.API_ERROR_CODE_MAINTENANCE,
                    Constants.API_ERROR_CODE_SYSTEM_MAINTENANCE,
                    Constants.API_ERROR_CODE_SYSTEM_TROUBLE -> {
                        Navigator(context).navigateToFinish()
                        return
                    }
                    else -> return
                }
            }
        }
    }


    private fun getLessonInstructorSuccessfully(instructorList: ArrayList<Instructor>) {
        // Stored so a later index from the name list can be turned into a staff id.
        instructorArrayList = instructorList
        val instructorNameArrayList = instructorList.indices.map { index ->
            instructorList[index].instructorName
        }
        this.instructorList = instructorNameArrayList.toTypedArray()
        // Shared copy used by validationErrorCheckInstructorName to check whether the typed name
        // matches a suggestion.
        sharedViewModel.instructorList = this.instructorList
    }

    private fun getTopInstructorSuccessfully(instructorList: ArrayList<Instructor>) {
        topInstructorFlg = true
        // Replaces any autocomplete list, so top instructor positions map to staff ids from now
        // on.
        instructorArrayList = instructorList
        val instructorNameArrayList = instructorList.indices.map { index ->
            instructorList[index].instructorName
        }
        defaultTopInstructorList = instructorNameArrayList.toTypedArray()

        // About 100 ms later, the saved top index is reassigned through its setter, which runs
        // setInstructorStaffId against this new list.
        Handler(Looper.getMainLooper()).postDelayed({
            topInstructorKindIdIndex = lessonSearchConditions.topInstructorKindIdIndex
        }, 100)
    }

    private fun getLessonListSuccessfully(lessonArrayList: ObservableArrayList<Lesson>) {
        dialogProgress.dismiss()
        // Only a result of more than one lesson is stored and opens the list screen. Any smaller
        // result keeps the user here with errorMessage shown.
        if (lessonArrayList.size > 1) {
            sharedViewModel.searchedLessonObservableArrayList = lessonArrayList
            val activity = context as MainActivity
            activity.tabFragmentManager.moveToOtherFragment(R.id.lesson_list_fragment)
            val type = ScreenType.SUB_MENU
            val value = context.getString(R.string.L03_021_title)
            activity.setToolBarView(type, value)
            errorMessage = false
        } else { errorMessage = true }
    }

    private fun getLessonListError(responseErrorPair: ResponseErrorPair) {
        dialogProgress.dismiss()
        // Errors of the plain lesson-list kind stop here after the dialog is dismissed.
        if (responseErrorPair.accessKind == Constants.API_ACCESS_KIND_LESSON_SEARCHED_COMBINATION) {
            when (responseErrorPair.apiResposeCode) {
                Constants.ERROR_CODE_TOKEN_ERROR,
                Constants.ERROR_CODE_TOKEN_INVALID_ERROR -> {
                    // A token error clears the stored access token before login is shown, so the
                    // old token is not sent again.
                    val editor = uiApplication.sharedPreferences.edit().putString("ACCESS_TOKEN", "")
                    editor?.apply()
                    transitionLogin()
                }
                else -> CommonPopup(context).errorDialogSubTitle(ErrorPopUpConfirm(responseErrorPair),responseErrorPair)
            }
        }
    }

    private fun getLessonCategorySuccessfully(lessonCategoryArrayList: ObservableArrayList<LessonCategory>) {
        lessonCategoryList = lessonCategoryArrayList
    }

    private fun getStudioSuccessfully(
        lessonStudioArrayList: ObservableArrayList<LessonStudio>
    ) {
        studioList = lessonStudioArrayList
        sharedViewModel.searchLessonStudioObservableArrayList = lessonStudioArrayList
    }

    private fun selectPrefecture(prefectureIndex: Int) {
        lessonSearchConditions.prefectureKbn = prefectureIndex

        // On the first call the index is only recorded. From the second call on, studios for the
        // new prefecture are requested and arrive in getStudioSuccessfully.
        if (!isDefaultPref) {
            val params = HashMap<String, String>()

            // 都道府県パラメータ
            params["prefectureKbn"] = UtilTrans.prefectureArray[lessonSearchConditions.prefectureKbn.toInt()].toString()
            // お気に入りパラメータ
            params["lessonSearchKbn"] = Constants.LESSON_SEARCH_KBN_COMBINATION.toString()

            // api call
            lessonUseCase.getLessonStudioFromApi(params)
        }
        isDefaultPref = false
    }

    private fun getLessonCategory() {
        val params = HashMap<String, String>()

        // 都道府県
        params["prefectureKbn"] = UtilTrans.prefectureArray[lessonSearchConditions.prefectureKbn.toInt()].toString()
        // 選択したスタジオ
        params["studioId"] = sharedViewModel.searchLessonStudioObservableArrayList[lessonSearchConditions.studioIdListIndex.toInt()].id.toString()

        lessonUseCase.getLessonCategoryFromApi(params)
    }

    fun doUpdateAutoCompletementList(text: String) {
        // Typing triggers a suggestion request unless the name was set by setSearchConditions
        // within the last 400 ms.
        if (!isEventBusNotifiedInstructorName) {
            val params = HashMap<String, String>()

            params["instructorName"] = text
            // Kind index 1 maps to instructorKbn "2" and any other index to "1", the same mapping
            // doLessonSearch uses.
            if (lessonSearchConditions.instructorKindIdIndex== 1) params["instructorKbn"] = "2"
            else  params["instructorKbn"] = "1"

            lessonUseCase.getLessonInstructorListFromApi(params)
        }
    }

    fun doLessonSearch() : Boolean {

        // Returns false without showing progress or sending anything when no strength is selected
        // or the typed name fails validation.
        if (errorKyodo || validationErrorCheckInstructorName()) return false

        // The dialog is dismissed by getLessonListSuccessfully or getLessonListError when the
        // result comes back.
        dialogProgress.show(fragmentManager, "CommonDialogProgress")

        lessonSearchConditions.strength0 = powerKind1
        lessonSearchConditions.strength1 = powerKind2
        lessonSearchConditions.strength2 = powerKind3

        val params = HashMap<String, String>()

        // 都道府県
        params["prefectureKbn"] = UtilTrans.prefectureArray[lessonSearchConditions.prefectureKbn.toInt()].toString()
        // 選択したスタジオ
        params["studioId"] = sharedViewModel.searchLessonStudioObservableArrayList[lessonSearchConditions.studioIdListIndex.toInt()].id.toString()
        // The studio id is parsed back from the parameter string, so the saved conditions hold the
        // same id that was sent.
        lessonSearchConditions.studioId = params["studioId"]!!.toInt()

        // 選択した講師タイプ
        if (instructorKindIdIndex == 1) {
            params["instructorKbn"] = "2"
            // With no staff id stored, the empty string is sent.
            params["staffId"] = (lessonSearchConditions.staffId ?: "").toString()
            lessonSearchConditions.instructorKbn = 2
        } else {
            params["instructorKbn"] = "1"
            lessonSearchConditions.instructorKbn = 1
            if (instructorName != "") {
                lessonSearchConditions.instructorName = instructorName
                params["staffId"] = (lessonSearchConditions.staffId ?: "").toString()
            } else {
                // An empty name clears both name and staff id, so a later search does not reuse a
                // stale instructor.
                lessonSearchConditions.instructorName = null
                lessonSearchConditions.staffId = null
            }
        }

        // Strength flags become codes 1 to 3. For example, only the first and third flags on gives
        // [1, 3], which joinToString sends as "1, 3".
        val strengthKbnList = arrayListOf<Int>()
        if (lessonSearchConditions.strength0) strengthKbnList.add(1)
        if (lessonSearchConditions.strength1) strengthKbnList.add(2)
        if (lessonSearchConditions.strength2) strengthKbnList.add(3)

        // カテゴリ
        if (lessonSearchConditions.lessonIdIndex > 0) {
            val selectedLessonCategory = lessonCategoryList[lessonSearchConditions.lessonIdIndex]
            params["lessonId"] = selectedLessonCategory.lessonId.toString()
            lessonSearchConditions.lessonId = selectedLessonCategory.lessonId
        } else {
            lessonSearchConditions.lessonId = null
        }

        // The dates are sent in yyyy/MM/dd form as built by the date picker or setDefaultDateTime.
        params["startDateFrom"] = searchStartDate
        params["startDateTo"] = searchEndDate
        lessonSearchConditions.startDateFrom = searchStartDate
        lessonSearchConditions.startDateTo = searchEndDate

        // 6:00 〜 23:00
        params["startTimeFrom"] = startTime
        params["startTimeTo"] = endTime
        lessonSearchConditions.startTimeFrom = startTime
        lessonSearchConditions.startTimeTo = endTime

        // 強度
        params["strengthKbn"] = strengthKbnList.joinToString()

        // 表示数
        params["displayCount"] = 0.toString()

        // お気に入り
        params["lessonSearchKbn"] = Constants.LESSON_SEARCH_KBN_COMBINATION.toString()
        lessonSearchConditions.lessonSearchKbn = Constants.LESSON_SEARCH_KBN_COMBINATION

        lessonSearchConditions.strengthKbn = strengthKbnList
        // The result arrives through lessonListSearchedCombinationSubject or errorSubject,
        // attached in setLessonScheduleSubscribe.
        lessonUseCase.getLessonSearchedCombination(params)

        return true
    }

    fun setSearchConditions() {
        // Raises the flags so the setters replayed below skip their API calls. The instructor-name
        // flag is set only when a name is actually replaced.
        isEventBusNotifiedPrefecture = true
        isEventBusNotifiedStudio = true
        isEventBusNotifiedInstructorKind = true

        // A different saved prefecture means the shared studio list belongs to it, so that list is
        // bound before the index is restored.
        if (prefectureKbn != lessonSearchConditions.prefectureKbn) studioList = sharedViewModel.searchLessonStudioObservableArrayList

        // The restore runs 200 ms later on the main looper. Each setter it triggers posts its own
        // flag reset.
        Handler(Looper.getMainLooper()).postDelayed({
            // Cleared first, so restoring studioIdListIndex below does notify, save and reload
            // categories for that studio.
            isEventBusNotifiedStudio = false
            powerKind1 = lessonSearchConditions.strength0
            powerKind2 = lessonSearchConditions.strength1
            powerKind3 = lessonSearchConditions.strength2
            errorKyodo = (!powerKind1 && !powerKind2 && !powerKind3)
            if (prefectureKbn != lessonSearchConditions.prefectureKbn || studioIdListIndex != lessonSearchConditions.studioIdListIndex) {
                studioIdListIndex = lessonSearchConditions.studioIdListIndex
            }
            // A changed prefecture is assigned while its flag is still raised, so no studio reload
            // happens. Otherwise the flag is lowered directly, since no setter will post its
            // reset.
            if (prefectureKbn != lessonSearchConditions.prefectureKbn) {
                prefectureKbn = lessonSearchConditions.prefectureKbn
            } else {
                isEventBusNotifiedPrefecture = false
            }
            // Assigned while the kind flag is raised, so instructorKindIdIndex either reapplies
            // the saved top index or, for kind 1 without a top list, requests one.
            instructorKindIdIndex = lessonSearchConditions.instructorKindIdIndex
            lessonSearchConditions.instructorName?.let {
                if (it != instructorName) {
                    isEventBusNotifiedInstructorName = true
                    instructorName = it
                }
            }
            // Backgrounds are recomputed because the powerKind setters above do not update them.
            chgPower1KindBackGround()
            chgPower2KindBackGround()
            chgPower3KindBackGround()
        }, 200)
    }

    // 強度1
    private fun chgPower1KindBackGround() {
        powerKind1BackGround = if (powerKind1) R.drawable.round_frame_kyodo_on_background
        else R.drawable.round_frame_kyodo_off_background
    }

    // 強度2
    private fun chgPower2KindBackGround() {
        powerKind2BackGround = if (powerKind2) R.drawable.round_frame_kyodo_on_background
        else R.drawable.round_frame_kyodo_off_background
    }

    // 強度3
    private fun chgPower3KindBackGround() {
        powerKind3BackGround = if (powerKind3) R.drawable.round_frame_kyodo_on_background
        else R.drawable.round_frame_kyodo_off_background
    }

    // popup dialog表示する
    fun showDatePickerDialog(mode: Int) {

        // Any mode other than 1 or 2 leaves these at zero, and the picker callback then changes
        // nothing.
        var structDatePickerDialogYear = 0
        var structDatePickerDialogMonth = 0
        var structDatePickerDialogDay = 0

        if (mode == 1) {
            structDatePickerDialogYear = startYear
            structDatePickerDialogMonth = startMonth
            structDatePickerDialogDay = startDay
        } else if (mode == 2) {
            structDatePickerDialogYear = endYear
            structDatePickerDialogMonth = endMonth
            structDatePickerDialogDay = endDay
        }
        // インスタンス生成
        val datePicker = DatePickerDialog(context, R.style.CustomDatePickerDialogTheme,
            { _, givenYear, givenMonth, givenDay ->
                // 選択された年月日を用いて処理をする
                if (mode == 1) {
                    startYear = givenYear
                    // DatePickerDialog months are zero-based, so given month 2 becomes startMonth
                    // 3 and is shown as "/03/". The opening month below is shifted back by one for
                    // the same reason.
                    startMonth = givenMonth + 1
                    startDay = givenDay

                    // 選択した日付を表示
                    searchStartDate = "$startYear/${String.format("%02d", startMonth)}/${String.format("%02d", startDay)}"
                } else if (mode == 2) {
                    endYear = givenYear
                    endMonth = givenMonth + 1
                    endDay = givenDay

                    searchEndDate = "$endYear/${String.format("%02d", endMonth)}/${String.format("%02d", endDay)}"
                }
            }, structDatePickerDialogYear, structDatePickerDialogMonth - 1, structDatePickerDialogDay)
        datePicker.show()
    }

    private fun selectInstructor(instructorKindIndex: Int) {
        // The field already holds the new kind here because the setter assigned it before calling
        // in. The first call only clears isDefaultInstructor.
        if (!isDefaultInstructor) {

            lessonSearchConditions.instructorKindIdIndex = instructorKindIndex
            if (instructorKindIdIndex == 1) {
                val params = HashMap<String, String>()

                params["instructorKbn"] = "2"
                // The top instructors arrive in getTopInstructorSuccessfully, which shows the
                // picker and fills defaultTopInstructorList.
                lessonUseCase.getTopInstructorListFromApi(params)
            } else {
                topInstructorFlg = false
            }
        }
        isDefaultInstructor = false
    }

    fun onClickPowerBtn(number: Int) {
        if (number == 1) {
            powerKind1 = !powerKind1
            chgPower1KindBackGround()
            // Each toggle is saved at once, so setSearchConditions can restore it even without a
            // search.
            lessonSearchConditions.strength0 = powerKind1
            validationErrorCheckKyodo()

        } else if (number == 2) {
            powerKind2 = !powerKind2
            chgPower2KindBackGround()
            lessonSearchConditions.strength1 = powerKind2
            validationErrorCheckKyodo()

        } else if (number == 3) {
            powerKind3 = !powerKind3
            chgPower3KindBackGround()
            lessonSearchConditions.strength2 = powerKind3
            validationErrorCheckKyodo()

        }
    }

    /**
     * True only when all three strengths are off. While true, doLessonSearch refuses to run.
     */
    private  fun validationErrorCheckKyodo() {
        errorKyodo = !powerKind3 && !powerKind2 && !powerKind1
    }

    fun setInstructorStaffId(position: Int) {
        instructorArrayList?.let {
            // Position must be valid for the list that arrived last. Nothing happens until one of
            // the instructor lists has arrived.
            val staffId = ( it[position].staffId)
            sharedViewModel.lessonSearchConditions.staffId =  it[position].staffId
        }
    }

    fun validationErrorCheckInstructorName() : Boolean {
        // Applies only to kind 0 with a typed name. It fails when there are no suggestions, or
        // when the name is not exactly one of them. Kind 1 and an empty name always pass.
        if ((instructorKindIdIndex!! == 0) && (instructorName != "") && (sharedViewModel.instructorList.size < 1) ) {
            errorInstructorName = true
            return true
        }
        else if ((instructorKindIdIndex!! == 0) && (sharedViewModel.instructorList.size > 0) && (instructorName != "") && (!sharedViewModel.instructorList.contains(instructorName)) ) {
            errorInstructorName = true
            return true
        }
        else {
            errorInstructorName = false
            return false
        }
    }

    private fun transitionLogin() {
        val navigator = Navigator(context)
        // Login is opened 500 ms after the token is cleared rather than immediately.
        Handler(Looper.getMainLooper()).postDelayed({
            navigator.navigateToLogin()
        }, 500)
    }
}
