/*
 * Supplies the two news tabs to a fragment pager: the all-news page at index 0 and the individual
 * page at index 1. It also updates both pages when the user changes tabs. setFragments must run
 * before the pager asks for items, because getItem and reload index into the list it fills. reload
 * casts index 0 and index 1 to those two page types.
 */
package jp.co.cyvarel.lava.yoga.presentation.news.view.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import jp.co.cyvarel.lava.yoga.helper.AppViewKbn
import jp.co.cyvarel.lava.yoga.presentation.news.view.fragment.NewsPageAll
import jp.co.cyvarel.lava.yoga.presentation.news.view.fragment.NewsPageIndividual

class NewsPagerAdapter(fm: FragmentManager) :
    FragmentPagerAdapter(fm) {

    private val fragments: MutableList<Fragment> = mutableListOf()

    fun setFragments() {

        val fragments = listOf(
            NewsPageAll(),
            NewsPageIndividual()
        )

        // Clearing first means a repeated call replaces the pages instead of growing the list to
        // four.
        this.fragments.clear()
        this.fragments.addAll(fragments)
        notifyDataSetChanged()
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return fragments.size
    }

    /**
     * At position 0, sendBulkRead runs on the all-news page unless the kind is RINTOSULL, and the
     * individual page is refreshed. Position 1 mirrors this. Any other position does nothing.
     */
    fun reload(position: Int, appViewKbn: AppViewKbn) {
        val isRintosulll = appViewKbn == AppViewKbn.RINTOSULL
        when (position) {
            0 -> {
                (fragments[0] as NewsPageAll).apply {
                    if (!isRintosulll) {
                        sendBulkRead()
                    }
                }
                (fragments[1] as NewsPageIndividual).refresh()
            }
            1 -> {
                (fragments[0] as NewsPageAll).apply {
                    if (!isRintosulll) {
                        refresh()
                    }
                }
                (fragments[1] as NewsPageIndividual).sendBulkRead()
            }
        }
    }
}
