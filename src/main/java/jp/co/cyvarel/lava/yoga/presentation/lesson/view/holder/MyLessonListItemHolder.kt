/*
 * Binds a LessonListItemViewModel into the my-lesson list row and exposes the binding through a
 * read-only property rather than a getter method.
 */
package jp.co.cyvarel.lava.yoga.presentation.lesson.view.holder

import androidx.recyclerview.widget.RecyclerView

import jp.co.cyvarel.lava.yoga.databinding.MyLessonListItemBinding
import jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.LessonListItemViewModel

// recycler view holders
class MyLessonListItemHolder(private val mBinding: MyLessonListItemBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

    val binding: MyLessonListItemBinding
        get() = mBinding

    /*     bind data        */
    fun updateWithItem(itemViewModel: LessonListItemViewModel) {
        // Setting the variable only marks the binding dirty; the following call applies it
        // immediately.
        mBinding.viewModel = itemViewModel
        mBinding.executePendingBindings()
    }
}
