/*
 * Maps each pager position to a new fragment for the TutorialType with that ordinal, so page order
 * follows the enum's declaration order.
 */
package jp.co.cyvarel.lava.yoga.presentation.tutorial

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

class TutorialAdapter(
    fm: FragmentManager
) : FragmentPagerAdapter(fm) {

    override fun getCount(): Int = TutorialType.values().size

    /**
     * first throws for a position outside 0..3. Because the when covers every enum value, it needs
     * no else branch.
     */
    override fun getItem(position: Int): Fragment =
        when (TutorialType.values().first { position == it.ordinal }) {
            TutorialType.SEARCH -> TutorialSearchFragment()
            TutorialType.STAMP -> TutorialStampFragment()
            TutorialType.POINT -> TutorialPointFragment()
            TutorialType.PUSH -> TutorialPushFragment()
        }
}
