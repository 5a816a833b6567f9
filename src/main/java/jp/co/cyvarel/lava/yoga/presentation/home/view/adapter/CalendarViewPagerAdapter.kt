/*
 * Builds one ViewPager page per CalenderViewList entry, each showing a month heading and a
 * seven-column grid of days filled by CalendarRecyclerViewAdapter. A tap on a day marked with
 * lessons filters the lessons held in the activity-scoped SharedViewModel down to that date and
 * hands them to the LessonListDelegate. A tap on any other day, or on the page background, asks
 * the delegate to close its panel. The delegate has to be set through setActivity first, or taps
 * do nothing.
 */
package jp.co.cyvarel.lava.yoga.presentation.home.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ObservableArrayList
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager.widget.PagerAdapter
import jp.co.cyvarel.lava.yoga.databinding.FragmentCalendarViewPagerBinding
import jp.co.cyvarel.lava.yoga.helper.UtilTrans
import jp.co.cyvarel.lava.yoga.presentation.common.view.adapter.CalendarRecyclerViewAdapter
import jp.co.cyvarel.lava.yoga.presentation.common.viewModel.CalendarViewPagerViewModel
import jp.co.cyvarel.lava.yoga.presentation.common.viewModel.SharedViewModel
import jp.co.cyvarel.lava.yoga.usecase.delegate.LessonListDelegate
import jp.co.cyvarel.lava.yoga.usecase.entity.CalendarEachItem
import jp.co.cyvarel.lava.yoga.usecase.entity.CalenderViewList
import jp.co.cyvarel.lava.yoga.usecase.entity.Lesson

class CalendarViewPagerAdapter(var arrayList: ObservableArrayList<CalenderViewList>, val context: Context) : PagerAdapter() {

    /**
     * Scoped to the activity, so this adapter reads the same lesson list as other screens; the
     * context passed in must be a FragmentActivity or this cast throws.
     */
    private val sharedViewModel: SharedViewModel = ViewModelProvider(context as FragmentActivity).get(SharedViewModel::class.java)
    private var recyclerViewAdapter: CalendarRecyclerViewAdapter? = null
    private var view: View? = null

    // カレンダーアダプタのイベント呼び出し用
    private var lessonListDelegate: LessonListDelegate? = null
    fun setActivity(delegate: LessonListDelegate){
        lessonListDelegate = delegate
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        return getItemView(container, position)
    }

    private fun getItemView(container: ViewGroup, position: Int): Any {


        // ViewPagerに表示するアイテムを構築している
        val binding = FragmentCalendarViewPagerBinding.inflate(LayoutInflater.from(container.context), container, false)
        // Overwritten on every instantiateItem, so it only ever holds the most recently built
        // page.
        view = binding.root
        val item = arrayList[position]
        // Seven columns lay the day cells out one week per row.
        binding.calendarRecyclerView.layoutManager = GridLayoutManager(context, 7)
        recyclerViewAdapter = CalendarRecyclerViewAdapter(context)

        binding.calendarRecyclerView.isNestedScrollingEnabled = false
        binding.calendarRecyclerView.adapter = recyclerViewAdapter
        recyclerViewAdapter?.setCustomData(item.dayList)
        binding.month.text = "${item.year}年${item.month}月"
        binding.viewModel = CalendarViewPagerViewModel(context, item)
        recyclerViewAdapter?.setOnItemClickListener(object : CalendarRecyclerViewAdapter.OnItemClickListener {
            override fun onClick(calendarEachItem: CalendarEachItem) {
                // レッスンがある場合のみレッスン一覧を表示する．
                if(calendarEachItem.dayKbn == 2) {
                    // 該当のレッスンを取得させる．
                    val lessonList = ObservableArrayList<Lesson>()
                    for (lessonItem: Lesson in sharedViewModel.homeLessonObservableArrayList){
                        // Rebuilt for every lesson in the loop: month 3 and day 5 become "03" and
                        // "05", which gives year/03/05 and then the weekday label in parentheses,
                        // matching the lessonDate format; a null day or an unmapped weekday index
                        // throws here.
                        val d = String.format("%02d",calendarEachItem.day!!.toInt())
                        val m = String.format("%02d",item.month.toInt())
                        val lessonDateInput = "${item.year}/$m/$d"
                        val day = UtilTrans.changeFormatToWeekIndex(lessonDateInput)
                        val indexWeek = UtilTrans.weekFormat[day]!!
                        if (lessonItem.lessonDate ==  "$lessonDateInput($indexWeek)" ) {
                            lessonList.add(lessonItem)
                        }
                    }
                    // When no lesson matches, neither openList nor closePanel is called, so the
                    // panel stays as it was.
                    if (lessonList.size > 0) {
                        // レッスンリスト表示のために必要なレッスンのリストをセット
                        calendarEachItem.lessonList = lessonList
                        calendarEachItem.isSelected = true
                        // The page position goes along with the day so the delegate knows which
                        // month was tapped.
                        lessonListDelegate?.openList(position, calendarEachItem)
                    }
                } else{
                    lessonListDelegate?.closePanel()
                }
            }

        })

        binding.calendarFragmentMainContent.setOnClickListener{
            if (lessonListDelegate !== null){
                lessonListDelegate?.closePanel()
            }
        }

        container.addView(view)
        // The root view itself is the key object that isViewFromObject compares and destroyItem
        // removes.
        return view!!
    }


    fun setCustomData(list: ObservableArrayList<CalenderViewList>) {
        arrayList = list
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return arrayList.size
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        return view == `object`
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        container.removeView(`object` as View)
    }

    override fun getItemPosition(`object`: Any): Int {
        // Marks every page as stale, so setCustomData's notifyDataSetChanged rebuilds all pages
        // from the new list.
        return POSITION_NONE
    }
}
