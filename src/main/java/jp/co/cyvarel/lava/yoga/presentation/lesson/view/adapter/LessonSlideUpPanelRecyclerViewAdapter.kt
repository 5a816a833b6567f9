/*
 * Shows lessons in a slide-up panel list in which the item at index 0 is drawn as an option header
 * and every later item as a lesson row. getItemViewType picks the layout, onCreateViewHolder
 * inflates it, and onBindViewHolder wraps the Lesson in a header or row view model. Rows get a
 * BookingLessonCallBack, which removes the booked or cancelled lesson, passes the result to the
 * delegate given to setBookingLessonCallback and posts refresh events on EventBus. setCustomData
 * and clearList keep the previous size, so later loads are announced as inserted rows.
 */
package jp.co.cyvarel.lava.yoga.presentation.lesson.view.adapter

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
import jp.co.cyvarel.lava.yoga.databinding.LessonListOptionHeaderBinding
import jp.co.cyvarel.lava.yoga.databinding.LessonSlideupPanelListItemBinding
import jp.co.cyvarel.lava.yoga.helper.ExtensionUtils
import jp.co.cyvarel.lava.yoga.helper.UpdateEventSearchResultToSearchCalendar
import jp.co.cyvarel.lava.yoga.helper.UpdateEventSearchResultToSearchToday
import jp.co.cyvarel.lava.yoga.presentation.common.view.activity.WebViewActivity
import jp.co.cyvarel.lava.yoga.presentation.lesson.view.holder.LessonListOptionSearchHolder
import jp.co.cyvarel.lava.yoga.presentation.lesson.view.holder.LessonListSlideUpPanelHolder
import jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.LessonListOptionHeaderItemViewModel
import jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.LessonSlideUpPanelViewModel
import jp.co.cyvarel.lava.yoga.presentation.maintop.view.activity.MainActivity
import jp.co.cyvarel.lava.yoga.usecase.delegate.BookingLessonDelegate
import jp.co.cyvarel.lava.yoga.usecase.entity.Lesson
import jp.co.cyvarel.lava.yoga.usecase.entity.News

import org.greenrobot.eventbus.EventBus

/**
 * レッスン一覧のスライドアップパネルadapter
 */
