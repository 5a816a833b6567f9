/*
 * Adapter for a lesson search list in which position 0 is a header row holding search-condition
 * spinners and every later position is a lesson row. Data arrives through setCustomData, which
 * replaces arraylist and picks between a full refresh and a range insert using isInitial, isUpdate
 * and the size recorded on the previous call. Each bind builds a fresh item view model and hands
 * it a DoSearchCallBack, which forwards to the search view model's doLessonSearch. Lesson rows
 * also get a BookingLessonCallBack, which removes booked or cancelled lessons and relays the event
 * to the delegate from setBookingLessonCallback. Set both collaborators before binding, because
 * null ones are skipped silently.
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
import jp.co.cyvarel.lava.yoga.databinding.LessonListHeaderBinding
import jp.co.cyvarel.lava.yoga.databinding.LessonListItemSearchBinding
import jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.Companion.TransitionType
import jp.co.cyvarel.lava.yoga.helper.LessonListKbn
import jp.co.cyvarel.lava.yoga.presentation.common.viewModel.SharedViewModel
import jp.co.cyvarel.lava.yoga.presentation.home.view.holder.LessonListHeaderHolder
import jp.co.cyvarel.lava.yoga.presentation.lesson.view.holder.LessonListSearchHolder
import jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.LessonListHeaderItemViewModel
import jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.LessonListItemViewModel
import jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.SearchFromTodayViewModel
import jp.co.cyvarel.lava.yoga.presentation.maintop.view.activity.MainActivity
import jp.co.cyvarel.lava.yoga.usecase.delegate.BookingLessonDelegate
import jp.co.cyvarel.lava.yoga.usecase.delegate.DoLessonSearchDelegate
import jp.co.cyvarel.lava.yoga.usecase.entity.Lesson

class SearchListConditionRecyclerViewAdapter(val context: Context) :androidx.recyclerview.widget.RecyclerView.Adapter<androidx.recyclerview.widget.RecyclerView.ViewHolder>() {
    private var searchFromTodayViewModel: SearchFromTodayViewModel? = null


    private var listener: OnItemClickListener? = null

    private var lessonListHeaderItemViewModel: LessonListHeaderItemViewModel? = null

    private var bookingLessonCallback: BookingLessonDelegate? = null
    private var lesson: Lesson? = null
    private var position: Int = 0
    /**
     * Stays true until setCustomData receives a non-empty list, and setResetLoadStatus(false)
     * restores it; while true, every data change is a full refresh.
     */
    private var isInitial: Boolean = true

    /**
     * Read only in load-more mode, where true forces a full refresh on the next setCustomData;
     * each setCustomData call clears it afterwards.
     */
    var isUpdate = false

    /**
     * Size recorded at the last setCustomData or removal and used only to compute how many items
     * were appended; getItemCount reads arraylist.size directly instead.
     */
    private var itemCount = 0

    /**
     * Element 0 is the header's Lesson, whose searchConditions drive the spinners; lessons to show
     * start at index 1.
     */
    var arraylist: ObservableArrayList<Lesson> = ObservableArrayList()


    fun setSearchViewModel(viewModel: SearchFromTodayViewModel?) {
        searchFromTodayViewModel = viewModel
    }


    interface OnItemClickListener {
        fun onClick(item: Lesson)
    }

    /**
     * Shared by header and rows; does nothing if setSearchViewModel was never called or was given
     * null.
     */
    inner class DoSearchCallBack: DoLessonSearchDelegate {
        override fun doSearch() {
            searchFromTodayViewModel?.doLessonSearch()
        }
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        val item = arraylist[position]
        lesson = item
        // The last bound position is kept here and passed to the item view models.
        this.position = position

        when(position){
            // The casts depend on getItemViewType mapping position 0 to type 1, which
            // onCreateViewHolder turns into a header holder; any other mapping would throw
            // ClassCastException here.
            0 -> setListHeader(holder as LessonListHeaderHolder, item)
            else -> setListBody(holder as LessonListSearchHolder, item)
        }
    }

    private fun setListHeader(holder: LessonListHeaderHolder, item: Lesson) {
        // A new header view model is created on every bind and kept in the field, so
        // setSearchConditions always reaches the most recently bound one.
        lessonListHeaderItemViewModel = LessonListHeaderItemViewModel(context, item , position)
        lessonListHeaderItemViewModel!!.setFavoriteStudioSubscribe()

        lessonListHeaderItemViewModel?.setDoSearchCallback(DoSearchCallBack())

        holder.updateWithItem(lessonListHeaderItemViewModel!!)

        // prefectureKbn and studioIdListIndex are used directly as spinner indexes, so they must
        // lie within each spinner's item range.
        holder.mBinding.prefSpinner.setSelection(item.searchConditions.prefectureKbn)
        holder.mBinding.favoriteStudioSpinner.setSelection(item.searchConditions.studioIdListIndex)

        val itemLayout = holder.itemView

        // Disable the view briefly to prevent double taps
        itemLayout.setOnClickListener {
            itemLayout.isEnabled = false
            Handler(Looper.getMainLooper()).postDelayed({
                itemLayout.isEnabled = true
            }, 500)
            // A header tap rebinds position 1, the first lesson row, not the header itself.
            notifyItemChanged(1)
        }
    }

    /**
     * Does nothing until the header has been bound at least once.
     */
    fun setSearchConditions() {
        lessonListHeaderItemViewModel?.setSearchConditions()
    }

    private fun setListBody(holder: LessonListSearchHolder, item: Lesson) {
        val lessonListItemViewModel = LessonListItemViewModel(context, item, position, LessonListKbn.SEARCHED_LIST)
        holder.updateWithItem(lessonListItemViewModel)
        lessonListItemViewModel.setDoSearchCallback(DoSearchCallBack())
        lessonListItemViewModel.setBookingLessonCallback(BookingLessonCallBack())
        val itemLayout = holder.itemView

        itemLayout.setOnClickListener {
            itemLayout.isEnabled = false
            Handler(Looper.getMainLooper()).postDelayed({
                itemLayout.isEnabled = true
            }, 500)
            // The holder may have been detached or removed between binding and the tap, in which
            // case adapterPosition is NO_POSITION and no refresh is requested.
            if (holder.adapterPosition != RecyclerView.NO_POSITION) notifyItemChanged(holder.adapterPosition)
        }

        holder.getBinding().commonLessonItem.kyodoDetailBtn.setOnClickListener {
            it.isEnabled = false
            Handler(Looper.getMainLooper()).postDelayed({
                it.isEnabled = true
            }, 500)

            // WEBVIEW stores the URL in the activity-scoped SharedViewModel before switching tabs,
            // so the web view fragment can read it; WEBTO hands the URL to an external ACTION_VIEW
            // intent; any other type ignores the tap.
            when(item.imageLink.transitionType){
                TransitionType.WEBVIEW -> {
                    // Requires the adapter's context to be a MainActivity; any other context
                    // throws here.
                    val activity = context as MainActivity
                    val sharedViewModel = ViewModelProvider(activity).get(SharedViewModel::class.java)
                    sharedViewModel.transitionUrl = item.imageLink.transitionUrl
                    activity.tabFragmentManager.moveToOtherFragment(R.id.web_view_fragment)
                }
                TransitionType.WEBTO -> {
                    val uri = Uri.parse(item.imageLink.transitionUrl)
                    val intent = Intent(Intent.ACTION_VIEW, uri)
                    context.startActivity(intent)
                }
                else -> {}
            }
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): androidx.recyclerview.widget.RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Type 1 gives the header layout, and every other type gives a lesson row.
        when (viewType){
            1 -> {
                val binding: LessonListHeaderBinding = DataBindingUtil.inflate(inflater, R.layout.lesson_list_header, parent, false)
                return LessonListHeaderHolder(binding)
            }else -> {
                val binding: LessonListItemSearchBinding = DataBindingUtil.inflate(inflater, R.layout.lesson_list_item_search, parent, false)
                return LessonListSearchHolder(binding)
            }
        }
    }

    override fun getItemCount(): Int {
        return arraylist.size
    }

    override fun getItemViewType(position: Int): Int {
        return when (position) {
            0 -> 1
            else -> 0
        }
    }

    inner class BookingLessonCallBack: BookingLessonDelegate {

        /**
         * Finds the lesson by equality, not by the given position, and relays the actual list
         * index with isClose forced to false; a lesson not in the list is ignored.
         */
        override fun isBookingSuccess(lesson: Lesson, position: Int ,isClose: Boolean) {
            val idx = arraylist.indexOf(lesson)
            if(idx > -1){
                arraylist.removeAt(idx)
                // Keeps itemCount in step, so the next setCustomData measures additions against
                // the shortened list.
                itemCount = arraylist.size
                notifyDataSetChanged()
                bookingLessonCallback?.isBookingSuccess(lesson, idx, false)
            }
        }

        override fun isCancelSuccess(lesson: Lesson, position: Int , isClose: Boolean) {
            val idx = arraylist.indexOf(lesson)
            if(idx > -1){
                arraylist.removeAt(idx)
                itemCount = arraylist.size
                // Unlike a booking, a cancel notifies only the removed index, so the other rows
                // keep their views.
                notifyItemRemoved(idx)
                bookingLessonCallback?.isCancelSuccess(lesson, idx, false)

            }
        }

        override fun isBookingError() {

        }
    }

    fun setBookingLessonCallback(bookingLessonCallback: BookingLessonDelegate){
        this.bookingLessonCallback = bookingLessonCallback
    }

    fun setOnItemClickListener(listener: OnItemClickListener) {
        this.listener = listener
    }

    /**
     * Passing true (loading more) makes the next setCustomData insert a range; passing false
     * returns it to a full refresh.
     */
    fun setResetLoadStatus(isLoadingMore: Boolean) {
        isInitial = !isLoadingMore
    }

    /**
     * Swaps in the new list and picks a notify call. The added count is measured against the size
     * seen on the previous call. Example: 10 before and 15 now gives addedCount 5, inserted at the end
     * of the previous items.
     */
    fun setCustomData(lessonList: ObservableArrayList<Lesson>) {
        // The reference itself is kept, so later removals by BookingLessonCallBack also change the
        // caller's list.
        this.arraylist = lessonList
        val addedCount = (lessonList.size - itemCount)
        itemCount = arraylist.size
        // While isInitial is true (first load or after setResetLoadStatus(false)), the list gets
        // a full refresh.
        if(isInitial){
            notifyDataSetChanged()
        }else{
            if(isUpdate){
                notifyDataSetChanged()
            }else{
                // Insert start is the new size minus the added count, for example 15 minus 5 gives
                // start 10, just after the old last index 9.
                notifyItemRangeInserted(arraylist.size - addedCount, addedCount)
            }
        }
        // An empty list leaves isInitial true, so the first non-empty list after it still gets a
        // full refresh.
        if(arraylist.size > 0) isInitial = false
        isUpdate = false

    }

}
