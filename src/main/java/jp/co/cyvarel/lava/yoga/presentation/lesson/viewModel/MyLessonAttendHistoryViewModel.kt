/*
 * Drives a paged list of attended lessons for a data-binding screen. onLoadLesson either asks
 * MyLessonAttendanceUseCase for the next page or, when the activity-scoped SharedViewModel already
 * holds rows, replays those rows without a request. Results reach getLessonListSuccessfully or
 * getLessonListError through the use case's subjects, which setLessonSubscribe must attach before
 * any load. Both callbacks clear isLoading and close the progress dialog opened for a "more"
 * request. On success the model also emits on loadCompleteOSubject, appends the rows and writes
 * the whole list back to the shared cache.
 */
package jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import jp.co.cyvarel.lava.yoga.BR
import jp.co.cyvarel.lava.yoga.helper.component.CommonDialogProgress
import jp.co.cyvarel.lava.yoga.presentation.common.viewModel.SharedViewModel
import jp.co.cyvarel.lava.yoga.usecase.entity.Lesson
import jp.co.cyvarel.lava.yoga.usecase.entity.LessonAttendanceHistory
import jp.co.cyvarel.lava.yoga.usecase.entity.ResponseErrorPair
import jp.co.cyvarel.lava.yoga.usecase.lesson.MyLessonAttendanceUseCase
import rx.Subscription
import rx.subjects.PublishSubject
import rx.subscriptions.Subscriptions

/**
 * Loads attended lessons into lessonListItems and keeps the rows loaded so far in the
 * activity-scoped SharedViewModel so they can be shown again without a request.
 */
class MyLessonAttendHistoryViewModel (
    val context: Context,
    private val fragmentManager: FragmentManager
) : BaseObservable() {
    private val lessonUseCase: MyLessonAttendanceUseCase
    private val sharedViewModel: SharedViewModel

    @get:Bindable
    var lessonListItems: ObservableArrayList<Lesson> = ObservableArrayList()
        set(value) {
            field = value
            notifyPropertyChanged(BR.lessonListItems)
        }
    val loadCompleteOSubject: PublishSubject<Any> = PublishSubject.create()
    var subscription: Subscription = Subscriptions.empty()
    private var dialogProgress: CommonDialogProgress
    private var isLoading = false
    private var loadingMore = false

    init {
        lessonUseCase = MyLessonAttendanceUseCase(context)
        // Context must be a FragmentActivity or this cast throws. The ViewModelProvider is scoped
        // to that activity, so the cached rows outlive this object.
        sharedViewModel = ViewModelProvider(context as FragmentActivity).get(SharedViewModel::class.java)
        subscription.unsubscribe()
        dialogProgress = CommonDialogProgress()
    }

    /** リスナーをセット */
    fun setLessonSubscribe() {
        // The returned subscriptions are not kept. If either subject is null, nothing is attached,
        // so after a request isLoading stays true and every later request is skipped.
        lessonUseCase.lessonScheduleSubject?.subscribe { responseList -> getLessonListSuccessfully(responseList) }
        lessonUseCase.errorSubject?.subscribe { responseError -> getLessonListError(responseError) }
    }

    /** もっと見るをタップ */
    fun onLoadLesson(loadingMore: Boolean = false) {
        // A request is made for "more" taps or when the cache is empty. Otherwise the cached rows
        // are appended with no use-case call: a re-created screen with 20 cached rows shows those
        // 20 rows.
        if (loadingMore || sharedViewModel.myLessonAttendHistoryArrayList.lessonList.size == 0) {
            // Blocks a second request until a success or error callback clears isLoading.
            if (isLoading) return
            this.loadingMore = loadingMore
            if (loadingMore) {
                dialogProgress.show(fragmentManager, "CommonDialogProgress")
            }
            val params: HashMap<String, String> = HashMap()
            // 今まで取得して来たLessonの配列数がdisplayCount
            if (lessonListItems.size > 1) {
                params["displayCount"] = (lessonListItems.size - 1).toString()
            } else {
                params["displayCount"] = 0.toString()
            }
            lessonUseCase.getLesson(params)
            isLoading = true
        } else {
            getLessonListSuccessfully(sharedViewModel.myLessonAttendHistoryArrayList)
        }
    }

    /** レッスンリストの取得成功 */
    private fun getLessonListSuccessfully(data: LessonAttendanceHistory) {
        if (loadingMore) dialogProgress.dismiss()
        isLoading = false
        // Observers are notified before this response's rows are appended to lessonListItems.
        loadCompleteOSubject.onNext(subscription)
        for (i in data.lessonList.indices) {
            lessonListItems.add(lessonUseCase.setLessonData(Lesson(), data.lessonList[i]))
        }
        // Stores every row shown so far, so a re-created screen replays all pages and pages on
        // from the right count.
        sharedViewModel.myLessonAttendHistoryArrayList = LessonAttendanceHistory(lessonListItems)
    }

    /** レッスンリストの取得失敗 */
    private fun getLessonListError(response: ResponseErrorPair) {
        if (loadingMore) dialogProgress.dismiss()
        isLoading = false
    }
}
