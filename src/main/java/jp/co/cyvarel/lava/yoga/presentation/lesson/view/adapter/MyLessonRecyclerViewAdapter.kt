/*
 * Shows a lesson list in a RecyclerView where row 0 is a header and every later row is a lesson
 * item, with the header layout picked by the MyLessonKbn given to the constructor. getItemViewType
 * marks position 0 as the header, onCreateViewHolder inflates the matching binding, and
 * onBindViewHolder casts the holder and builds a view model from arrayList. Each item model gets a
 * BookingLessonCallBack; on a successful booking or cancel it removes the lesson, resets the
 * adapter through setInitialize and setCustomData, and forwards the removed index to the delegate
 * set with setBookingLessonCallback. setCustomData picks a full refresh or an insert notification
 * from isInitial and itemCountNumber.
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
import androidx.recyclerview.widget.RecyclerView

import jp.co.cyvarel.lava.yoga.R
import jp.co.cyvarel.lava.yoga.databinding.MyLessonListItemBinding
import jp.co.cyvarel.lava.yoga.databinding.MylessonAttendHistoryListHeaderBinding
import jp.co.cyvarel.lava.yoga.databinding.MylessonCancelHistoryListHeaderBinding
import jp.co.cyvarel.lava.yoga.databinding.MylessonReserveListHeaderBinding
import jp.co.cyvarel.lava.yoga.helper.ExtensionUtils
import jp.co.cyvarel.lava.yoga.helper.LessonListKbn
import jp.co.cyvarel.lava.yoga.helper.MyLessonKbn
import jp.co.cyvarel.lava.yoga.presentation.common.view.activity.WebViewActivity
import jp.co.cyvarel.lava.yoga.presentation.lesson.view.holder.MyLessonAttendHistoryHeaderHolder
import jp.co.cyvarel.lava.yoga.presentation.lesson.view.holder.MyLessonCancelHistoryHeaderHolder
import jp.co.cyvarel.lava.yoga.presentation.lesson.view.holder.MyLessonListItemHolder
import jp.co.cyvarel.lava.yoga.presentation.lesson.view.holder.MyLessonReserveListHeaderHolder
import jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.LessonListItemViewModel
import jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.MyLessonAttendHistoryHeaderViewModel
import jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.MyLessonCancelHistoryHeaderViewModel
import jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.MyLessonReserveListHeaderViewModel
import jp.co.cyvarel.lava.yoga.presentation.maintop.view.activity.MainActivity
import jp.co.cyvarel.lava.yoga.usecase.delegate.BookingLessonDelegate
import jp.co.cyvarel.lava.yoga.usecase.entity.Lesson

class MyLessonRecyclerViewAdapter(private val myLessonKbn: MyLessonKbn, val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * HEADER_SECTION and LIST_SECTION serve both as view types and as the adapter positions 0 and
     * 1 that the click handlers rebind.
     */
    companion object {
        private const val HEADER_SECTION = 0
        private const val LIST_SECTION = 1
    }

    /**
     * Stays null until setBookingLessonCallback is called; results are forwarded with a safe call,
     * so without a delegate nothing is passed on.
     */
    private var bookingLessonCallback: BookingLessonDelegate? = null

    /**
     * Element 0 feeds the header row, and the rest feed the item rows; setCustomData swaps in a
     * new list.
     */
    var arrayList = ObservableArrayList<Lesson>()

    /**
     * Counts the header too, since the header consumes arrayList[0] rather than adding an extra
     * row.
     */
    override fun getItemCount(): Int {
        return arrayList.size
    }

    /**
     * Size of the list last passed to setCustomData; setInitialize resets it to 0.
     */
    private var itemCountNumber = 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)

        // Only position 0 gets the header type from getItemViewType, so only one header holder is
        // created per list.
        return if (viewType == HEADER_SECTION) {
            when (myLessonKbn) {
                MyLessonKbn.ATTEND_HISTORY_LIST -> {
                    val binding: MylessonAttendHistoryListHeaderBinding = DataBindingUtil.inflate(
                        inflater,
                        R.layout.mylesson_attend_history_list_header,
                        parent,
                        false
                    )
                    MyLessonAttendHistoryHeaderHolder(binding)
                }
                MyLessonKbn.CANCEL_HISTORY_LIST -> {
                    val binding: MylessonCancelHistoryListHeaderBinding = DataBindingUtil.inflate(
                        inflater,
                        R.layout.mylesson_cancel_history_list_header,
                        parent,
                        false
                    )
                    MyLessonCancelHistoryHeaderHolder(binding)
                }
                else -> {
                    val binding: MylessonReserveListHeaderBinding = DataBindingUtil.inflate(
                        inflater,
                        R.layout.mylesson_reserve_list_header,
                        parent,
                        false
                    )
                    MyLessonReserveListHeaderHolder(binding)
                }
            }
        } else {
            val binding: MyLessonListItemBinding =
                DataBindingUtil.inflate(inflater, R.layout.my_lesson_list_item, parent, false)

            MyLessonListItemHolder(binding)
        }
    }

    /**
     * Written by onBindViewHolder and read by setListBody in the same bind, so it holds the
     * position of the row being bound.
     */
    private var position = 0

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = arrayList[position]
        var lessonCount = 0

        // The count leaves out the header element: a list of 5 gives 4, and a list of 0 or 1 gives
        // 0.
        if (arrayList.size > 1) {
            lessonCount = arrayList.size - 1
        }

        // Records the most recently bound position, which setListBody passes to its model.
        this.position = position

        // Each cast must match the holder onCreateViewHolder made for the same myLessonKbn; a
        // mismatch throws ClassCastException.
        if (position == HEADER_SECTION) {
            when (myLessonKbn) {
                MyLessonKbn.ATTEND_HISTORY_LIST -> setAttendListHeader(
                    holder as MyLessonAttendHistoryHeaderHolder,
                    item,
                    lessonCount
                )
                MyLessonKbn.CANCEL_HISTORY_LIST -> setCancelListHeader(
                    holder as MyLessonCancelHistoryHeaderHolder,
                    item,
                    lessonCount
                )
                else -> setReserveListHeader(holder as MyLessonReserveListHeaderHolder, lessonCount)
            }
        } else {
            setListBody(holder as MyLessonListItemHolder, item)
        }
    }

    /**
     * Unlike the history headers, the reserve header model gets only the count, not the lesson at
     * index 0.
     */
    private fun setReserveListHeader(holder: MyLessonReserveListHeaderHolder, lessonCount: Int) {

        holder.updateWithItem(MyLessonReserveListHeaderViewModel(lessonCount))

        val itemView = holder.itemView
        itemView.setOnClickListener {
            // Disable briefly to ignore repeated taps
            itemView.isEnabled = false
            // Posted to the main looper, so the view is enabled again 500 ms later even if the row
            // is rebound in between.
            Handler(Looper.getMainLooper()).postDelayed({ itemView.isEnabled = true }, 500)

            // Rebinds only rows 0 and 1 by running onBindViewHolder on them again; other rows keep
            // their bindings.
            notifyItemChanged(HEADER_SECTION)
            notifyItemChanged(LIST_SECTION)
        }
    }

    private fun setAttendListHeader(
        holder: MyLessonAttendHistoryHeaderHolder,
        lesson: Lesson,
        lessonCount: Int
    ) {

        // History headers are built from the first lesson in the list plus the count of the
        // remaining lessons.
        holder.updateWithItem(MyLessonAttendHistoryHeaderViewModel(context, lesson, lessonCount))

        val itemView = holder.itemView
        itemView.setOnClickListener {
            itemView.isEnabled = false
            Handler(Looper.getMainLooper()).postDelayed({ itemView.isEnabled = true }, 500)

            notifyItemChanged(HEADER_SECTION)
            notifyItemChanged(LIST_SECTION)
        }
    }

    private fun setCancelListHeader(
        holder: MyLessonCancelHistoryHeaderHolder,
        lesson: Lesson,
        lessonCount: Int
    ) {

        holder.updateWithItem(MyLessonCancelHistoryHeaderViewModel(context, lesson, lessonCount))

        val itemView = holder.itemView
        itemView.setOnClickListener {
            itemView.isEnabled = false
            Handler(Looper.getMainLooper()).postDelayed({ itemView.isEnabled = true }, 500)

            notifyItemChanged(HEADER_SECTION)
            notifyItemChanged(LIST_SECTION)
        }
    }

    private fun setListBody(holder: MyLessonListItemHolder, item: Lesson) {

        // The position here is the field set just before in onBindViewHolder, which is this row's
        // adapter position.
        val model = LessonListItemViewModel(
            context,
            item,
            position,
            LessonListKbn.RESERVED_LIST
        )

        holder.updateWithItem(model)
        // A new callback object is attached on every bind, and each one works on the adapter's
        // current arrayList.
        model.setBookingLessonCallback(BookingLessonCallBack())

        val itemView = holder.itemView
        itemView.setOnClickListener {
            itemView.isEnabled = false
            Handler(Looper.getMainLooper()).postDelayed({ itemView.isEnabled = true }, 500)

            notifyItemChanged(HEADER_SECTION)
            notifyItemChanged(LIST_SECTION)
        }

        val view = holder.binding
            .commonLessonItem
            .kyodoDetailBtn
        view.setOnClickListener {
            view.isEnabled = false
            Handler(Looper.getMainLooper()).postDelayed({ view.isEnabled = true }, 500)

            // WEBVIEW opens the in-app web screen with the URL as an extra, WEBTO hands the URL to
            // an external ACTION_VIEW handler, and any other type does nothing.
            when (item.imageLink.transitionType) {
                ExtensionUtils.Companion.TransitionType.WEBVIEW -> {
                    // The cast throws unless the adapter was built with a MainActivity context.
                    val activity: MainActivity = context as MainActivity
                    val intent = Intent(context, WebViewActivity::class.java)
                    intent.putExtra("URL", item.imageLink.transitionUrl)
                    activity.startActivity(intent)
                    // Passing 0 for both animations starts the web screen without a transition.
                    activity.overridePendingTransition(0, 0)
                }
                ExtensionUtils.Companion.TransitionType.WEBTO -> {
                    val webPage: Uri = Uri.parse(item.imageLink.transitionUrl)
                    val intent = Intent(Intent.ACTION_VIEW, webPage)
                    context.startActivity(intent)
                }
                else -> {
                }
            }
        }
    }

    fun setBookingLessonCallback(bookingLessonCallback: BookingLessonDelegate) {
        this.bookingLessonCallback = bookingLessonCallback
    }

    inner class BookingLessonCallBack : BookingLessonDelegate {
        override fun isBookingSuccess(lesson: Lesson, position: Int, isClose: Boolean) {
            // The position argument is not used; indexOf finds the first element equal to the
            // lesson, and that index, taken before removal, is what gets forwarded.
            val pos = arrayList.indexOf(lesson)

            if (pos > -1) {
                arrayList.removeAt(pos)
                // Resetting first makes setCustomData do a full notifyDataSetChanged, because
                // after setInitialize isInitial is true.
                setInitialize()
                setCustomData(arrayList)
                bookingLessonCallback?.isBookingSuccess(lesson, pos, false)
            }
        }

        /**
         * Follows the same steps as a booking success but forwards to the delegate's
         * isCancelSuccess.
         */
        override fun isCancelSuccess(lesson: Lesson, position: Int, isClose: Boolean) {
            val pos = arrayList.indexOf(lesson)

            if (pos > -1) {
                arrayList.removeAt(pos)
                setInitialize()
                setCustomData(arrayList)

                bookingLessonCallback?.isCancelSuccess(lesson, pos, false)
            }
        }

        override fun isBookingError() {

        }
    }

    /**
     * Stays true until a non-empty list has been applied, and setInitialize sets it back.
     */
    private var isInitial = true

    /**
     * Both fields must be reset together so that the next setCustomData treats its list as new and
     * refreshes everything.
     */
    fun setInitialize() {
        isInitial = true
        itemCountNumber = 0
    }

    /**
     * Stores the caller's list reference, so later changes the caller makes to that list show up
     * in the adapter without any notification.
     */
    fun setCustomData(lessonList: ObservableArrayList<Lesson>) {
        this.arrayList = lessonList

        // Negative when the list shrank. itemCountNumber is updated before notifying, so the
        // insert start is worked out from the new size.
        val added = arrayList.size - itemCountNumber
        itemCountNumber = this.arrayList.size

        // Until a non-empty list has been applied, every update does a full refresh. A list that
        // shrank also gets a full refresh.
        if (isInitial || added < 0) {
            notifyDataSetChanged()
        } else {
            // Appends after the previous last row. With a previous size of 6 and a new size of 9,
            // three rows are inserted starting at 6.
            notifyItemRangeInserted(itemCountNumber - added, added)
        }

        // An empty list leaves isInitial unchanged, so the next non-empty list still gets a full
        // refresh.
        if (arrayList.size > 0) {
            isInitial = false
        }
    }

    /**
     * Position 0 is the header whatever the list holds, matching the header check in
     * onBindViewHolder.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) HEADER_SECTION
        else LIST_SECTION
    }
}
