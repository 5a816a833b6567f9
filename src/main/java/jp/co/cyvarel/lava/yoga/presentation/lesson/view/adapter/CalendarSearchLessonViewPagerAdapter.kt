/*
 * Pages through calendar months for lesson search in a ViewPager. Each page inflates a binding
 * whose seven-column grid shows one CalenderViewList's days. Tapping a searchable day fills
 * requestParams with a single-day date range and hands it to the delegate's doLessonSearch.
 * Tapping a blank or excluded day, or the page background, asks the delegate to close the panel.
 * The delegate must be set through setActivity, or taps do nothing. Because getItemPosition
 * returns POSITION_NONE, setCustomData rebuilds every page.
 */
package jp.co.cyvarel.lava.yoga.presentation.lesson.view.adapter

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.PagerAdapter
import jp.co.cyvarel.lava.yoga.config.Constants
import jp.co.cyvarel.lava.yoga.databinding.FragmentCalendarViewPagerBinding
import jp.co.cyvarel.lava.yoga.presentation.common.view.adapter.CalendarRecyclerViewAdapter
import jp.co.cyvarel.lava.yoga.presentation.common.viewModel.CalendarViewPagerViewModel
import jp.co.cyvarel.lava.yoga.usecase.delegate.LessonCalendarListDelegate
import jp.co.cyvarel.lava.yoga.usecase.entity.CalendarEachItem
import jp.co.cyvarel.lava.yoga.usecase.entity.CalenderViewList

class CalendarSearchLessonViewPagerAdapter(var arrayList: ObservableArrayList<CalenderViewList>, val context: Context, val fragmentManager: FragmentManager?) : PagerAdapter() {
    /**
     * A single map shared by all pages. Each tap overwrites the same three keys, and this same
     * instance is what doLessonSearch receives.
     */
    private val requestParams = HashMap<String, String>()
    /**
     * Holds only the most recently inflated page and is overwritten on each instantiateItem.
     */
    private var view: View? = null
    internal var lessonListDelegate: LessonCalendarListDelegate? = null
    private var selectedDayItem: CalendarEachItem? = null
    /**
     * Also refers only to the adapter of the latest page created.
     */
    private var recyclerViewAdapter: CalendarRecyclerViewAdapter? = null

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return getItemView(container, position)
    }

    fun setActivity(delegate: LessonCalendarListDelegate) {
        lessonListDelegate = delegate
    }

    private fun getItemView(container: ViewGroup, position: Int): Any {
        val li: LayoutInflater = LayoutInflater.from(container.context)
        val binding = FragmentCalendarViewPagerBinding.inflate(li, container, false)
        view = binding.root

        val calenderViewList = arrayList[position]
        // Seven columns, so dayList is laid out seven items per row.
        binding.calendarRecyclerView.layoutManager = GridLayoutManager(context, 7)
        recyclerViewAdapter = CalendarRecyclerViewAdapter(context)
        binding.calendarRecyclerView.isNestedScrollingEnabled = false
        binding.calendarRecyclerView.adapter = recyclerViewAdapter
        recyclerViewAdapter?.setCustomData(calenderViewList.dayList)
        // Title is the year and month followed by the 年 and 月 suffixes.
        binding.month.text = "${calenderViewList.year}年${calenderViewList.month}月"
        binding.viewModel = CalendarViewPagerViewModel(context, calenderViewList)

        recyclerViewAdapter?.setOnItemClickListener(object : CalendarRecyclerViewAdapter.OnItemClickListener {
            override fun onClick(item: CalendarEachItem) {
                // 日付が空、またはdayKbnが3〜5の日は検索せずパネルを閉じる
                if (item.day != "" && item.dayKbn != 3 && item.dayKbn != 4 && item.dayKbn != 5) {
                    selectedDayItem = item
                    // Zero-pads the values, e.g. day "5" becomes "05" and month "11" stays "11",
                    // giving a date like year/11/05. A non-numeric day throws
                    // NumberFormatException here.
                    val day = String.format("%02d", item.day!!.toInt())
                    val month = String.format("%02d", calenderViewList.month.toInt())
                    requestParams["startDateFrom"] = "${calenderViewList.year}/${month}/${day}"
                    // From and to are the same date, which limits the search to that one day.
                    requestParams["startDateTo"] = "${calenderViewList.year}/${month}/${day}"
                    requestParams["lessonSearchKbn"] = Constants.LESSON_SEARCH_KBN_CALENDAR.toString()
                    if (selectedDayItem != null) {
                        // Marks the tapped day as selected before the delegate runs the search.
                        // Previously selected items are not touched here.
                        selectedDayItem?.isSelected = true
                        lessonListDelegate?.doLessonSearch(requestParams, item)
                    }
                } else {
                    lessonListDelegate?.closePanel()
                }
            }
        })

        // 連打防止のため500ms間クリックを無効化する
        binding.calendarFragmentMainContent.setOnClickListener {
            binding.calendarFragmentMainContent.isEnabled = false
            Handler(Looper.getMainLooper()).postDelayed(
                Runnable {
                    binding.calendarFragmentMainContent.isEnabled = true
                }, 500)
            lessonListDelegate?.closePanel()
        }

        container.addView(view)
        // The page root is the key object, which isViewFromObject compares by equality and
        // destroyItem removes.
        return view!!
    }

    fun setCustomData(list: ObservableArrayList<CalenderViewList>) {
        // Replaces the list outright, and getCount then follows the new size.
        arrayList = list
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return arrayList.size
    }

    override fun isViewFromObject(view: View, obj: Any): Boolean {
        return view == obj
    }

    override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
        container.removeView(obj as View)
    }

    override fun getItemPosition(`object`: Any): Int {
        // Makes the ViewPager destroy and re-create every page on notifyDataSetChanged, rather
        // than keeping the existing ones.
        return PagerAdapter.POSITION_NONE
    }
}
