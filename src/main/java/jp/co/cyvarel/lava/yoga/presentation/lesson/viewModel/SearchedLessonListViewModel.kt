/*
 * Backs a searched-lesson list screen through data binding. It builds request parameters from the
 * search conditions held in an activity-scoped SharedViewModel and starts a lesson search or a
 * header-row lookup on LessonUseCase. The use case's header, schedule and error subjects are wired
 * up in setLessonSubscriber, and each result handler clears the isLoading guard. Fetched lessons
 * are appended to the bindable list, and that same list instance is stored back into
 * SharedViewModel so a later screen can reuse it without a new request. loadCompleteSubject tells
 * observers when a load has finished.
 */
package jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel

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
import jp.co.cyvarel.lava.yoga.helper.component.CommonDialogProgress
import jp.co.cyvarel.lava.yoga.presentation.common.viewModel.SharedViewModel
import jp.co.cyvarel.lava.yoga.presentation.lesson.view.adapter.SearchResultListRecyclerViewAdapter
import jp.co.cyvarel.lava.yoga.usecase.entity.Lesson
import jp.co.cyvarel.lava.yoga.usecase.entity.ResponseErrorPair
import jp.co.cyvarel.lava.yoga.usecase.lesson.LessonUseCase
import rx.Subscription
import rx.subjects.PublishSubject
import rx.subscriptions.Subscriptions

