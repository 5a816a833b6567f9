/*
 * Shows a list of lessons searched from today and loads more as the user scrolls to the end.
 * onCreateView inflates the binding, builds the view model and sends a screen-view event.
 * onActivityCreated then connects the RecyclerView and adapter to that view model, runs the first
 * search and sets up paged loading. EventBus events keep the list in step with other screens:
 * condition changes refresh the adapter, a tab action scrolls to the top, and a booking or cancel
 * posts events that refresh the header here. The fragment is registered on the bus from onStart
 * until onDestroy.
 */
package jp.co.cyvarel.lava.yoga.presentation.lesson.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.f_scratch.bdash.mobile.analytics.ScreenViewBuilder
import com.f_scratch.bdash.mobile.analytics.Tracker
import com.jakewharton.rxbinding.support.v7.widget.RxRecyclerView

import jp.co.cyvarel.lava.yoga.R
import jp.co.cyvarel.lava.yoga.config.UIApplication
import jp.co.cyvarel.lava.yoga.databinding.SearchFromTodayFragmentBinding
import jp.co.cyvarel.lava.yoga.helper.UpdateEventLessonSearchCondition
import jp.co.cyvarel.lava.yoga.helper.UpdateEventReserveListCalendar
import jp.co.cyvarel.lava.yoga.helper.UpdateEventSearchResultToSearchCalendar
import jp.co.cyvarel.lava.yoga.helper.UpdateEventSearchResultToSearchToday
import jp.co.cyvarel.lava.yoga.helper.UpdateEventTabAction
import jp.co.cyvarel.lava.yoga.presentation.lesson.view.adapter.SearchListConditionRecyclerViewAdapter
import jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.SearchFromTodayViewModel
import jp.co.cyvarel.lava.yoga.usecase.delegate.BookingLessonDelegate
import jp.co.cyvarel.lava.yoga.usecase.entity.Lesson

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SearchFromTodayFragment : Fragment() {

    /**
     * Null until onCreateView runs, so the event handlers check it before touching the view.
     */
    private var binding: SearchFromTodayFragmentBinding? = null
    private lateinit var recyclerViewAdapter: SearchListConditionRecyclerViewAdapter
    lateinit var viewModel: SearchFromTodayViewModel

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(inflater, R.layout.search_from_today_fragment, container, false)
        // The !! calls throw if the fragment is not attached when the view is created.
        viewModel = SearchFromTodayViewModel(context!!, fragmentManager!!)
        binding?.viewModel = viewModel
        sendEvent()
        return binding?.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding?.let {
            val layoutManager = LinearLayoutManager(context)
            layoutManager.orientation = LinearLayoutManager.VERTICAL
            it.lessonRecyclerView.layoutManager = layoutManager
            // Turns off nested scrolling so the list does not take part in a parent's nested
            // scroll handling.
            it.lessonRecyclerView.isNestedScrollingEnabled = false
            recyclerViewAdapter = SearchListConditionRecyclerViewAdapter(context!!)
            recyclerViewAdapter.setBookingLessonCallback(BookingLessonCallBack())
            recyclerViewAdapter.setSearchViewModel(it.viewModel)
            // With no item animator, item changes are not animated.
            it.lessonRecyclerView.itemAnimator = null
            it.lessonRecyclerView.adapter = recyclerViewAdapter

            // The view model gets the adapter before the first search so that it can bind the
            // lesson data it fetches.
            it.viewModel?.let { vm ->
                vm.setLessonAdapter(recyclerViewAdapter)
            }

            //レッスンデータを取得して紐付ける
            it.viewModel?.doLessonSearch()


            // Scroll events are ignored until this subject emits, so scrolling during the first
            // load cannot start paging.
            val lce = it.viewModel?.loadCompleteOSubject
            // The filter passes once the last visible position reaches itemCount-1, and
            // take(1).repeat() resubscribes after each hit. With 20 lessons, last visible 19
            // passes and 19 >= 10, so the next page is fetched. With 5 lessons, last visible 4
            // passes the filter but is below 10, so nothing is loaded.
            it.viewModel?.let { vm ->
                vm.subscription = RxRecyclerView.scrollEvents(it.lessonRecyclerView)
                        .skipUntil(lce)
                        .filter { layoutManager.itemCount-1 <= layoutManager.findLastVisibleItemPosition() }
                        .take(1).repeat()
                        .subscribe { _ ->
                            //保持中のレッスン件数を取得
                            val totalValue = layoutManager.itemCount

                            //最後のアイテムの位置を取得
                            val lastItem = layoutManager.findLastVisibleItemPosition()

                            //もう10件以上は表示されている
                            if (10 <= lastItem && lastItem <= totalValue) {
                                //続きのレッスンを取得
                                it.viewModel?.doLessonSearch(true)
                            }
                        }
            }
            //レッスン開始日時の取得
            it.viewModel?.setLessonScheduleSubscribe()
        }
    }

    override fun onStart() {
        super.onStart()
        // EventBus throws if a subscriber registers twice, so unregistering first lets onStart run
        // again safely.
        EventBus.getDefault().unregister(this)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Only condition changes for tab 0 refresh the adapter's search conditions.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateEvent(updateEventLessonSearchCondition: UpdateEventLessonSearchCondition) {
        if (updateEventLessonSearchCondition.tabIndex == 0 && binding != null) {
            recyclerViewAdapter.setSearchConditions()
        }
    }

    /**
     * Scrolls to the first lesson only when the action targets tab 1 and asks for scroll-to-top.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateEvent(event: UpdateEventTabAction) {
        (binding?.let { if (event.tabIndex == 1 && event.isScrollTop) it.lessonRecyclerView.scrollToPosition(0) })
    }

    /**
     * This event is also posted by this fragment's own booking callback, so a booking made here
     * refreshes the header.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUpdateEvent(eventToSearchToday: UpdateEventSearchResultToSearchToday) {
        viewModel.doLessonSearchHeaderInfo()
    }

    /**
     * Sends one screen-view hit. The login user is the stored member id, or an empty string when
     * none is saved.
     */
    private fun sendEvent() {
        val tracker: Tracker = Tracker.getInstance(requireContext())
        val applicationContext = requireContext().applicationContext
        val sharedPreferences = (applicationContext as UIApplication).sharedPreferences
        val memberId: String? = sharedPreferences.getString("MEMBER_ID", "")
        tracker.screenName = "03-011"
        tracker.loginUser = memberId
        tracker.send(ScreenViewBuilder().build())
        tracker.sync()
    }

    /**
     * A successful booking and a successful cancel post the same three refresh events. Booking
     * errors are ignored.
     */
    inner class BookingLessonCallBack : BookingLessonDelegate {
        override fun isBookingSuccess(lesson: Lesson, position: Int, isClose: Boolean) {
            EventBus.getDefault().post(UpdateEventReserveListCalendar())
            EventBus.getDefault().post(UpdateEventSearchResultToSearchToday())
            EventBus.getDefault().post(UpdateEventSearchResultToSearchCalendar())
        }

        override fun isCancelSuccess(lesson: Lesson, position: Int, isClose: Boolean) {
            EventBus.getDefault().post(UpdateEventReserveListCalendar())
            EventBus.getDefault().post(UpdateEventSearchResultToSearchToday())
            EventBus.getDefault().post(UpdateEventSearchResultToSearchCalendar())
        }

        override fun isBookingError() {}
    }
}
