/*
 * Holds one inflated news row binding, so the list adapter can bind each row to an item view
 * model.
 */
package jp.co.cyvarel.lava.yoga.presentation.news.holder

import androidx.recyclerview.widget.RecyclerView
import jp.co.cyvarel.lava.yoga.databinding.NewsListItemBinding
import jp.co.cyvarel.lava.yoga.presentation.news.viewModel.NewsListItemViewModel

class NewsListHolder(val mBinding: NewsListItemBinding) :
    RecyclerView.ViewHolder(mBinding.root) {

    fun updateWithItem(itemViewModel: NewsListItemViewModel) {
        mBinding.viewModel = itemViewModel
        // Applies the new bindings at once, before the row is laid out.
        mBinding.executePendingBindings()
    }
}
