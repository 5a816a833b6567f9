/*
 * Follows the same paging flow as the attended-lesson model, but every onLoadLesson call sends a
 * request through MyLessonCancelUseCase and nothing is replayed from SharedViewModel. Responses
 * arrive as an ObservableArrayList through the subjects that setLessonSubscribe attaches. The
 * success path emits on loadCompleteOSubject, appends the converted rows and stores the received
 * list in the shared cache. Both callbacks clear isLoading and dismiss the dialog opened for a
 * "more" request.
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
import jp.co.cyvarel.lava.yoga.usecase.entity.ResponseErrorPair
import jp.co.cyvarel.lava.yoga.usecase.lesson.MyLessonCancelUseCase
import rx.Subscription
import rx.subjects.PublishSubject
import rx.subscriptions.Subscriptions

class MyLessonCancelHistoryViewModel (
    val context: Context,
    private val fragmentManager: FragmentManager
) : BaseObservable() {
    private val lessonCancelUseCase: MyLessonCancelUseCase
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
        lessonCancelUseCase = MyLessonCancelUseCase(context)
        // The cast throws unless context is a FragmentActivity.
        sharedViewModel = ViewModelProvider(context as FragmentActivity).get(SharedViewModel::class.java)
        subscription.unsubscribe()
        dialogProgress = CommonDialogProgress()
    }

    /** リスナーをセット */
    fun setLessonSubscribe() {
        // If either subject is null, no callback is attached, so the isLoading flag set by a
        // request is never cleared.
        lessonCancelUseCase.lessonScheduleSubject?.subscribe { responseList -> getLessonListSuccessfully(responseList) }
        lessonCancelUseCase.errorSubject?.subscribe { responseError -> getLessonListError(responseError) }
    }

    /** もっと見るをタップ */
    fun onLoadLesson(loadingMore: Boolean = false) {
        // Blocks a second request until a success or error callback clears isLoading.
        if (isLoading) return
        this.loadingMore = loadingMore

        // The progress dialog appears only for "more" taps, and the callbacks dismiss it only when
        // the last call set loadingMore.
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

        lessonCancelUseCase.getLessonCancel(params)
        isLoading = true
    }

    /** レッスンリストの取得成功 */
    private fun getLessonListSuccessfully(arrayList: ObservableArrayList<Lesson>) {
        if (loadingMore) dialogProgress.dismiss()
        isLoading = false
        // Emitted before this page's rows are added.
        loadCompleteOSubject.onNext(subscription)

        for (i in arrayList.indices) {
            lessonListItems.add(lessonCancelUseCase.setLessonData(Lesson(), arrayList[i]))
        }
        // Only the list from this response is stored, not the accumulated lessonListItems.
        sharedViewModel.myLessonCancelHistoryArrayList = arrayList
    }

    /** レッスンリストの取得失敗 */
    private fun getLessonListError(response: ResponseErrorPair) {
        if (loadingMore) dialogProgress.dismiss()
        isLoading = false
    }
}
