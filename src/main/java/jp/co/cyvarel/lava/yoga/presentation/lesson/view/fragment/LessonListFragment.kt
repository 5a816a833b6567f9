/*
 * Shows the searched lessons in a vertical list and loads more as the user scrolls to the end.
 * onCreateView inflates the binding, builds the view model and sends a screen-view event.
 * onActivityCreated then uses that view model to wire the adapter, the booking callback, the first
 * load and a paging subscription on scroll events. Booking or cancelling through the adapter posts
 * EventBus update events and refreshes the search header.
 */
package jp.co.cyvarel.lava.yoga.presentation.lesson.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.f_scratch.bdash.mobile.analytics.ScreenViewBuilder
import com.f_scratch.bdash.mobile.analytics.Tracker
import com.jakewharton.rxbinding.support.v7.widget.RxRecyclerView
import jp.co.cyvarel.lava.yoga.R
import jp.co.cyvarel.lava.yoga.config.UIApplication
import jp.co.cyvarel.lava.yoga.databinding.FragmentLessonListBinding
import jp.co.cyvarel.lava.yoga.helper.UpdateEventReserveListCalendar
import jp.co.cyvarel.lava.yoga.helper.UpdateEventSearchResultToSearchCalendar
import jp.co.cyvarel.lava.yoga.helper.UpdateEventSearchResultToSearchToday
import jp.co.cyvarel.lava.yoga.presentation.common.viewModel.SharedViewModel
import jp.co.cyvarel.lava.yoga.presentation.lesson.view.adapter.SearchResultListRecyclerViewAdapter
import jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.SearchedLessonListViewModel
import jp.co.cyvarel.lava.yoga.usecase.delegate.BookingLessonDelegate
import jp.co.cyvarel.lava.yoga.usecase.entity.Lesson
import org.greenrobot.eventbus.EventBus

/**
 * 検索したレッスンの一覧を表示するFragment
 */
class LessonListFragment : Fragment() {

    private lateinit var binding: FragmentLessonListBinding
    lateinit var viewModel: SearchedLessonListViewModel
    /**
     * True only until the first onActivityCreated on this instance ends, so later calls pass false
     * to onInitialLoadLesson.
     */
    private var isFirstLoading = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater,R.layout.fragment_lesson_list,container,false)

        // A new view model is built each time the view is created, so the subscription field set
        // below belongs to the newest one.
        viewModel = SearchedLessonListViewModel(context!!,fragmentManager!!)
        binding.viewModel = viewModel

        sendEvent()

        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.lessonListRecyclerView.apply {
            val layoutManager = LinearLayoutManager(this@LessonListFragment.context)
            layoutManager.orientation = RecyclerView.VERTICAL
            this.layoutManager = layoutManager

            val adapter = SearchResultListRecyclerViewAdapter(this@LessonListFragment.context!!)
            adapter.setBookingLessonCallback(BookingLessonCallBack())
            adapter.setSearchViewModel(binding.viewModel)
            binding.viewModel?.setLessonAdapter(adapter)
            // No item animator, so item changes are redrawn without animation.
            itemAnimator = null

            /**
             * 画面からクラスを検索で遷移してきた場合、lessonSearchKbnは入っているが、adapterのデータはクリアされているため
             * searchedLessonObservableArrayListにデータが存在する場合にadapterを設定
             */
            val sharedViewModel = ViewModelProvider(activity as FragmentActivity).get(SharedViewModel::class.java)
            val lessonSearchKbn = sharedViewModel.lessonSearchKbn
            // The RecyclerView gets the adapter only when a search kind is set and shared results
            // exist; the view model holds the adapter either way.
            if (lessonSearchKbn != null && sharedViewModel.searchedLessonObservableArrayList.size > 0) {
                this.adapter = adapter
            }

            /**
             * 全体の読み込みを待ってから読み込む
             **/
            binding.viewModel?.onInitialLoadLesson(isFirstLoading)

            val loadingCompleteSubject = binding.viewModel?.getLoadCompleteOSubject()

            // skipUntil drops every scroll event until the load-complete subject emits, so paging
            // waits for the first load.
            binding.viewModel?.let { viewModel ->
                RxRecyclerView.scrollEvents(binding.lessonListRecyclerView).skipUntil(loadingCompleteSubject)
                    .filter {
                        // Passes once the last item is visible; with 20 items this holds when the
                        // last visible position is 19.
                        layoutManager.itemCount - 1 <= layoutManager.findLastVisibleItemPosition()
                    }.take(1).repeat()
                        .also {
                        // take(1).repeat() ends after one matching event and resubscribes, so each
                        // pass yields one load request.
                        val subscription = it.subscribe {
                            val totalItemCount: Int = layoutManager.itemCount
                            val lastVisibleItem = layoutManager.findLastVisibleItemPosition()
                            // Only paginates past position 10; with 8 items the last visible is 7
                            // and nothing loads, with 15 items and 14 visible onLoadLesson(true)
                            // runs.
                            if (10 <= lastVisibleItem && lastVisibleItem <= totalItemCount) {
                                binding.viewModel?.onLoadLesson(true)
                            }
                        }
                        // The subscription is kept on the view model, not in the fragment.
                        viewModel.subscription = subscription
                    }
            }

            // Called after the adapter and scroll paging are wired.
            binding.viewModel?.setLessonSubscriber()
        }

        isFirstLoading = false
    }

    /**
     * Adapter callback; errors do nothing, while booking and cancelling run the same refresh
     * steps.
     */
    inner class BookingLessonCallBack : BookingLessonDelegate {
        override fun isBookingError() {
        }

        /**
         * The lesson, position and close flag are unused; the header refresh runs between the
         * EventBus posts.
         */
        override fun isBookingSuccess(lesson: Lesson, position: Int, isClose: Boolean) {
            EventBus.getDefault().post(UpdateEventReserveListCalendar())
            EventBus.getDefault().post(UpdateEventSearchResultToSearchToday())
            viewModel.doLessonSearchHeaderInfo()
            EventBus.getDefault().post(UpdateEventSearchResultToSearchCalendar())
        }

        override fun isCancelSuccess(lesson: Lesson, position: Int, isClose: Boolean) {
            EventBus.getDefault().post(UpdateEventReserveListCalendar())
            EventBus.getDefault().post(UpdateEventSearchResultToSearchToday())
            viewModel.doLessonSearchHeaderInfo()
            EventBus.getDefault().post(UpdateEventSearchResultToSearchCalendar())
        }

    }

    /**
     * 画面表示イベントを送信
     */
    private fun sendEvent() {
        val tracker = Tracker.getInstance(requireContext())
        // Member id from shared preferences, or an empty string when none is stored.
        val userId = (requireContext().applicationContext as UIApplication).sharedPreferences.getString("MEMBER_ID", "")

        tracker.apply {
            setScreenName("03-021")
            setLoginUser(userId)
            send(ScreenViewBuilder().build())
            // sync follows send so the queued screen view is flushed.
            sync()
        }
    }
}
