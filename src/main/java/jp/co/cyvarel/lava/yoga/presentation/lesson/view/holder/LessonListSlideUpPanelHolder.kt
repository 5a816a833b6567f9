/*
 * Holds one slide-up panel list row and fills it from a LessonSlideUpPanelViewModel, running the
 * binding at once so the row is measured with its new content.
 */
package jp.co.cyvarel.lava.yoga.presentation.lesson.view.holder

import androidx.recyclerview.widget.RecyclerView

import jp.co.cyvarel.lava.yoga.databinding.LessonSlideupPanelListItemBinding
import jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.LessonSlideUpPanelViewModel

class LessonListSlideUpPanelHolder(private val mBinding: LessonSlideupPanelListItemBinding) :
        RecyclerView.ViewHolder(mBinding.root) {

    /**
     * Returns the same binding object the holder was built with, so views reached through it are
     * the ones displayed.
     */
    fun getBinding(): LessonSlideupPanelListItemBinding {
        return mBinding
    }

    /*     bind data        */
    fun updateWithItem(itemSlideUpPanelViewModel: LessonSlideUpPanelViewModel) {
        mBinding.viewModel = itemSlideUpPanelViewModel
        mBinding.executePendingBindings()
    }
}
