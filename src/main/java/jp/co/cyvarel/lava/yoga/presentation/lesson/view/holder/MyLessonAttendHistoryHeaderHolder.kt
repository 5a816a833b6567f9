/*
 * Binds a MyLessonAttendHistoryHeaderViewModel into the attend history header row; the holder
 * keeps no state besides the binding.
 */
package jp.co.cyvarel.lava.yoga.presentation.lesson.view.holder

import androidx.recyclerview.widget.RecyclerView

import jp.co.cyvarel.lava.yoga.databinding.MylessonAttendHistoryListHeaderBinding
import jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.MyLessonAttendHistoryHeaderViewModel

class MyLessonAttendHistoryHeaderHolder(private val mBinding: MylessonAttendHistoryListHeaderBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

    fun updateWithItem(viewModel: MyLessonAttendHistoryHeaderViewModel) {
        mBinding.viewModel = viewModel
        // Runs the binding now instead of on the next frame.
        mBinding.executePendingBindings()
    }
}
