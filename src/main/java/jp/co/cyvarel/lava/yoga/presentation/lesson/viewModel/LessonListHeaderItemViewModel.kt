/*
 * Backs the header of a lesson list with bindable properties for prefecture, studio, three
 * strength toggles and lesson option messages, each seeded from the lesson's search conditions or
 * option data. Changes made through the bound setters or onClickPowerBtn are written into the
 * search-conditions object taken from the activity's SharedViewModel, copied back onto the lesson,
 * and passed on as a search through the DoLessonSearchDelegate unless all three strengths are off.
 * Studio lists come either from the list cached in SharedViewModel or from LessonUseCase's
 * subject, and each result is cached there again. Posted 100 ms delays keep the prefecture and
 * studio setters from acting on the first value they receive.
 */
package jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel

import android.content.Context
import android.os.Handler
import android.os.Looper
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import jp.co.cyvarel.lava.yoga.BR
import jp.co.cyvarel.lava.yoga.R
import jp.co.cyvarel.lava.yoga.config.Constants
import jp.co.cyvarel.lava.yoga.helper.UtilTrans
import jp.co.cyvarel.lava.yoga.presentation.common.viewModel.SharedViewModel
import jp.co.cyvarel.lava.yoga.usecase.delegate.DoLessonSearchDelegate
import jp.co.cyvarel.lava.yoga.usecase.entity.Lesson
import jp.co.cyvarel.lava.yoga.usecase.entity.LessonStudio
import jp.co.cyvarel.lava.yoga.usecase.entity.ResponseErrorPair
import jp.co.cyvarel.lava.yoga.usecase.lesson.LessonUseCase

