/*
 * Binds a LessonListItemViewModel, the same type the lesson list row uses, into the search result
 * row, and exposes the binding both as a public property and through a getter.
 */
package jp.co.cyvarel.lava.yoga.presentation.lesson.view.holder

import androidx.recyclerview.widget.RecyclerView

import jp.co.cyvarel.lava.yoga.databinding.LessonListItemSearchBinding
import jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.LessonListItemViewModel

class LessonListSearchHolder(val mBinding: LessonListItemSearchBinding) :
    RecyclerView.ViewHolder(mBinding.root) {

    fun getBinding(): LessonListItemSearchBinding {
        return mBinding
    }

    /*     bind data        */
    fun updateWithItem(itemViewModel: LessonListItemViewModel) {
        mBinding.viewModel = itemViewModel
        mBinding.executePendingBindings()
    }
}
