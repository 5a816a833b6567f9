/*
 * Shows Lesson objects as RecyclerView rows, wrapping each in a LessonListItemViewModel tagged
 * RESERVED_LIST. A tap on a row goes to an outside listener, and the detail button opens the
 * lesson's link either inside the app or in another app. setCustomData swaps in a new list and
 * remembers its size, so later calls announce only the rows added at the end, while setInitialize
 * clears that memory so the next call refreshes the whole list. Successful bookings and cancels
 * post two EventBus update events.
 */
package jp.co.cyvarel.lava.yoga.presentation.lesson.view.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import jp.co.cyvarel.lava.yoga.R
import jp.co.cyvarel.lava.yoga.databinding.LessonListItemBinding
import jp.co.cyvarel.lava.yoga.helper.ExtensionUtils
import jp.co.cyvarel.lava.yoga.helper.LessonListKbn
import jp.co.cyvarel.lava.yoga.helper.UpdateEventReserveListCalendar
import jp.co.cyvarel.lava.yoga.helper.UpdateEventSearchResultToSearchToday
import jp.co.cyvarel.lava.yoga.presentation.common.viewModel.SharedViewModel
import jp.co.cyvarel.lava.yoga.presentation.lesson.view.holder.LessonListItemHolder
import jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.LessonListItemViewModel
import jp.co.cyvarel.lava.yoga.presentation.maintop.view.activity.MainActivity
import jp.co.cyvarel.lava.yoga.usecase.delegate.BookingLessonDelegate
import jp.co.cyvarel.lava.yoga.usecase.entity.Lesson

import org.greenrobot.eventbus.EventBus

/**
 * otherTabContainerDepth is passed to the activity's tab manager just before the web view fragment
 * opens.
 */
class LessonRecyclerViewAdapter(
    val context: Context,
    private val otherTabContainerDepth: Int = 0
) : RecyclerView.Adapter<LessonListItemHolder>() {
    private var listener: OnItemClickListener? = null
    /**
     * getItemCount and onBindViewHolder read this list directly, so it should be replaced through
     * setCustomData, which sends the matching notifications.
     */
    var arrayList = ObservableArrayList<Lesson>()
    /**
     * Stays true until setCustomData gets a non-empty list; while true, updates refresh every row.
     */
    private var isInitial = true
    /**
     * The list size at the last setCustomData call, which is where the next batch of appended rows
     * starts.
     */
    private var itemCountNumber = 0
    private var position = 0

    interface OnItemClickListener {
        fun onClick(item: Lesson)
    }

    override fun onBindViewHolder(itemHolder: LessonListItemHolder, position: Int) {
        val lesson = arrayList[position]
        // Records the position bound most recently.
        this.position = position
        val itemViewModel =
            LessonListItemViewModel(
                context,
                lesson,
                position,
                LessonListKbn.RESERVED_LIST
            )
        itemHolder.updateWithItem(itemViewModel)

        // A new callback is made on each bind, and its handlers do not use the lesson or position
        // they are given.
        itemViewModel.setBookingLessonCallback(BookingLessonCallBack())
        itemHolder.itemView.setOnClickListener {
            val item = itemHolder.itemView
            item.isEnabled = false
            // Re-enable after a short delay to prevent double taps
            Handler(Looper.getMainLooper()).postDelayed({
                item.isEnabled = true
            }, 500)
            listener?.onClick(lesson)
        }

        // The detail button has the same 500 ms lockout as the row, then acts on the lesson's link
        // type.
        itemHolder.getBinding().commonLessonItem.kyodoDetailBtn.apply {
            setOnClickListener {
                isEnabled = false

                Handler(Looper.getMainLooper()).postDelayed({
                    isEnabled = true
                }, 500)

                when (lesson.imageLink.transitionType) {
                    ExtensionUtils.Companion.TransitionType.WEBVIEW -> {

                        // The WEBVIEW branch requires the adapter's context to be a MainActivity,
                        // since the context is cast straight to it.
                        val activity = this@LessonRecyclerViewAdapter.context as MainActivity
                        activity.let {
                            // The URL is stored in the activity-scoped SharedViewModel before the
                            // fragment move, so it is already set when the web view fragment is
                            // shown.
                            ViewModelProvider(activity).get(SharedViewModel::class.java)
                                .transitionUrl = lesson.imageLink.transitionUrl
                            it.tabFragmentManager.otherTabContainerDepth = otherTabContainerDepth
                            it.tabFragmentManager.moveToOtherFragment(R.id.web_view_fragment)
                        }
                    }
                    ExtensionUtils.Companion.TransitionType.WEBTO -> {
                        val url = lesson.imageLink.transitionUrl
                        // ACTION_VIEW passes the URL to whichever outside app handles it.
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
                        this@LessonRecyclerViewAdapter.context.startActivity(intent)
                    }
                    else -> {
                    }
                }
            }
        }
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /**
     * Call this before loading a fresh list so the next setCustomData does a full refresh instead
     * of an insert.
     */
    fun setInitialize() {
        isInitial = true
        itemCountNumber = 0
    }
    fun setCustomData(lessonList: ObservableArrayList<Lesson>) {
        arrayList = lessonList
        // Example: if the previous size was 10 and the new list has 15 items, lessonCount is 5,
        // itemCountNumber becomes 15, and rows 10 to 14 are announced as inserted.
        val lessonCount = arrayList.size - itemCountNumber
        itemCountNumber = arrayList.size

        if (isInitial) {
            notifyDataSetChanged()
        } else {
            // Inserts at the previous end of the list, where the appended rows start.
            notifyItemRangeInserted(itemCountNumber - lessonCount, lessonCount)
        }

        // An empty list leaves isInitial true, so the first non-empty list after it still gets a
        // full refresh.
        if (arrayList.size > 0) {
            isInitial = false
        }
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LessonListItemHolder {
        val binding: LessonListItemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.context), R.layout.lesson_list_item, parent, false)
        return LessonListItemHolder(binding)
    }

    inner class BookingLessonCallBack: BookingLessonDelegate {
        /**
         * Booking and cancel success post the same two events, so the reserve calendar and today's
         * search results both reload.
         */
        override fun isBookingSuccess(lesson: Lesson, position: Int, isClose: Boolean) {
            EventBus.getDefault().post(UpdateEventReserveListCalendar())
            EventBus.getDefault().post(UpdateEventSearchResultToSearchToday())
        }

        override fun isCancelSuccess(lesson: Lesson, position: Int, isClose: Boolean) {
            EventBus.getDefault().post(UpdateEventReserveListCalendar())
            EventBus.getDefault().post(UpdateEventSearchResultToSearchToday())
        }

        /**
         * Booking errors are ignored here.
         */
        override fun isBookingError() {
        }
    }
}
