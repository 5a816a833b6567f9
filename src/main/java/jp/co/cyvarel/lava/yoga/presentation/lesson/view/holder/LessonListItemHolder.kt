/*
 * Holds one lesson list row and binds a LessonListItemViewModel into it, evaluating the layout's
 * binding expressions at once so RecyclerView measures the row with its new values.
 */
package jp.co.cyvarel.lava.yoga.presentation.lesson.view.holder

import androidx.recyclerview.widget.RecyclerView

import jp.co.cyvarel.lava.yoga.databinding.LessonListItemBinding
import jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.LessonListItemViewModel

// recycler view holders
class LessonListItemHolder(private val mBinding: LessonListItemBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

    /**
     * Returns the binding the holder was created with, so view changes made through it affect the
     * row on screen.
     */
    fun getBinding(): LessonListItemBinding {
        return mBinding
    }

    /*     bind data        */
    fun updateWithItem(itemViewModel: LessonListItemViewModel) {
        mBinding.viewModel = itemViewModel
        mBinding.executePendingBindings()
    }
}
