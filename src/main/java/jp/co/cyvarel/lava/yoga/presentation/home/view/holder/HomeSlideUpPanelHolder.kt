/*
 * Holds one slide-up panel row's binding and sets its view model, running pending bindings at once
 * so the row shows the new lesson during this bind.
 */
package jp.co.cyvarel.lava.yoga.presentation.home.view.holder

import androidx.recyclerview.widget.RecyclerView

import jp.co.cyvarel.lava.yoga.databinding.HomeSlideupPanelListItemBinding
import jp.co.cyvarel.lava.yoga.presentation.home.viewModel.HomeSlideUpPanelViewModel

class HomeSlideUpPanelHolder(val binding: HomeSlideupPanelListItemBinding) : RecyclerView.ViewHolder(binding.root) {

    fun updateWithItem(itemSlideUpPanelViewModel: HomeSlideUpPanelViewModel){
        binding.viewModel = itemSlideUpPanelViewModel
        binding.executePendingBindings();
    }

}
