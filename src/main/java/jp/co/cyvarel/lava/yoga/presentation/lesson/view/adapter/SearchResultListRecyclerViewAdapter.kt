/*
 * Feeds a RecyclerView with search results from one list: position 0 is drawn as an option header
 * and every later position as a lesson row. Callers hand in the list through setCustomData, which
 * uses itemCount, isInitial and isUpdate to choose between a full refresh and an append
 * notification. Each row's view model gets search and booking callbacks that lead back into the
 * inner classes here. Those classes either clear and reload the list through the search view
 * model, or remove the lesson and pass the result on to the outer booking delegate. Header, row
 * and mini-banner clicks are each blocked for 500 ms after a tap.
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
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.f_scratch.bdash.mobile.analytics.EventBuilder
import com.f_scratch.bdash.mobile.analytics.Tracker

import jp.co.cyvarel.lava.yoga.R
import jp.co.cyvarel.lava.yoga.config.UIApplication
import jp.co.cyvarel.lava.yoga.databinding.LessonListItemSearchBinding
import jp.co.cyvarel.lava.yoga.databinding.LessonListOptionHeaderBinding
import jp.co.cyvarel.lava.yoga.helper.ExtensionUtils
import jp.co.cyvarel.lava.yoga.helper.LessonListKbn
import jp.co.cyvarel.lava.yoga.presentation.common.viewModel.SharedViewModel
import jp.co.cyvarel.lava.yoga.presentation.lesson.view.holder.LessonListOptionSearchHolder
import jp.co.cyvarel.lava.yoga.presentation.lesson.view.holder.LessonListSearchHolder
import jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.LessonListItemViewModel
import jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.LessonListOptionHeaderItemViewModel
import jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.SearchedLessonListViewModel
import jp.co.cyvarel.lava.yoga.presentation.maintop.view.activity.MainActivity
import jp.co.cyvarel.lava.yoga.usecase.delegate.BookingLessonDelegate
import jp.co.cyvarel.lava.yoga.usecase.delegate.DoLessonSearchDelegate
import jp.co.cyvarel.lava.yoga.usecase.entity.Lesson

class SearchResultListRecyclerViewAdapter(val context: Context)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Element 0 is bound as the header, so the header also takes a Lesson entry from this list.
     */
    var arrayList = ObservableArrayList<Lesson>()
    /**
     * Size of arrayList as of the last setCustomData or removal. The next setCustomData uses it to
     * work out how many rows were appended.
     */
    private var itemCount: Int = 0
    /**
     * While true, setCustomData does a full refresh. It turns false once a non-empty list arrives,
     * and DoSearchCallBack sets it back to true.
     */
    var isInitial: Boolean = true

    /**
     * One-shot flag that forces a full refresh on the next setCustomData, which then resets it to
     * false.
     */
    var isUpdate = false

    private var searchedLessonListViewModel: SearchedLessonListViewModel? = null
    private  var bookingLessonCallback: BookingLessonDelegate? = null
    private lateinit var lessonListOptionHeaderItemViewModel: LessonListOptionHeaderItemViewModel
    private var lesson : Lesson? = null
    /**
     * Set in onBindViewHolder and read by setListHeader and setListBody, so those two only see the
     * right value during that bind call.
     */
    private var position: Int = 0

    /**
     * Returns 1 for the header and 0 for rows. onCreateViewHolder and the casts in
     * onBindViewHolder depend on these exact values.
     */
    override fun getItemViewType(position: Int): Int {
        if (position == 0) {
            return 1
        }
            return 0
    }

    fun setBookingLessonCallback(bookingLessonCallback: BookingLessonDelegate) {
        this.bookingLessonCallback = bookingLessonCallback
    }

    fun setSearchViewModel(viewModel: SearchedLessonListViewModel?) {
        searchedLessonListViewModel = viewModel
    }

    /**
     * The holder casts only hold because getItemViewType gives position 0 the header type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        lesson = arrayList[position]
        this.position = position
        if (position == 0) {
            val optionHolder = holder as LessonListOptionSearchHolder
            setListHeader(optionHolder, lesson!!)
        } else {
            val searchHolder = holder as LessonListSearchHolder
            setListBody(searchHolder, lesson!!)
        }


    }

    interface OnItemClickListener {
        fun onClick(item: Lesson)
    }

    private var listener: OnItemClickListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        val layoutInflater = LayoutInflater.from(parent.context)
        val holder: RecyclerView.ViewHolder
        if (viewType == 1) {
            // ヘッダー
            val headerBinding: LessonListOptionHeaderBinding =
                DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.lesson_list_option_header,
                    parent,
                    false
                )
            holder = LessonListOptionSearchHolder(headerBinding)
        } else {
            val searchListItemBinding: LessonListItemSearchBinding =
                DataBindingUtil.inflate(
                    layoutInflater,
                    R.layout.lesson_list_item_search,
                    parent,
                    false
                )
            holder = LessonListSearchHolder(searchListItemBinding)
        }
        return holder
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /**
     * Example: if itemCount was 20 and the new list has 30 entries, count is 10, itemCount becomes
     * 30, and rows 20 to 29 are announced as inserted.
     */
    fun setCustomData(lessonList: ObservableArrayList<Lesson> ) {
        arrayList = lessonList
        // count must be taken before itemCount is overwritten on the next line.
        val count = arrayList.size - itemCount
        itemCount = arrayList.size

        if (isInitial) {
            notifyDataSetChanged()
         } else {
            if (isUpdate) {
                notifyDataSetChanged()
            } else {
                // Inserted rows are announced right after the old list end.
                notifyItemRangeInserted(itemCount - count, count)
            }
        }

       // An empty list leaves isInitial true, so the next non-empty list still gets a full
       // refresh.
       if (arrayList.size > 0) {
            isInitial = false
        }
        isUpdate = false
    }

    override fun getItemCount(): Int {
        return arrayList.size
    }

    private fun setListHeader(holder: LessonListOptionSearchHolder, lesson: Lesson) {
        // A new header view model is built on every bind from the position field.
        lessonListOptionHeaderItemViewModel = LessonListOptionHeaderItemViewModel(
            context,
            lesson,
            position
        )

        holder.updateWithItem(lessonListOptionHeaderItemViewModel)
        val itemView = holder.itemView
        // Clicking the header disables it for 500 ms and rebinds position 1, the first lesson row.
        itemView.setOnClickListener {
            itemView.isEnabled = false
            Handler(Looper.getMainLooper()).postDelayed({
                itemView.isEnabled = true
            }, 500)
            notifyItemChanged(1)

        }

    }

    private fun setListBody(holder: LessonListSearchHolder, item: Lesson) {
        // Reads the position field set by onBindViewHolder, not a parameter.
        val viewModel = LessonListItemViewModel(context, item, position, LessonListKbn.SEARCHED_LIST)
        holder.updateWithItem(viewModel)
        viewModel.setDoSearchCallback(DoSearchCallBack())
        viewModel.setBookingLessonCallback(BookingLessonCallBack())
        // 項目タップした場合
        val itemView = holder.itemView
        itemView.setOnClickListener {
            itemView.isEnabled = false
            Handler(Looper.getMainLooper()).postDelayed({
                itemView.isEnabled = true
            }, 500)
            // The position is read at click time because rows can shift after removals.
            // NO_POSITION means the holder is no longer attached.
            val tapped = holder.adapterPosition
            if (tapped != RecyclerView.NO_POSITION) {
                notifyItemChanged(tapped)
            }

        }
        // ミニバナー
        val btnMiniBanner = holder.getBinding().commonLessonItem.kyodoDetailBtn
        btnMiniBanner.setOnClickListener {
            btnMiniBanner.isEnabled = false
            Handler(Looper.getMainLooper()).postDelayed({
                btnMiniBanner.isEnabled = true
            }, 500)
            val imageLink = item.imageLink
            // WEBVIEW opens the URL in the in-app web fragment, WEBTO gives it to an external
            // ACTION_VIEW intent, and any other type does nothing.
            when (imageLink.transitionType) {
                ExtensionUtils.Companion.TransitionType.WEBVIEW -> {
                    // This branch needs the adapter's context to be a MainActivity.
                    val activity = context as MainActivity?
                    val sharedViewModel = ViewModelProvider(activity!!).get(
                        SharedViewModel::class.java
                    )
                    // The URL goes into the shared view model before navigating so the web
                    // fragment can read it from there.
                    sharedViewModel.transitionUrl = imageLink.transitionUrl
                    activity.tabFragmentManager.otherTabContainerDepth = 2
                    activity.tabFragmentManager.moveToOtherFragment(R.id.web_view_fragment)
                }
                ExtensionUtils.Companion.TransitionType.WEBTO -> {
                    val uri = Uri.parse(imageLink.transitionUrl)
                    val intentWeb = Intent(Intent.ACTION_VIEW, uri)
                    context.startActivity(intentWeb)
                }
                else -> {
                }
            }
        }

    }


    inner class DoSearchCallBack : DoLessonSearchDelegate {
        override fun doSearch() {
            // Resetting isInitial makes the reloaded results arrive as a full refresh instead of
            // an append.
            isInitial = true
            searchedLessonListViewModel?.lessonListItems?.clear()
            searchedLessonListViewModel?.onLoadLesson()
        }
    }

    inner class BookingLessonCallBack : BookingLessonDelegate {

        /**
         * Sends one of two analytics events, chosen by the stored IS_PUSH_START flag. It then
         * finds the lesson by equality, removes it, and passes the index found here, not the
         * position parameter, to the outer delegate with isClose false.
         */
        override fun isBookingSuccess(lesson: Lesson, position: Int, isClose: Boolean) {
            val appli: UIApplication = context.applicationContext as UIApplication
            val isPush: Boolean =
                appli.sharedPreferences.getBoolean("IS_PUSH_START", false)
            val tracker = Tracker.getInstance(context)
            if (isPush) {
                tracker.send(EventBuilder().setActionName("PushLessonReservationComplete").build())
            } else {
                tracker.send(EventBuilder().setActionName("LessonReservationComplete").build())
            }
            val index = arrayList.indexOf(lesson)
            if (index > -1) {
                arrayList.removeAt(index)
                // Keeps itemCount matched to the shorter list so the next append count is computed
                // from the new size.
                itemCount = arrayList.size
                notifyDataSetChanged()
                bookingLessonCallback?.let { it.isBookingSuccess(lesson, index, false) }
            }
        }


        override fun isBookingError() {
        }


        /**
         * Unlike booking, a cancel sends no analytics event and reports only the removed row
         * rather than refreshing the whole list.
         */
        override fun isCancelSuccess(lesson: Lesson, position: Int, isClose: Boolean) {
            val index = arrayList.indexOf(lesson)
            if (index > -1) {
                arrayList.removeAt(index)
                itemCount = arrayList.size
                notifyItemRemoved(index)
                bookingLessonCallback?.let { it.isCancelSuccess(lesson, index, false) }
            }
        }
    }
}
