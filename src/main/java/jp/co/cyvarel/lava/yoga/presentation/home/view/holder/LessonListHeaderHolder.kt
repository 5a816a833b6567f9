/*
 * Holds a lesson list header row's binding and sets its view model, running pending bindings at
 * once so the header updates within the same bind.
 */
package jp.co.cyvarel.lava.yoga.presentation.home.view.holder

import androidx.recyclerview.widget.RecyclerView

import jp.co.cyvarel.lava.yoga.databinding.LessonListHeaderBinding
import jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.LessonListHeaderItemViewModel

class LessonListHeaderHolder(val mBinding: LessonListHeaderBinding) : RecyclerView.ViewHolder(mBinding.root) {


    fun updateWithItem(viewModel: LessonListHeaderItemViewModel) {
        mBinding.viewModel = viewModel
        mBinding.executePendingBindings()
    }
}