class LessonListHeaderItemViewModel(
        val context: Context,
        val lesson: Lesson,
        val position: Int
) : BaseObservable() {
    private val lessonUseCase: LessonUseCase = LessonUseCase(context)
    /**
     * The cast throws ClassCastException unless context is a FragmentActivity; because the
     * SharedViewModel is scoped to that activity, every header item built there shares one
     * instance.
     */
    private val sharedViewModel = ViewModelProvider(context as FragmentActivity).get(SharedViewModel::class.java)
    /**
     * This is the object read from sharedViewModel at construction; every edit in this class
     * mutates it and then assigns it to lesson.searchConditions.
     */
    private var lessonSearchConditions = sharedViewModel.lessonSearchConditions

    /**
     * Stays null until setDoSearchCallback is called; doSearchStart uses a safe call, so a search
     * requested before then is skipped without error.
     */
    private var doLessonSearchCallBack: DoLessonSearchDelegate? = null

    /**
     * True when all three strength toggles are off; it is set by doSearchStart and
     * validationErrorCheckKyodo.
     */
    @get:Bindable
    var errorKyodo: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.errorKyodo)
        }

    @get:Bindable
    var studioList = sharedViewModel.searchLessonStudioObservableArrayList
        set(value) {
            field = value
            notifyPropertyChanged(BR.studioList)
        }

    @get:Bindable
    var studioIdListIndex: Int = lesson.searchConditions.studioIdListIndex
        set(value) {
            field = value
            notifyPropertyChanged(BR.studioIdListIndex)
            // isResetStudio starts false, so the first value assigned, for example by binding
            // while the spinner initialises, only updates the field.
            if (this.isResetStudio) {
                selectStudio(value)
            }
            // Each assignment posts its own runnable that turns the gate on after 100 ms, so
            // assignments made after that point run selectStudio and a search.
            val handler = Handler(Looper.getMainLooper())
            val runnable = Runnable { isResetStudio = true }
            handler.postDelayed(runnable, 100)
        }

    @get:Bindable
    var defaultPrefList: Array<String> = context.resources.getStringArray(R.array.prefecture_values)
        set(value) {
            field = value
            notifyPropertyChanged(BR.defaultPrefList)
        }

    @get:Bindable
    var prefectureKbn: Int = lesson.searchConditions.prefectureKbn
        set(value) {
            field = value
            notifyPropertyChanged(BR.prefectureKbn)
            // This uses the same gate scheme as studioIdListIndex. Once the gate is on, the new
            // prefecture is stored and selectPrefecture requests that prefecture's studios.
            if (isResetPrefecture) {
                lessonSearchConditions.prefectureKbn = value
                this.lesson.searchConditions = lessonSearchConditions
                selectPrefecture(value)
            }

            val handler = Handler(Looper.getMainLooper())
            val runnable = Runnable { isResetPrefecture = true }
            handler.postDelayed(runnable, 100)
        }

    @get:Bindable
    var powerKind1: Boolean = lesson.searchConditions.strength0
        set(value) {
            field = value
            notifyPropertyChanged(BR.powerKind1)
        }

    @get:Bindable
    var powerKind2: Boolean = lesson.searchConditions.strength1
        set(value) {
            field = value
            notifyPropertyChanged(BR.powerKind2)
        }

    @get:Bindable
    var powerKind3: Boolean = lesson.searchConditions.strength2
        set(value) {
            field = value
            notifyPropertyChanged(BR.powerKind3)
        }

    /**
     * The drawable is chosen from the matching strength flag; chgPower1KindBackGround applies the
     * same rule after each toggle.
     */
    @get:Bindable
    var powerKind1BackGround: Int = if (lesson.searchConditions.strength0) {
        R.drawable.round_frame_kyodo_on_background
    } else {
        R.drawable.round_frame_kyodo_off_background
    }
        set(value) {
            field = value
            notifyPropertyChanged(BR.powerKind1BackGround)
        }

    @get:Bindable
    var powerKind2BackGround: Int = if (lesson.searchConditions.strength1) {
        R.drawable.round_frame_kyodo_on_background
    } else {
        R.drawable.round_frame_kyodo_off_background
    }
        set(value) {
            field = value
            notifyPropertyChanged(BR.powerKind2BackGround)
        }

    @get:Bindable
    var powerKind3BackGround: Int = if (lesson.searchConditions.strength2) {
        R.drawable.round_frame_kyodo_on_background
    } else {
        R.drawable.round_frame_kyodo_off_background
    }
        set(value) {
            field = value
            notifyPropertyChanged(BR.powerKind3BackGround)
        }

    @get:Bindable
    var womenOnlyPrecautionMessage = lesson.lessonOptionData?.womenOnlyPrecautionMessage ?: arrayListOf()
        set(value) {
            field = value
            notifyPropertyChanged(BR.womenOnlyPrecautionMessage)
        }

    @get:Bindable
    var precautionCancelMessage = if(this.lesson.lessonOptionData?.precautionCancelMessage != null) this.lesson.lessonOptionData?.precautionCancelMessage!! else ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.precautionCancelMessage)
        }

    @get:Bindable
    var campaignMessage = if(this.lesson.lessonOptionData?.campaignMessage != null) this.lesson.lessonOptionData?.campaignMessage!! else ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.campaignMessage)
        }

    @get:Bindable
    var precautionMessage = if(this.lesson.lessonOptionData?.precautionMessage != null) this.lesson.lessonOptionData?.precautionMessage!! else ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.precautionMessage)
        }

    @get:Bindable
    var precautionNextMessage = if(this.lesson.lessonOptionData?.precautionNextMessage != null) this.lesson.lessonOptionData?.precautionNextMessage!! else ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.precautionNextMessage)
        }

    @get:Bindable
    var reserveEnableLessonTotalNum: String = if(this.lesson.lessonOptionData?.reserveEnableLessonTotalNum != null) this.lesson.lessonOptionData?.reserveEnableLessonTotalNum.toString() else "0"
        set(value) {
            field = value
            notifyPropertyChanged(BR.reserveEnableLessonTotalNum)
        }

    @get:Bindable
    var totalCount: String = if(this.lesson.lessonOptionData?.totalCount != null) this.lesson.lessonOptionData?.totalCount.toString() else "0"
        set(value) {
            field = value
            notifyPropertyChanged(BR.totalCount)
        }

    /**
     * True only for a count above zero: a totalCount of 3 gives true, while 0 or null gives false.
     */
    @get:Bindable
    var hasLesson: Boolean = if(this.lesson.lessonOptionData?.totalCount != null) this.lesson.lessonOptionData?.totalCount!! > 0 else false
        set(value) {
            field = value
            notifyPropertyChanged(BR.hasLesson)
        }

    /**
     * When false, these gates make the prefecture and studio setters only store the value. They
     * are cleared by setSearchConditions and setStudioList, and set again by the delayed
     * runnables.
     */
    private var isResetPrefecture: Boolean = false
    private var isResetStudio: Boolean = false


    fun setDoSearchCallback(doLessonSearchCallBack: DoLessonSearchDelegate) {
        this.doLessonSearchCallBack = doLessonSearchCallBack
    }

    /**
     * If either subject is null, the safe call skips that subscription. A non-empty cached list is
     * reused without an API call. Otherwise studios are fetched for the current prefecture with
     * today's search kind, and the result arrives through lessonStudioSubject.
     */
    fun setFavoriteStudioSubscribe() {
        lessonUseCase.lessonStudioSubject?.subscribe{ it ->
            this.getStudioSuccessfully(it)
        }
        lessonUseCase.errorSubject?.subscribe{ it ->
            this.getStudioError(it)
        }

        if (sharedViewModel.searchLessonStudioObservableArrayList.size > 0) {
            this.getStudioSuccessfully(sharedViewModel.searchLessonStudioObservableArrayList)
        }
        else {
            val params = HashMap<String,String>()
            // prefectureKbn is used as an index into UtilTrans.prefectureArray, so it must lie
            // inside that array's bounds or the lookup throws.
            params["prefectureKbn"] = UtilTrans.prefectureArray[lessonSearchConditions.prefectureKbn].toString()
            params["lessonSearchKbn"] = Constants.LESSON_SEARCH_KBN_TODAY.toString()
            lessonUseCase.getLessonStudioFromApi(params)
        }
    }

    /**
     * This updates the bound list and caches it in SharedViewModel, so later header items take the
     * no-request branch of setFavoriteStudioSubscribe.
     */
    private fun getStudioSuccessfully(arrayList: ObservableArrayList<LessonStudio>) {
        this.studioList = arrayList
        sharedViewModel.searchLessonStudioObservableArrayList = arrayList
    }

    /**
     * Errors from the use case are received here but change no state.
     */
    private fun getStudioError(responseErrorPair: ResponseErrorPair) {
    }

    /**
     * The fetched studios reach studioList only if setFavoriteStudioSubscribe has already
     * subscribed to the use case's subject.
     */
    private fun selectPrefecture(prefectureId: Int) {
        lessonSearchConditions.prefectureKbn = prefectureId
        this.lesson.searchConditions = lessonSearchConditions
        val params = HashMap<String,String>()
        params["prefectureKbn"] = UtilTrans.prefectureArray[lessonSearchConditions.prefectureKbn].toString()
        params["lessonSearchKbn"] = Constants.LESSON_SEARCH_KBN_TODAY.toString()
        lessonUseCase.getLessonStudioFromApi(params)
    }

    /**
     * The new value is the negation of the bound property; it is stored in the conditions,
     * mirrored back into the property, and the background is refreshed. For example, with only
     * powerKind1 on, clicking 1 sets strength0 to false and errorKyodo to true, so doSearchStart
     * returns without searching. A power outside 1 to 3 changes nothing but still reaches
     * doSearchStart.
     */
    fun onClickPowerBtn(power: Int) {
        when(power) {
            1 -> {
                lessonSearchConditions.strength0 = !powerKind1
                powerKind1 = lessonSearchConditions.strength0
                chgPower1KindBackGround()
                validationErrorCheckKyodo()
            }
            2 -> {
                lessonSearchConditions.strength1 = !powerKind2
                powerKind2 = lessonSearchConditions.strength1
                chgPower2KindBackGround()
                validationErrorCheckKyodo()
            }
            3 -> {
                lessonSearchConditions.strength2 = !powerKind3
                powerKind3 = lessonSearchConditions.strength2
                chgPower3KindBackGround()
                validationErrorCheckKyodo()
            }
        }
        doSearchStart()
        this.lesson.searchConditions = lessonSearchConditions
    }

    /**
     * The index is stored before the search, so the delegate's search runs after the conditions
     * already hold it.
     */
    private fun selectStudio(studioIndex: Int) {
        lessonSearchConditions.studioIdListIndex = studioIndex
        this.lesson.searchConditions = lessonSearchConditions
        doSearchStart()
    }

    /**
     * This compares the displayed properties with the shared conditions, which other code sharing
     * the SharedViewModel may have changed, and acts only when they differ.
     */
    fun setSearchConditions() {
        if (
            lessonSearchConditions.studioIdListIndex != studioIdListIndex ||
            prefectureKbn != lessonSearchConditions.prefectureKbn ||
            powerKind1 != lessonSearchConditions.strength0 ||
            powerKind2 != lessonSearchConditions.strength1 ||
            powerKind3 != lessonSearchConditions.strength2
        ) {
            // Clearing both gates makes the setters, when setStudioList assigns them 200 ms later,
            // only store values and skip selectPrefecture and selectStudio.
            isResetPrefecture = false
            isResetStudio = false
            this.studioList = sharedViewModel.searchLessonStudioObservableArrayList
            val handler = Handler(Looper.getMainLooper())
            val runnable = Runnable { setStudioList() }
            handler.postDelayed(runnable, 200)
        }
    }

    /**
     * This runs with both gates off, so applying the shared conditions starts no studio fetch, and
     * the doSearchStart call at the end performs at most one search. Each setter call posts a
     * runnable that turns its gate back on 100 ms later.
     */
    private fun setStudioList() {
        isResetStudio = false
        this.powerKind1 = lessonSearchConditions.strength0
        this.powerKind2 = lessonSearchConditions.strength1
        this.powerKind3 = lessonSearchConditions.strength2
        this.studioIdListIndex = lessonSearchConditions.studioIdListIndex
        this.prefectureKbn = lessonSearchConditions.prefectureKbn
        chgPower1KindBackGround()
        chgPower2KindBackGround()
        chgPower3KindBackGround()
        doSearchStart()
    }

    /**
     * This performs no search when every strength is off and raises errorKyodo instead. If any
     * strength is on, it clears the error and asks the delegate, if one is set, to search.
     */
    private fun doSearchStart() {
        if(!powerKind1 && !powerKind2 && !powerKind3) {
            errorKyodo = true
            return
        }
        errorKyodo = false
        doLessonSearchCallBack?.doSearch()
    }

    private fun chgPower1KindBackGround() {
        powerKind1BackGround = if(lessonSearchConditions.strength0) {
            R.drawable.round_frame_kyodo_on_background
        } else {
            R.drawable.round_frame_kyodo_off_background
        }
    }

    private fun chgPower2KindBackGround() {
        powerKind2BackGround = if(lessonSearchConditions.strength1) {
            R.drawable.round_frame_kyodo_on_background
        } else {
            R.drawable.round_frame_kyodo_off_background
        }
    }

    private fun chgPower3KindBackGround() {
        powerKind3BackGround = if(lessonSearchConditions.strength2) {
            R.drawable.round_frame_kyodo_on_background
        } else {
            R.drawable.round_frame_kyodo_off_background
        }
    }

    /**
     * This applies the same all-off rule as doSearchStart, but reads the properties, which
     * onClickPowerBtn has already synced with the conditions.
     */
    private fun validationErrorCheckKyodo() {
        errorKyodo = !powerKind3 && !powerKind2 && !powerKind1
    }
}
