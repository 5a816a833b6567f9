/*
 * Binds one calendar day's view model into a recycled RecyclerView row.
 */
package jp.co.cyvarel.lava.yoga.presentation.common.view.holder

import android.content.Context

import androidx.recyclerview.widget.RecyclerView

import jp.co.cyvarel.lava.yoga.databinding.CalendarListItemBinding
import jp.co.cyvarel.lava.yoga.presentation.common.viewModel.CalendarListItemViewModel

class CalendarListHolder(val mBinding: CalendarListItemBinding, private val context: Context) : RecyclerView.ViewHolder(mBinding.root){
    fun updateWithItem(itemViewModel: CalendarListItemViewModel) {
        mBinding.viewModel = itemViewModel
        // Applies the binding immediately rather than on the next frame, so a recycled row shows
        // this day at once.
        mBinding.executePendingBindings()
    }
}