class LessonSlideUpPanelRecyclerViewAdapter(val context: Context) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Index 0 holds the Lesson used for the header, so a list of size 1 shows only the header;
     * setCustomData swaps in the caller's list reference rather than copying its items.
     */
    var arrayList: ObservableArrayList<Lesson> = ObservableArrayList()
    lateinit var listener: OnItemClickListener
    /**
     * Stays null until setBookingLessonCallback is called; while null, the forwards in
     * BookingLessonCallBack are skipped.
     */
    private var bookingLessonCallback: BookingLessonDelegate? = null

    private var position: Int = 0

    /**
     * True until a non-empty list arrives; while true, setCustomData redraws everything instead of
     * announcing inserted rows.
     */
    private var isInitial = true
    /**
     * List size as of the last setCustomData or removal, used to work out how many rows a new list
     * adds.
     */
    private var itemCount: Int = 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val result = arrayList[position]
        // The last bound position is kept; the view models get it.
        this.position = position

        // Same rule as getItemViewType, so each cast matches the holder that onCreateViewHolder
        // built for this position.
        if (position == 0) {
            val headerHolder = holder as LessonListOptionSearchHolder
            setListHeader(headerHolder, result)
        } else {
            val bodyHolder = holder as LessonListSlideUpPanelHolder
            setListBody(bodyHolder, result)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val holder: RecyclerView.ViewHolder

        // Type 1 is returned by getItemViewType only for position 0.
        if (viewType == 1) {
            val binding: LessonListOptionHeaderBinding = DataBindingUtil.inflate(
                inflater, R.layout.lesson_list_option_header,
                parent, false
            )
            holder = LessonListOptionSearchHolder(binding)
        } else {
            val binding: LessonSlideupPanelListItemBinding = DataBindingUtil.inflate(
                inflater, R.layout.lesson_slideup_panel_list_item,
                parent, false
            )
            holder = LessonListSlideUpPanelHolder(binding)
        }
        return holder
    }

    private fun setListHeader(holder: LessonListOptionSearchHolder, lesson: Lesson) {
        holder.updateWithItem(
            LessonListOptionHeaderItemViewModel(
                context,
                lesson,
                position
            )
        )
    }

    private fun setListBody(holder: LessonListSlideUpPanelHolder, item: Lesson) {
        val model = LessonSlideUpPanelViewModel(context, item, position)
        holder.updateWithItem(model)

        // Each bind attaches a new inner callback, so a booking or cancel from this row reaches
        // the adapter's removal logic.
        model.setBookingLessonCallback(BookingLessonCallBack())

        val btn = holder.getBinding().commonLessonItem.kyodoDetailBtn
        btn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // 連打防止のため一定時間ボタンを無効化
                btn.isEnabled = false
                // The fixed time is 500 ms; the runnable runs on the main looper, where the button
                // state may be changed.
                Handler(Looper.getMainLooper()).postDelayed(object : Runnable {
                    override fun run() {
                        btn.isEnabled = true
                    }
                }, 500)

                // Only WEBVIEW and WEBTO open anything; any other type leaves the tap with no
                // effect beyond the brief disable.
                when (item.imageLink.transitionType) {
                    ExtensionUtils.Companion.TransitionType.WEBVIEW -> {
                        // Requires the adapter to be built with a MainActivity context; any other
                        // Context throws ClassCastException here.
                        val act = context as MainActivity

                        //アプリ内ブラウザへ遷移
                        val intent = Intent(context, WebViewActivity::class.java)
                        intent.putExtra("URL", item.imageLink.transitionUrl)

                        act.startActivity(intent)
                        // Passing 0, 0 opens the in-app browser without a transition animation.
                        act.overridePendingTransition(0, 0)
                    }
                    ExtensionUtils.Companion.TransitionType.WEBTO -> {
                        //ブラウザへ遷移
                        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(item.imageLink.transitionUrl))
                        context.startActivity(intent)
                    }
                    else -> {
                    }
                }
            }
        })

    }

    fun setBookingLessonCallback(bookingLessonCallback: BookingLessonDelegate) {
        this.bookingLessonCallback = bookingLessonCallback
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    public fun clearList() {
        // Resetting itemCount and isInitial makes the next setCustomData redraw fully instead of
        // inserting after the old size.
        arrayList.clear()
        itemCount = 0
        isInitial = true
        this.notifyDataSetChanged()
    }

    fun setCustomData(data: ObservableArrayList<Lesson>) {
        // Rows added since the last call, e.g. itemCount 5 and a new list of 8 give size 3, so the
        // insert below starts at 8 - 3 = 5.
        val size = data.size - itemCount
        itemCount = data.size

        this.arrayList = data

        // The first non-empty list is drawn with a full refresh; an empty list while still initial
        // triggers no notification.
        if (isInitial) {
            if (data.size > 0) {
                notifyDataSetChanged()
            }
        } else {
            notifyItemRangeInserted(data.size - size, size)
        }

        if (data.size > 0) {
            isInitial = false
        }
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    /**
     * Position 0 gets type 1 for the header; every other position gets type 0 for a lesson row.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return 1
        }
        return 0
    }

    /**
     * タップ通知するリスナー
     */
    interface OnItemClickListener {
        /**
         * Stored by setOnItemClickListener in the lateinit listener field, which throws if read
         * before being set.
         */
        fun onClick(item: News)
    }

    /**
     * 予約・キャンセルのコールバック
     */
    inner class BookingLessonCallBack : BookingLessonDelegate {
        override fun isBookingSuccess(lesson: Lesson, position: Int, isClose: Boolean) {
            // Finds the row by equality rather than by the received position, and updates
            // itemCount so the next setCustomData delta starts from the shrunken size.
            val index = arrayList.indexOf(lesson)
            arrayList.removeAt(index)
            itemCount = arrayList.size
            notifyItemRemoved(index)
            // Shadows the parameter: true when only the header entry remains, e.g. removing one of
            // two items leaves size 1; the index found above is forwarded as the position.
            val isClose: Boolean = arrayList.size == 1
            this@LessonSlideUpPanelRecyclerViewAdapter.bookingLessonCallback?.isBookingSuccess(
                lesson,
                index,
                isClose
            )
            // Subscribers to these two event types are told to update their search results after
            // the list changed.
            EventBus.getDefault().post(UpdateEventSearchResultToSearchToday())
            EventBus.getDefault().post(UpdateEventSearchResultToSearchCalendar())
        }

        override fun isCancelSuccess(lesson: Lesson, position: Int, isClose: Boolean) {
            // Same removal and forwarding as isBookingSuccess, routed to the delegate's
            // isCancelSuccess.
            val index = arrayList.indexOf(lesson)
            arrayList.removeAt(index)
            itemCount = arrayList.size
            notifyItemRemoved(index)
            val isClose: Boolean = arrayList.size == 1
            this@LessonSlideUpPanelRecyclerViewAdapter.bookingLessonCallback?.isCancelSuccess(
                lesson,
                index,
                isClose
            )
            EventBus.getDefault().post(UpdateEventSearchResultToSearchToday())
            EventBus.getDefault().post(UpdateEventSearchResultToSearchCalendar())
        }

        /**
         * Errors only pass through to the delegate; the list stays unchanged.
         */
        override fun isBookingError() {
            this@LessonSlideUpPanelRecyclerViewAdapter.bookingLessonCallback?.isBookingError()
        }

    }
}
