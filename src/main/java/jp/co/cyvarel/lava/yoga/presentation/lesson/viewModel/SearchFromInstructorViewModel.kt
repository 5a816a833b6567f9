/*
 * Backs an instructor-based lesson search screen through data binding. Bindable properties drive
 * the instructor kind selector, the name autocomplete, the top-instructor list and three strength
 * toggles, and each change is copied into the SearchConditions object held by the activity-scoped
 * SharedViewModel. The private result handlers run only from the set...Subscribe methods, so those
 * must be called before the use case pushes instructor lists, top-instructor lists, lesson results
 * or errors. setSearchConditions restores the screen from the shared conditions, and
 * doLessonSearch validates the input and sends the search. Some steps are posted to the main
 * looper with a 100 or 500 ms delay, so they take effect shortly after the call that schedules
 * them.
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
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider

import java.util.ArrayList
import java.util.HashMap

import jp.co.cyvarel.lava.yoga.BR
import jp.co.cyvarel.lava.yoga.R
import jp.co.cyvarel.lava.yoga.config.Constants
import jp.co.cyvarel.lava.yoga.config.UIApplication
import jp.co.cyvarel.lava.yoga.helper.Navigator
import jp.co.cyvarel.lava.yoga.helper.ScreenType
import jp.co.cyvarel.lava.yoga.helper.component.CommonDialogProgress
import jp.co.cyvarel.lava.yoga.helper.component.CommonPopup
import jp.co.cyvarel.lava.yoga.presentation.common.viewModel.SharedViewModel
import jp.co.cyvarel.lava.yoga.presentation.maintop.view.activity.MainActivity
import jp.co.cyvarel.lava.yoga.usecase.delegate.PopupDelegate
import jp.co.cyvarel.lava.yoga.usecase.entity.Instructor
import jp.co.cyvarel.lava.yoga.usecase.entity.Lesson
import jp.co.cyvarel.lava.yoga.usecase.entity.ResponseErrorPair
import jp.co.cyvarel.lava.yoga.usecase.entity.SearchConditions
import jp.co.cyvarel.lava.yoga.usecase.lesson.LessonUseCase

/**
 * Viewモデル
 */
