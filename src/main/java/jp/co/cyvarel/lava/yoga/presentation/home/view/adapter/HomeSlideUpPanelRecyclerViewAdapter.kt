/*
 * Shows a list of Lesson rows, creating a fresh HomeSlideUpPanelViewModel for each bound row and
 * handing it to HomeSlideUpPanelHolder for data binding. Each view model reports booking or cancel
 * results through the inner BookingLessonCallBack. That callback removes the lesson from
 * arrayList, notifies the adapter, passes the result to the delegate given to
 * setBookingLessonCallback, and posts EventBus refresh events. setCustomData swaps in a new list
 * and compares it with itemCount, the last known size, to choose between a full refresh and a
 * range insert.
 */
package jp.co.cyvarel.lava.yoga.presentation.home.view.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView

import jp.co.cyvarel.lava.yoga.R
import jp.co.cyvarel.lava.yoga.databinding.HomeSlideupPanelListItemBinding
import jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.Companion.TransitionType
import jp.co.cyvarel.lava.yoga.helper.UpdateEventReserveListCalendar
import jp.co.cyvarel.lava.yoga.helper.UpdateEventSearchResultToSearchCalendar
import jp.co.cyvarel.lava.yoga.presentation.common.view.activity.WebViewActivity
import jp.co.cyvarel.lava.yoga.presentation.home.view.holder.HomeSlideUpPanelHolder
import jp.co.cyvarel.lava.yoga.presentation.home.viewModel.HomeSlideUpPanelViewModel
import jp.co.cyvarel.lava.yoga.presentation.maintop.view.activity.MainActivity
import jp.co.cyvarel.lava.yoga.usecase.delegate.BookingLessonDelegate
import jp.co.cyvarel.lava.yoga.usecase.entity.Lesson
import jp.co.cyvarel.lava.yoga.usecase.entity.News

import org.greenrobot.eventbus.EventBus

class HomeSlideUpPanelRecyclerViewAdapter(val context: Context) : RecyclerView.Adapter<HomeSlideUpPanelHolder>() {

    lateinit var listener: OnItemClickListener

    var arrayList: ObservableArrayList<Lesson> = ObservableArrayList()
    private var bookingLessonCallback: BookingLessonDelegate? = null
    /**
     * Size of the list as of the last setCustomData call, lowered by one on each removal, so the
     * next setCustomData can work out how many rows were appended.
     */
    private var itemCount: Int = 0
    /**
     * Stays true until setCustomData receives a non-empty list; while true, updates use a full
     * refresh instead of a range insert.
     */
    private var isInitial = true

    override fun onBindViewHolder(slideUpPanelHolder: HomeSlideUpPanelHolder, position: Int) {
        val lesson: Lesson = arrayList[position]
        // The position is captured at bind time, and every bind attaches a new
        // BookingLessonCallBack instance to the new view model.
        val itemViewModel: HomeSlideUpPanelViewModel = HomeSlideUpPanelViewModel(context, lesson, position)
        slideUpPanelHolder.updateWithItem(itemSlideUpPanelViewModel = itemViewModel)
        itemViewModel.setBookingLessonCallback(BookingLessonCallBack())

        val kyodoDetailBtn = slideUpPanelHolder.binding.commonLessonItem.kyodoDetailBtn
        kyodoDetailBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // Block repeated taps until the button is re-enabled shortly after
                kyodoDetailBtn.setEnabled(false)
                // The first tap still runs the transition below; only taps in the next 500 ms are
                // ignored.
                Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
                    override fun run() {
                        kyodoDetailBtn.setEnabled(true)
                    }
                }, 500L)
                when (lesson.imageLink.transitionType) {
                    TransitionType.WEBVIEW -> {
                        (context as MainActivity).displayFloatingNewsIcon(false)
                        val intent = Intent(this@HomeSlideUpPanelRecyclerViewAdapter.context, WebViewActivity::class.java).putExtra("URL", lesson.imageLink.transitionUrl)
                        (context).startActivity(intent)
                        (context).overridePendingTransition(0, 0)
                    }
                    TransitionType.WEBTO -> {
                        // Hands the URL to whichever app handles ACTION_VIEW; any other transition
                        // type makes the button do nothing.
                        val intent: Intent = Intent(Intent.ACTION_VIEW, Uri.parse(lesson.imageLink.transitionUrl))
                        this@HomeSlideUpPanelRecyclerViewAdapter.context.startActivity(intent)
                    }
                    else -> {
                    }
                }
            }
        })


    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HomeSlideUpPanelHolder {
        val binding: HomeSlideupPanelListItemBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context), R.layout.home_slideup_panel_list_item, parent, false)
        return HomeSlideUpPanelHolder(binding)
    }

    inner class BookingLessonCallBack : BookingLessonDelegate {

        override fun isBookingError() {

        }

        override fun isBookingSuccess(lesson: Lesson, position: Int, isClose: Boolean) {

            // Finds the row by equality rather than the reported position, because earlier
            // removals can shift rows after binding; the lesson must still be in the list, or
            // indexOf gives -1 and removeAt throws.
            val location = arrayList.indexOf(lesson)
            arrayList.removeAt(location)
            notifyItemRemoved(location)
            itemCount--
            val isMaximumViewItem: Boolean = arrayList.size == 0
            bookingLessonCallback?.isBookingSuccess(lesson, location, isMaximumViewItem)

            EventBus.getDefault().post(UpdateEventSearchResultToSearchCalendar())
        }

        override fun isCancelSuccess(lesson: Lesson, position: Int, isClose: Boolean) {
            val location = arrayList.indexOf(lesson)
            arrayList.removeAt(location)
            notifyItemRemoved(location)
            itemCount--
            val isMaximumViewItem: Boolean = arrayList.size == 0
            // Unlike a booking, a cancel also refreshes the reservation list calendar, and it does
            // so before the delegate is told.
            EventBus.getDefault().post(UpdateEventReserveListCalendar())
            bookingLessonCallback?.isCancelSuccess(lesson, location, isMaximumViewItem)

            EventBus.getDefault().post(UpdateEventSearchResultToSearchCalendar())
        }
    }

    fun setBookingLessonCallback(bookingLessonCallback: BookingLessonDelegate) {
        this.bookingLessonCallback = bookingLessonCallback
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    fun clearList() {
        arrayList.clear()
        // itemCount and isInitial are left as they were, so the next setCustomData still measures
        // added rows against the earlier count.
        notifyDataSetChanged()
    }

    /**
     * Read from the list itself, not from the itemCount field.
     */
    override fun getItemCount(): Int = arrayList.size

    fun setCustomData(arrayList: ObservableArrayList<Lesson>) {
        // Assumes the new list extends the old one at its end, e.g. itemCount 3 and a new size of
        // 5 give addedCount 2, inserted at positions 3 and 4.
        val addedCount = arrayList.size - itemCount
        itemCount = arrayList.size
        this.arrayList = arrayList
        // An empty list on the first call sends no notification at all.
        if (isInitial) {
            if (arrayList.size > 0) {
                notifyDataSetChanged()
            }
        } else {
            notifyItemRangeInserted(arrayList.size - addedCount, addedCount)
        }

        if (arrayList.size > 0) {
            isInitial = false
        }
    }


    interface OnItemClickListener {
        fun onClick(item: News)
    }
}
