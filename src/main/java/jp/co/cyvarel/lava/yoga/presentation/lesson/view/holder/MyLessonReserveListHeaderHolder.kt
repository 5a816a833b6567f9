/*
 * Binds a MyLessonReserveListHeaderViewModel into the reservation list header row, running pending
 * bindings at once so the header shows its new values in the current layout pass.
 */
package jp.co.cyvarel.lava.yoga.presentation.lesson.view.holder

import androidx.recyclerview.widget.RecyclerView

import jp.co.cyvarel.lava.yoga.databinding.MylessonReserveListHeaderBinding
import jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.MyLessonReserveListHeaderViewModel

// recycler view holders
class MyLessonReserveListHeaderHolder(private val mBinding: MylessonReserveListHeaderBinding) :
    RecyclerView.ViewHolder(mBinding.root) {

    /*     bind data        */
    fun updateWithItem(viewModel: MyLessonReserveListHeaderViewModel) {
        mBinding.viewModel = viewModel
        mBinding.executePendingBindings()
    }
}
