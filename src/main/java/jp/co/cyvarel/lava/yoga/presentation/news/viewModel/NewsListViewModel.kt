package jp.co.cyvarel.lava.yoga.presentation.news.viewModel

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.fragment.app.FragmentManager
import jp.co.cyvarel.lava.yoga.BR
import jp.co.cyvarel.lava.yoga.presentation.news.view.adapter.NewsPagerAdapter

/**
 * News list view model
 */

class NewsListViewModel : BaseObservable() {
    @get:Bindable
    var newsPagerAdapter: NewsPagerAdapter? = null
        set(value) {
            field = value
            notifyPropertyChanged(BR.newsPagerAdapter)
        }

    /**
     * Creates the pager adapter once, if it has not been created yet.
     *
     * @param fragmentManager - fragment manager for the pager adapter.
     */
    fun initPagerAdapter(fragmentManager: FragmentManager) {
        // Only the first call creates the adapter; later calls ignore their fragmentManager and
        // keep the existing adapter and fragments.
        if (newsPagerAdapter == null) {
            newsPagerAdapter = NewsPagerAdapter(fragmentManager).also { it.setFragments() }
            notifyPropertyChanged(BR.newsPagerAdapter)
        }
    }
}
