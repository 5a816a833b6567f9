/*
 * Binds the cancel history header and lets a plus/minus button expand or collapse a rule section
 * under its title. Each click flips isRuleOpen, swaps the title's trailing icon, shows or hides
 * two rule views and changes the title's bottom constraint.
 */
package jp.co.cyvarel.lava.yoga.presentation.lesson.view.holder

import android.os.Handler
import android.os.Looper
import android.view.View

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import jp.co.cyvarel.lava.yoga.R
import jp.co.cyvarel.lava.yoga.databinding.MylessonCancelHistoryListHeaderBinding
import jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel.MyLessonCancelHistoryHeaderViewModel

class MyLessonCancelHistoryHeaderHolder(private val mBinding: MylessonCancelHistoryListHeaderBinding) :
    RecyclerView.ViewHolder(mBinding.root) {

    /**
     * Open state belongs to the holder, not the view model, and updateWithItem doesn't reset it,
     * so a rebound holder keeps its last state and views.
     */
    var isRuleOpen = false

    fun updateWithItem(viewModel: MyLessonCancelHistoryHeaderViewModel) {
        mBinding.viewModel = viewModel
        mBinding.executePendingBindings()

        // Setting the listener on every bind replaces the previous one, so one toggle runs per
        // click.
        mBinding.lessonCancelPlus.setOnClickListener {
            // The clicked view is kept as btn so the delayed Runnable re-enables that same view
            // 500 ms later.
            val btn = it
            btn.setEnabled(false)

            // re-enable after a short delay to block double taps
            Handler(Looper.getMainLooper()).postDelayed(Runnable {
                btn.setEnabled(true)
            }, 500)

            // The cast requires the title's parent to be a ConstraintLayout; reassigning
            // layoutParams below is what makes the view request a new layout.
            val param = mBinding.ruleTitle.layoutParams as ConstraintLayout.LayoutParams

            if (isRuleOpen) {
                isRuleOpen = false
                // Closed: the title's bottom is pinned to the parent's bottom; the open branch
                // unsets this while showing the two rule views.
                param.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                mBinding.ruleTitle.layoutParams = param

                mBinding.ruleTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.icon_lesson_cancel_plus,
                    0
                )
                mBinding.ruleDescription.visibility = View.GONE
                mBinding.ruleWithoutPermission.visibility = View.GONE
            } else {
                isRuleOpen = true

                param.bottomToBottom = ConstraintLayout.LayoutParams.UNSET
                mBinding.ruleTitle.layoutParams = param

                mBinding.ruleTitle.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.icon_lesson_cancel_minus,
                    0
                )
                mBinding.ruleDescription.visibility = View.VISIBLE
                mBinding.ruleWithoutPermission.visibility = View.VISIBLE
            }
        }
    }
}
