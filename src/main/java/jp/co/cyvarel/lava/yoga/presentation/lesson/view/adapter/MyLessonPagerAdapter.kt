/*
 * Supplies the three tab pages of the my-lesson ViewPager: reserved lessons, attended history and
 * cancelled history, with getCount fixing the page total.
 */
package jp.co.cyvarel.lava.yoga.presentation.lesson.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import jp.co.cyvarel.lava.yoga.presentation.lesson.view.fragment.MyLessonAttendHistoryFragment
import jp.co.cyvarel.lava.yoga.presentation.lesson.view.fragment.MyLessonCancelHistoryFragment
import jp.co.cyvarel.lava.yoga.presentation.lesson.view.fragment.MyLessonReserveListFragment

/**
 * マイレッスン内のTabLayoutのViewPagerAdapter
 */
class MyLessonPagerAdapter(fm: FragmentManager) : FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {

        // getCount limits requests to 0 through 2; any other index falls back to the cancel
        // history page.
        return when (position) {
            0 -> MyLessonReserveListFragment()
            1 -> MyLessonAttendHistoryFragment()
            else -> MyLessonCancelHistoryFragment()
        }
    }

    override fun getCount(): Int {
        return 3
    }
}
