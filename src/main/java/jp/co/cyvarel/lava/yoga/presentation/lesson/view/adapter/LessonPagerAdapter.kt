/*
 * Supplies the four lesson-search tabs as fragments, in order: today, calendar, instructor and
 * combination.
 */
package jp.co.cyvarel.lava.yoga.presentation.lesson.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import jp.co.cyvarel.lava.yoga.presentation.lesson.view.fragment.SearchFromCalendarFragment
import jp.co.cyvarel.lava.yoga.presentation.lesson.view.fragment.SearchFromCombinationFragment
import jp.co.cyvarel.lava.yoga.presentation.lesson.view.fragment.SearchFromInstructorFragment
import jp.co.cyvarel.lava.yoga.presentation.lesson.view.fragment.SearchFromTodayFragment

class LessonPagerAdapter(fm: FragmentManager): FragmentPagerAdapter(fm) {

    override fun getItem(position: Int): Fragment {
        when (position) {
            0 -> { return SearchFromTodayFragment() }
            1 -> { return SearchFromCalendarFragment() }
            2 -> { return SearchFromInstructorFragment() }
        }
        // Any position other than 0 to 2 gets the combination search; with a count of 4 that is
        // only position 3.
        return SearchFromCombinationFragment()
    }

    override fun getCount(): Int {
        // Must match the number of distinct fragments getItem returns.
        return 4
    }
}
