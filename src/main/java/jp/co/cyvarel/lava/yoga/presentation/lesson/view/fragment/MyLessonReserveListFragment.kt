/*
 * Shows the user's reserved lessons in a vertical list and reacts when a lesson is booked or
 * cancelled from that list. onCreateView builds the data-binding layout and its view model and
 * records a screen view. onActivityCreated then attaches the list adapter and its callback before
 * telling the view model to subscribe for lessons. On a successful booking or cancellation, the
 * callback has the view model update the adapter's list and posts EventBus events that ask other
 * screens to refresh.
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
import jp.co.cyvarel.lava.yoga.R
import jp.co.cyvarel.lava.yoga.config.UIApplication
import jp.co.cyvarel.lava.yoga.databinding.MylessonReserveListFragmentBinding
import jp.co.cyvarel.lava.yoga.helper.MyLessonKbn
import jp.co.cyvarel.lava.yoga.helper.UpdateEventReserveListCalendar
import jp.co.cyvarel.lava.yoga.helper.UpdateEventSearchResultToSearchCalendar
import jp.co.cyvarel.lava.yoga.helper.UpdateEventSearchResultToSearchToday
import jp.co.cyvarel.lava.yoga.presentation.lesson.view.adapter.MyLessonRecyclerViewAdapter
import jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.MyLessonReserveListViewModel
import jp.co.cyvarel.lava.yoga.usecase.delegate.BookingLessonDelegate
import jp.co.cyvarel.lava.yoga.usecase.entity.Lesson
import org.greenrobot.eventbus.EventBus

class MyLessonReserveListFragment : Fragment() {
    private lateinit var viewModel: MyLessonReserveListViewModel
    private var recyclerViewAdapter: MyLessonRecyclerViewAdapter? = null
    private lateinit var binding : MylessonReserveListFragmentBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        binding = DataBindingUtil.inflate(inflater, R.layout.mylesson_reserve_list_fragment, container, false)


        // fragmentManager!! throws if the fragment is not attached to a manager.
        viewModel = MyLessonReserveListViewModel(requireContext(), fragmentManager!!)

        binding.viewModel = (viewModel)
        // A screen view is sent each time the view is created, with the fixed id used in
        // sendEvent.
        sendEvent()
        return binding.root
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        binding.lessonRecyclerView.layoutManager = LinearLayoutManager(context).apply {
            orientation = LinearLayoutManager.VERTICAL
        }

        // The adapter is created in reserved-list mode. It must be set before the callback below
        // uses its arrayList.
        recyclerViewAdapter = MyLessonRecyclerViewAdapter(MyLessonKbn.RESERVED_LIST, requireContext())
        // Removing the item animator stops change animations when list items are updated in place.
        binding.lessonRecyclerView.itemAnimator = null
        binding.lessonRecyclerView.adapter = recyclerViewAdapter
        recyclerViewAdapter?.setBookingLessonCallback(BookingLessonListCallBack())

        // The subscription starts only after the adapter and callback are in place.
        binding.viewModel?.setLessonSubscribe()
    }

    /**
     * Declared inner so it can reach this fragment's viewModel and adapter.
     */
    inner class BookingLessonListCallBack : BookingLessonDelegate {
        /**
         * Booking errors are ignored here.
         */
        override fun isBookingError() { }

        override fun isCancelSuccess(lesson: Lesson, position: Int, isClose: Boolean) {
            // The !! throws if the adapter or its list is null. The view model updates that list
            // for the given lesson.
            viewModel.updateLessonListFromListSuccessfully(recyclerViewAdapter?.arrayList!!, lesson)
            // A cancellation posts three refresh events, including the search-today one.
            EventBus.getDefault().post(UpdateEventReserveListCalendar())
            EventBus.getDefault().post(UpdateEventSearchResultToSearchToday())
            EventBus.getDefault().post(UpdateEventSearchResultToSearchCalendar())
        }

        override fun isBookingSuccess(lesson: Lesson, position: Int, isClose: Boolean) {
            viewModel.updateLessonListFromListSuccessfully(recyclerViewAdapter?.arrayList!!, lesson)
            // A booking posts only two refresh events. The search-today refresh is not sent here.
            EventBus.getDefault().post(UpdateEventReserveListCalendar())
            EventBus.getDefault().post(UpdateEventSearchResultToSearchCalendar())
        }
    }

    private fun sendEvent() {
        val tracker: Tracker = Tracker.getInstance(context)
        val application = requireContext().applicationContext as UIApplication
        // A missing MEMBER_ID falls back to "", so the tracker gets an empty login user.
        val memberId = application.sharedPreferences.getString("MEMBER_ID","")

        tracker.setScreenName("03-022")
        tracker.setLoginUser(memberId)
        tracker.send(ScreenViewBuilder().build())
        tracker.sync()
    }
}