class SearchedLessonListViewModel(
    val context: Context,
    val fragmentManager: FragmentManager
) : BaseObservable() {

    private var arrayList: ObservableArrayList<Lesson> = ObservableArrayList<Lesson>()
    private var lessonUseCase: LessonUseCase = LessonUseCase(context = context)
    private var adapter: SearchResultListRecyclerViewAdapter? = null
    /**
     * Set when a request is issued and cleared by every result handler, including the error one.
     * While it is set, onLoadLesson and doLessonSearchHeaderInfo return without doing anything.
     */
    private var isLoading: Boolean = false
    private var loadingMore: Boolean = false
    /**
     * Only onLoadLesson shows this dialog, and only schedule or error results dismiss it. The
     * header lookup never shows it.
     */
    private var dialogProgress: CommonDialogProgress? = CommonDialogProgress()
    private val loadCompleteSubject: PublishSubject<Any> = PublishSubject.create()

    @get:Bindable
    var lessonListItems: ObservableArrayList<Lesson> = arrayList
        set(value) {
            field = value
            // Bound views re-read the property after the whole list is replaced, as setLessonList
            // does. Changes made inside the list are reported by ObservableArrayList itself.
            notifyPropertyChanged(BR.lessonListItems)
        }

    var subscription: Subscription = Subscriptions.empty()
    /**
     * The context must be a FragmentActivity, otherwise this cast throws. Scoping to the activity
     * lets fragments of that activity share the conditions and the cached results.
     */
    private val sharedViewModel: SharedViewModel =
            ViewModelProvider(context as FragmentActivity).get(SharedViewModel::class.java)

    init {
        subscription.unsubscribe()
    }

    fun getLoadCompleteOSubject(): PublishSubject<Any> = this.loadCompleteSubject

    /**
     * レッスンリストアダプター
     */
    fun setLessonAdapter(lessonRecyclerViewAdapter: SearchResultListRecyclerViewAdapter) {
        adapter = lessonRecyclerViewAdapter
    }

    fun setLessonSubscriber() {
        /**
         * 検索レッスン先頭行情報取得結果
         */
        lessonUseCase.lessonHeaderSubject?.subscribe {
            getLessonHeaderInfoSuccessfully(it)
        }

        /**
         * レッスン一覧取得結果
         */
        lessonUseCase.lessonScheduleSubject?.subscribe {

            dialogProgress?.dismiss()
            getLessonListSuccessfully(it)
        }

        /**
         * レッスンリスト取得失敗
         */
        lessonUseCase.errorSubject?.subscribe {
            dialogProgress?.dismiss()
            getLessonListError(it)
        }
    }

    /**
     * レッスンリスト読み込み
     */
    fun onInitialLoadLesson(isFirstLoading: Boolean) {
        // Reuses cached results only when the cache is non-empty. With an empty cache the method
        // does nothing.
        if (sharedViewModel.searchedLessonObservableArrayList.size > 0) {
            if (isFirstLoading) {
                Handler(Looper.getMainLooper()).postDelayed({
                     // Appends copies of the cached items to the current list after 200 ms, and
                     // the cache is then reassigned to this list.
                     getLessonListSuccessfully(sharedViewModel.searchedLessonObservableArrayList)
                }, 200)
            } else {
                // Adopts the cached list instance itself instead of copying it.
                setLessonList()
            }
        }
    }

    /**
     * レッスンリスト読み込み
     */
    fun onLoadLesson(isLoadingMore: Boolean = false) {
        if (isLoading) {
            return
        }
        // The dialog is shown before the guard is set. The guard check above keeps a second tap
        // from opening another dialog while a request is running.
        dialogProgress?.show(fragmentManager, "CommonDialogProgress")
        loadingMore = isLoadingMore
        val hashMap: HashMap<String, String> = getRequestParams()
        lessonUseCase.getLessonSearch(hashMap)
        isLoading = true
    }

    /**
     * 関係情報をGET
     */
    fun doLessonSearchHeaderInfo() {
        if (isLoading) {
            return
        }
        val hashMap: HashMap<String, String> = getRequestParams()
        lessonUseCase.getLessonSearchGetHeaderInfo(hashMap)
        isLoading = true
    }

    /**
     * APIパラメータ設定
     */
    private fun getRequestParams(): HashMap<String, String> {
        // If lessonSearchKbn matches neither constant, an empty map is returned.
        val hashMap = HashMap<String, String>()
        if (sharedViewModel.lessonSearchConditions.lessonSearchKbn == Constants.LESSON_SEARCH_KBN_COMBINATION) {
            hashMap["prefectureKbn"] =
                    sharedViewModel.lessonSearchConditions.prefectureKbn.toString()
            hashMap["studioId"] =
                    sharedViewModel.lessonSearchConditions.studioId.toString()
            sharedViewModel.lessonSearchConditions.lessonId?.let {
                hashMap["lessonId"] = it.toString()
            }
            hashMap["instructorKbn"] =
                    sharedViewModel.lessonSearchConditions.instructorKbn.toString()
            sharedViewModel.lessonSearchConditions.staffId?.let {
                hashMap["staffId"] = it.toString()
            }
            hashMap["startDateFrom"] = sharedViewModel.lessonSearchConditions.startDateFrom
            hashMap["startDateTo"] = sharedViewModel.lessonSearchConditions.startDateTo
            hashMap["startTimeFrom"] = sharedViewModel.lessonSearchConditions.startTimeFrom
            hashMap["startTimeTo"] = sharedViewModel.lessonSearchConditions.startTimeTo

            sharedViewModel.lessonSearchConditions.strengthKbn?.let {
                // joinToString uses ", " by default, so [20, 2] becomes "20, 2".
                hashMap["strengthKbn"] = it.joinToString() // Array を 20, 2 形式に
            }
            hashMap["lessonSearchKbn"] = Constants.LESSON_SEARCH_KBN_COMBINATION.toString()
            // Counts every row except the first, which is the row getLessonHeaderInfoSuccessfully
            // overwrites. For example, 11 rows send "10", while 0 or 1 row sends "0".
            hashMap["displayCount"] = if (this.lessonListItems.size > 1) (lessonListItems.size - 1).toString() else "0"
        } else if (sharedViewModel.lessonSearchConditions.lessonSearchKbn == Constants.LESSON_SEARCH_KBN_INSTRUCTOR) {
            hashMap["instructorKbn"] =
                    sharedViewModel.lessonSearchConditions.instructorKbn.toString()
            sharedViewModel.lessonSearchConditions.staffId?.let {
                hashMap["staffId"] = it.toString()
            }

            sharedViewModel.lessonSearchConditions.strengthKbn?.let {
                hashMap["strengthKbn"] = it.joinToString() // Array を 20, 2 形式に
            }
            hashMap["displayCount"] = if (this.lessonListItems.size > 1) (lessonListItems.size - 1).toString() else "0"
            hashMap["lessonSearchKbn"] = Constants.LESSON_SEARCH_KBN_INSTRUCTOR.toString()
        }
        return hashMap
    }

    /**
     * 検索レッスン先頭行情報取得結果取得
     */
    private fun getLessonHeaderInfoSuccessfully(response: Lesson) {
        isLoading = false
        adapter?.isUpdate = true
        // Replaces row 0 in place, so the list must already hold at least one row or set throws.
        // adapter.isUpdate is flagged before the replacement.
        lessonListItems[0] = response
    }

    /**
     * レッスン一覧取得結果取得
     */
    private fun getLessonListSuccessfully(response: ObservableArrayList<Lesson>) {
        isLoading = false
        // PublishSubject delivers onNext synchronously, so observers run before the new rows are
        // appended below. The subscription value is only the payload of the signal.
        loadCompleteSubject.onNext(this.subscription)

        for (i in 0 until response.size) {
            // Each response item is copied into a fresh Lesson and appended, so paged loads add to
            // the existing rows instead of replacing them.
            lessonListItems.add(lessonUseCase.setLessonData(Lesson(), response[i]))
        }
        // The cache now aliases the bound list, so later appends show up through SharedViewModel
        // as well.
        sharedViewModel.searchedLessonObservableArrayList = lessonListItems
    }

    /**
     * レッスンリストセット
     */
    private fun setLessonList() {
        isLoading = false
        lessonListItems = sharedViewModel.searchedLessonObservableArrayList

        // The completion signal is sent 200 ms after the list has been assigned.
        Handler(Looper.getMainLooper()).postDelayed({
            loadCompleteSubject.onNext(this.subscription)
        }, 200)
    }

    /**
     * レッスンリスト取得失敗
     */
    private fun getLessonListError(response: ResponseErrorPair) {
        // A failure only releases the guard. The list and the cache stay unchanged.
        isLoading = false
    }
}