class SearchFromInstructorViewModel(
    val context: Context,
    val fragmentManager: FragmentManager
) : BaseObservable() {

    /** レッスンUseCase  */
    private val lessonUseCase: LessonUseCase = LessonUseCase(context)

    /** sharedViewModel */
    val sharedViewModel = ViewModelProvider(context as FragmentActivity).get(SharedViewModel::class.java)

    /**
     * Captured once at construction; the setters and search methods below write into this same
     * object, so the choices survive in SharedViewModel after this view model is gone.
     */
    private var lessonSearchConditions: SearchConditions = sharedViewModel.lessonSearchConditions

    /** 初回判定Flag  */
    private var isDefaultInstructor = true

    /** プログレスバー  */
    private var dialogProgress = CommonDialogProgress()

    /**
     * Cast without a check, so the application object must be UIApplication; its shared
     * preferences hold the access token cleared on token errors.
     */
    private var uiApplication: UIApplication = context.applicationContext as UIApplication

    /** トップインストラクターFlag  */
    @get:Bindable
    var topInstructorFlg = false
        set(topInstructorFlg) {
            field = topInstructorFlg
            notifyPropertyChanged(BR.topInstructorFlg)
        }

    /**
     * Besides notifying the binding, every assignment is mirrored into the shared conditions,
     * including the empty string written when the instructor kind switches to 1.
     */
    @get:Bindable
    var instructorName: String = ""
        set(instructorName) {
            field = instructorName
            notifyPropertyChanged(BR.instructorName)
            lessonSearchConditions.instructorName = instructorName
        }

    /**
     * The initializer reads the shared conditions directly and does not run the setter, so
     * building the view model neither clears the name nor requests the top-instructor list.
     */
    @get:Bindable
    var instructorKindIdIndex = lessonSearchConditions.instructorKindIdIndex
        /** 講師選択 */
        set(instructorKindIdIndex) {
            field = instructorKindIdIndex
            notifyPropertyChanged(BR.instructorKindIdIndex)
            // Kind 1 uses the top-instructor list instead of a typed name, so the name and its
            // error are cleared; any other kind hides the top-instructor list.
            if (instructorKindIdIndex == 1) {
                instructorName = ""
                errorInstructorName = false
            } else {
                topInstructorFlg = false
            }
            // && binds tighter than ||: a fetch happens when the kind is 1 and no top instructors
            // are loaded yet, or on any change not marked by setSearchConditions. Example:
            // restoring kind 1 with three names already loaded takes the else branch and only
            // reapplies the saved top-instructor index.
            if (field == 1 && defaultTopInstructorList.size == 0 || !isEventBusNotifiedInstructorKind
            ) {
                selectInstructor(instructorKindIdIndex)
            } else if (field == 1) {
                topInstructorKindIdIndex = lessonSearchConditions.topInstructorKindIdIndex
                topInstructorFlg = true
            }
            // The flag set by setSearchConditions is dropped 100 ms later, so it suppresses only
            // the restore it belongs to and user changes after that fetch again.
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed(
                { isEventBusNotifiedInstructorKind = false },
                100L
            )
        }

    /**
     * Setting this index also looks up the matching staffId in the last instructor list received
     * and stores both in the shared conditions.
     */
    @get:Bindable
    var topInstructorKindIdIndex = lessonSearchConditions.topInstructorKindIdIndex
        /** トップ講師選択 */
        set(topInstructorKindIdIndex) {
            field = topInstructorKindIdIndex
            notifyPropertyChanged(BR.topInstructorKindIdIndex)
            setInstructorStaffId(topInstructorKindIdIndex)
            lessonSearchConditions.topInstructorKindIdIndex = topInstructorKindIdIndex
        }

    /**
     * True only between setSearchConditions and the delayed reset in the instructorKindIdIndex
     * setter.
     */
    private var isEventBusNotifiedInstructorKind = false

    @get:Bindable
    var defaultInstructorKindList: Array<String> =
        context.resources.getStringArray(R.array.instructor_kind_values)
        set(defaultInstructorKindList) {
            field = defaultInstructorKindList
            notifyPropertyChanged(BR.defaultInstructorKindList)
        }

    /**
     * Stays empty until the top-instructor response arrives; the kind setter treats an empty list
     * as "not fetched yet".
     */
    @get:Bindable
    var defaultTopInstructorList: Array<String> = arrayOf()
        set(defaultTopInstructorList) {
            field = defaultTopInstructorList
            notifyPropertyChanged(BR.defaultTopInstructorList)
        }

    /**
     * Holds whichever instructor response arrived last, from the autocomplete or from the
     * top-instructor fetch; setInstructorStaffId indexes into it.
     */
    private var instructorArrayList: ArrayList<Instructor>? = null

    /**
     * Starts from the names cached in SharedViewModel, so suggestions from an earlier visit are
     * available before a new request returns.
     */
    @get:Bindable
    var instructorList: Array<String> = sharedViewModel.instructorList
        set(instructorList) {
            field = instructorList
            notifyPropertyChanged(BR.instructorList)
        }

    @get:Bindable
    var powerKind1 = true
        /** パワー度1ボタン */
        set(powerKind1) {
            field = powerKind1
            notifyPropertyChanged(BR.powerKind1)
        }

    @get:Bindable
    var powerKind2 = true
        /** パワー度2ボタン */
        set(powerKind2) {
            field = powerKind2
            notifyPropertyChanged(BR.powerKind2)
        }

    @get:Bindable
    var powerKind3 = true
        /** パワー度3ボタン */
        set(powerKind3) {
            field = powerKind3
            notifyPropertyChanged(BR.powerKind3)
        }

    @get:Bindable
    var visibleType = 1
        set(visibleType) {
            field = visibleType
            notifyPropertyChanged(BR.visibleType)
        }

    /**
     * All three backgrounds start "on", matching the powerKind flags, which also start true.
     */
    @get:Bindable
    var powerKind1BackGround = R.drawable.round_frame_kyodo_on_background
        /** パワー度1ボタン背景 */
        set(powerKind1BackGround) {
            field = powerKind1BackGround
            notifyPropertyChanged(BR.powerKind1BackGround)
        }

    @get:Bindable
    var powerKind2BackGround = R.drawable.round_frame_kyodo_on_background
        /** パワー度2ボタン背景 */
        set(powerKind2BackGround) {
            field = powerKind2BackGround
            notifyPropertyChanged(BR.powerKind2BackGround)
        }

    @get:Bindable
    var powerKind3BackGround = R.drawable.round_frame_kyodo_on_background
        /** パワー度3ボタン背景 */
        set(powerKind3BackGround) {
            field = powerKind3BackGround
            notifyPropertyChanged(BR.powerKind3BackGround)
        }

    @get:Bindable
    var errorInstructorName = false
        set(errorInstructorName) {
            field = errorInstructorName
            notifyPropertyChanged(BR.errorInstructorName)
        }

    @get:Bindable
    var errorKyodo = false
        /** 強度エラー */
        set(errorKyodo) {
            field = errorKyodo
            notifyPropertyChanged(BR.errorKyodo)
        }

    @get:Bindable
    var errorInstructorMessage: String = ""
        set(errorInstructorMessage) {
            field = errorInstructorMessage
            notifyPropertyChanged(BR.errorInstructorMessage)
        }

    @get:Bindable
    var errorMessage = false
        set(errorMessage) {
            field = errorMessage
            notifyPropertyChanged(BR.errorMessage)
        }

    /**
     * Requires the context to be MainActivity; the toolbar title is set before switching to the
     * my-lesson fragment, and the slide-up panel is closed last.
     */
    fun moveToMyLesson(view: View) {
        //03_020:マイレッスンに遷移
        val mainActivity = context as MainActivity
        mainActivity.setToolBarView(
            ScreenType.SUB_MENU,
            context.getString(R.string.L03_020_title)
        )
        mainActivity.tabFragmentManager.moveToOtherFragment(R.id.my_lesson_list_fragment)
        mainActivity.closeSlideUpPanel()
    }

    /**
     * レッスン検索結果とエラーを購読する
     */
    fun setLessonScheduleSubscribe() {
        lessonUseCase.lessonScheduleSubject?.subscribe{ getLessonListSuccessfully(it) }
        // The error stream is filtered to the two lesson-list access kinds, so errors from other
        // requests of the same use case are ignored here.
        lessonUseCase.errorSubject?.subscribe{
            if (it.accessKind == Constants.API_ACCESS_KIND_LESSON_LIST
                || it.accessKind == Constants.API_ACCESS_KIND_LESSON_SEARCHED_COMBINATION
            ) {
                getLessonListError(it)
            }
        }
    }

    /**
     * 講師一覧を購読する
     */
    fun setLessonInstructorSubscribe() {
        lessonUseCase.lessonInstructorSubject?.subscribe{ getLessonInstructorSuccessfully(it) }
    }

    /**
     * トップ講師一覧を購読する
     */
    fun setTopInstructorSubscribe() {
        lessonUseCase.topInstructorSubject?.subscribe{ getTopInstructorSuccessfully(it) }
    }

    private fun getLessonInstructorSuccessfully(instructorArrayList: ArrayList<Instructor>) {
        // Kept so a selected position can later be turned into a staffId.
        this.instructorArrayList = instructorArrayList
        val count = instructorArrayList.size
        val instructorList = Array(count) { "" }
        for (i in 0 until count) {
            instructorList[i] = instructorArrayList[i].instructorName
        }
        this.instructorList = instructorList
        // Copied to SharedViewModel because validationErrorCheckInstructorName checks names
        // against the shared copy, not against this field.
        sharedViewModel.instructorList = this.instructorList
    }

    private fun getTopInstructorSuccessfully(instructorArrayList: ArrayList<Instructor>) {
        topInstructorFlg = true
        // Overwrites the autocomplete response, so after this the staffId lookup indexes into the
        // top-instructor list.
        this.instructorArrayList = instructorArrayList
        val count = instructorArrayList.size
        val topInstructorList = Array(count) { "" }
        for (i in 0 until count) {
            topInstructorList[i] = instructorArrayList[i].instructorName
        }
        defaultTopInstructorList = topInstructorList
        val handler = Handler(Looper.getMainLooper())
        // The saved index is reapplied 100 ms later on the main thread instead of right after the
        // list is assigned; its setter then reads the staffId from the list stored above.
        handler.postDelayed(
            { topInstructorKindIdIndex = lessonSearchConditions.topInstructorKindIdIndex },
            100L
        )
    }

    private fun getLessonListSuccessfully(lessonObservableArrayList: ObservableArrayList<Lesson>) {
        // Dismisses the dialog shown by doLessonSearch, whatever the outcome.
        dialogProgress.dismiss()
        // Only more than one lesson navigates to the list screen; zero or one entry sets
        // errorMessage instead. Example: a single matching lesson shows the error.
        if (lessonObservableArrayList.size > 1) {
            ViewModelProvider(context as FragmentActivity).get(SharedViewModel::class.java)
                .searchedLessonObservableArrayList = lessonObservableArrayList
            val mainActivity = context as MainActivity
            mainActivity.tabFragmentManager.moveToOtherFragment(R.id.lesson_list_fragment)
            mainActivity.setToolBarView(
                ScreenType.SUB_MENU,
                context.getString(R.string.L03_021_title)
            )
            errorMessage = false
        } else {
            errorMessage = true
        }
    }

    private fun getLessonListError(responseErrorPair: ResponseErrorPair) {
        dialogProgress.dismiss()
        when (responseErrorPair.apiResposeCode) {
            // For either token error the stored token is blanked before the delayed move to login.
            Constants.ERROR_CODE_TOKEN_ERROR, Constants.ERROR_CODE_TOKEN_INVALID_ERROR -> {
                val editor = uiApplication.sharedPreferences.edit().putString("ACCESS_TOKEN", "")
                editor?.apply()
                transitionLogin()
            }
            else -> {
                // Any other error opens a popup whose confirm callback may retry the search or
                // finish the app.
                CommonPopup(context).errorDialogSubTitle(
                    ErrorPopUpConfirm(responseErrorPair),
                    responseErrorPair
                )
            }
        }
    }

    /**
     * 選択されたパワー度の設定
     */
    fun onClickPowerBtn(powerBtnKind: Int) {
        // Button 1 maps to strength0, 2 to strength1 and 3 to strength2; any other value changes
        // nothing. Each branch toggles the flag, refreshes its background and rechecks the all-off
        // error.
        when (powerBtnKind) {
            1 -> {
                powerKind1 = !powerKind1
                chgPower1KindBackGround()
                lessonSearchConditions.strength0 = powerKind1
                validationErrorCheckKyodo()
            }
            2 -> {
                powerKind2 = !powerKind2
                chgPower2KindBackGround()
                lessonSearchConditions.strength1 = powerKind2
                validationErrorCheckKyodo()
            }
            3 -> {
                powerKind3 = !powerKind3
                chgPower3KindBackGround()
                lessonSearchConditions.strength2 = powerKind3
                validationErrorCheckKyodo()
            }
        }
    }

    /**
     * レッスン検索条件はすべて指定内容を残す
     */
    fun setSearchConditions() {
        // Set before instructorKindIdIndex so that its setter treats this as a restore and does
        // not fetch, unless the kind is 1 and no top instructors are loaded.
        isEventBusNotifiedInstructorKind = true
        powerKind1 = lessonSearchConditions.strength0
        powerKind2 = lessonSearchConditions.strength1
        powerKind3 = lessonSearchConditions.strength2
        // Same rule as validationErrorCheckKyodo: an error only when all three strengths are off.
        errorKyodo = (!powerKind1
                && (!powerKind2
                && !powerKind3))
        instructorKindIdIndex = lessonSearchConditions.instructorKindIdIndex
        // Runs after the kind is set because that setter clears the name for kind 1; with kind 1
        // the conditions already hold "" here, so the restored name is empty.
        lessonSearchConditions.instructorName?.let { instructorName = it }
        chgPower1KindBackGround()
        chgPower2KindBackGround()
        chgPower3KindBackGround()
    }

    /**
     * レベル・パワー度1の背景色の設定
     */
    private fun chgPower1KindBackGround() {
        powerKind1BackGround = if (powerKind1) R.drawable.round_frame_kyodo_on_background
        else R.drawable.round_frame_kyodo_off_background
    }

    /**
     * レベル・パワー度2の背景色の設定
     */
    private fun chgPower2KindBackGround() {
        powerKind2BackGround = if (powerKind2) R.drawable.round_frame_kyodo_on_background
        else R.drawable.round_frame_kyodo_off_background
    }

    /**
     * レベル・パワー度3の背景色の設定
     */
    private fun chgPower3KindBackGround() {
        powerKind3BackGround = if (powerKind3) R.drawable.round_frame_kyodo_on_background
        else R.drawable.round_frame_kyodo_off_background
    }

    /**
     * エラー事前チェック
     */
    private fun validationErrorCheckKyodo() {
        // Example: only button 2 on gives false; all three off gives true, which blocks
        // doLessonSearch.
        errorKyodo = (!powerKind3
                && (!powerKind2
                && !powerKind1))
    }

    /**
     * 選択された講師IDをセット
     */
    fun setInstructorStaffId(value: Int) {
        // Before any instructor response this does nothing. Otherwise value must be a valid
        // position in the last list received.
        if (instructorArrayList != null) {
            instructorArrayList!![value].staffId
            sharedViewModel.lessonSearchConditions.staffId =
                instructorArrayList!![value].staffId
        }
    }

    /**
     * 講師スタッフ選択チェック
     * @return エラーの有無
     */
    fun validationErrorCheckInstructorName(): Boolean {
        // Only kind 0 (typed name) is validated; kind 1 always falls to the else branch. Each
        // error branch sets the flag and message and returns true.
        when {
            instructorKindIdIndex == 0 && instructorName == "" -> {
                errorInstructorName = true
                errorInstructorMessage =
                    context.getString(R.string.L03_validation_empty_instructor)
                return true
            }
            // A typed name with no cached suggestions counts as an unknown instructor.
            instructorKindIdIndex == 0 && instructorName != ""
                    && sharedViewModel.instructorList.size < 1 -> {
                errorInstructorName = true
                errorInstructorMessage =
                    context.getString(R.string.L03_validation_instructor)
                return true
            }
            // Example: name "X" with cached names ["A", "B"] fails here with the same message as
            // the previous branch.
            instructorKindIdIndex == 0 && sharedViewModel.instructorList.size > 0
                    && instructorName != "" && !sharedViewModel.instructorList.contains(
                instructorName
            ) -> {
                errorInstructorName = true
                errorInstructorMessage =
                    context.getString(R.string.L03_validation_instructor)
                return true
            }
            else -> errorInstructorName = false
        }
        return false
    }

    /**
     * オートコンプリートのリストを更新
     */
    fun doUpdateAutoCompletementList(text: String) {
        val params = HashMap<String, String>()
        params["instructorName"] = text

        // Reads the kind from the shared conditions, not the bound field: kind 1 sends "2", every
        // other kind sends "1". The names come back through lessonInstructorSubject.
        if (lessonSearchConditions.instructorKindIdIndex == 1) {
            params["instructorKbn"] = "2"
        } else {
            params["instructorKbn"] = "1"
        }
        lessonUseCase.getLessonInstructorListFromApi(params)
    }

    /**
     * レッスン検索を行う
     * @return 検索できたかどうか
     */
    fun doLessonSearch(): Boolean {
        // errorKyodo is read as last computed, while the name check runs now and may update the
        // error shown on screen. Returns false without a request when either check fails.
        if (!errorKyodo && !validationErrorCheckInstructorName()) {
            // The dialog is dismissed by the success or error handler.
            dialogProgress.show(fragmentManager, "CommonDialogProgress")
            val params = HashMap<String, String>()
            if (instructorKindIdIndex == 1) {
                params["instructorKbn"] = "2"
                // staffId is turned into text, and a null staffId becomes an empty string.
                params["staffId"] = "" + (lessonSearchConditions.staffId ?: "")
                lessonSearchConditions.instructorKbn = 2
            } else {
                params["instructorKbn"] = "1"
                lessonSearchConditions.instructorKbn =
                            1

                if (instructorName != "") {
                    params["staffId"] = "" + (lessonSearchConditions.staffId ?: "")
                    lessonSearchConditions.instructorName = instructorName
                } else {
                    lessonSearchConditions.instructorName = null
                    lessonSearchConditions.staffId = null
                }
            }
            val strength_kbn = ArrayList<Int>()
            if (powerKind1) {
                strength_kbn.add(1)
            }
            if (powerKind2) {
                strength_kbn.add(2)
            }
            if (powerKind3) {
                strength_kbn.add(3)
            }
            params["displayCount"] = "0"
            // joinToString uses ", " as separator. Example: buttons 1 and 3 on give "1, 3"; all on
            // give "1, 2, 3".
            params["strengthKbn"] = strength_kbn.joinToString()
            lessonSearchConditions.strengthKbn = strength_kbn
            params["lessonSearchKbn"] = Constants.LESSON_SEARCH_KBN_INSTRUCTOR.toString()
            lessonSearchConditions.lessonSearchKbn = Constants.LESSON_SEARCH_KBN_INSTRUCTOR

            lessonUseCase.getLessonSearch(params)
            return true
        }
        return false
    }


    /**
     * トップ講師とその他の講師を選択する
     */
    private fun selectInstructor(value: Int) {
        // The first call after construction only clears isDefaultInstructor, without writing the
        // kind or fetching; later calls store the kind and, for kind 1, request the top-instructor
        // list.
        if (!isDefaultInstructor) {
            lessonSearchConditions.instructorKindIdIndex = value
            if (lessonSearchConditions.instructorKindIdIndex == 1) {
                val params = HashMap<String, String>()
                params["instructorKbn"] = "2"
                lessonUseCase.getTopInstructorListFromApi(params)
            } else {
                topInstructorFlg = false
            }
        }
        isDefaultInstructor = false
    }


    /**
     * エラーポップアップ
     */
    inner class ErrorPopUpConfirm(val responseErrorPair: ResponseErrorPair) :
        PopupDelegate {

        override fun dismissAndReturn(clickedId: Int) {
            when (clickedId) {
                // Acts only on the confirm button. Server codes 500 to 502 and 504 to 599 resend
                // the search with the current inputs; the maintenance and trouble codes finish the
                // app; any other code does nothing.
                Constants.CONFIRM_POPUP_CALLBACK_STATUS_YES -> when (responseErrorPair.apiResposeCode) {
                    in 500..502, in 504..599 -> doLessonSearch()
                    Constants.API_ERROR_CODE_MAINTENANCE,
                    Constants.API_ERROR_CODE_SYSTEM_MAINTENANCE,
                    Constants.API_ERROR_CODE_SYSTEM_TROUBLE -> Navigator(context).navigateToFinish()
                }
            }
        }
    }

    private fun transitionLogin() {
        val login = Navigator(context)
        val handler = Handler(Looper.getMainLooper())
        // The move to login is posted to the main looper with a 500 ms delay instead of running at
        // once.
        handler.postDelayed(
            { login.navigateToLogin() },
            500L
        )
    }
}
