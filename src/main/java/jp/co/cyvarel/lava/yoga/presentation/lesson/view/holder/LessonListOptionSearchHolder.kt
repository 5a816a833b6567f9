/*
 * Binds a LessonListOptionHeaderItemViewModel into the option header row of a RecyclerView list.
 */
package jp.co.cyvarel.lava.yoga.presentation.lesson.view.holder

import androidx.recyclerview.widget.RecyclerView

import jp.co.cyvarel.lava.yoga.databinding.LessonListOptionHeaderBinding
import jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.LessonListOptionHeaderItemViewModel

class LessonListOptionSearchHolder(private val mBinding: LessonListOptionHeaderBinding) :
    RecyclerView.ViewHolder(mBinding.root) {

    /*     bind data        */
    fun updateWithItem(viewModel: LessonListOptionHeaderItemViewModel) {
        // Assigning the variable only schedules the binding; the next call runs it now, so a
        // recycled row shows the new item in this layout pass rather than a frame later.
        mBinding.viewModel = viewModel
        mBinding.executePendingBindings()
    }
}
