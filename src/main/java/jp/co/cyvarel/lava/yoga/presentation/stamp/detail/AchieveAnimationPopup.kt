package jp.co.cyvarel.lava.yoga.presentation.stamp.detail

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import jp.co.cyvarel.lava.yoga.R
import jp.co.cyvarel.lava.yoga.databinding.ViewAchieveAnimationPopupBinding
import jp.co.cyvarel.lava.yoga.usecase.entity.StampRallyType

/**
 * A full-screen dialog that shows the bingo or the other achievement view, chosen by the stamp
 * rally type, and then dismisses itself.
 */
class AchieveAnimationPopup() : DialogFragment() {
    companion object {
        /**
         * In milliseconds: 2000 is two seconds on screen.
         */
        const val ACHIEVE_ANIMATION_TIME = 2000L
        private const val ARG_STAMP_RALLY_TYPE = "stampRallyType"
    }

    // The type is kept in the arguments, so a popup that the fragment manager re-creates after a
    // rotation or a process restore shows the same view.
    constructor(stampRallyType: StampRallyType) : this() {
        arguments = Bundle().apply { putSerializable(ARG_STAMP_RALLY_TYPE, stampRallyType) }
    }

    private val stampRallyType get() = requireArguments().getSerializable(ARG_STAMP_RALLY_TYPE) as StampRallyType
    private val handler = Handler(Looper.getMainLooper())

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.AchieveAnimationStyle)
        val binding = DataBindingUtil.inflate<ViewAchieveAnimationPopupBinding>(
            LayoutInflater.from(requireActivity()),
            R.layout.view_achieve_animation_popup,
            null,
            false
        )

        dialog.setContentView(binding.root)
        // Fills the whole screen instead of the style's default size.
        dialog.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)

        // Exactly one of the two views is visible for each type.
        when(stampRallyType){
            StampRallyType.YOGA,
            StampRallyType.LESSON_CHALLENGE -> {
                binding.achieveBingo.visibility = View.GONE
                binding.achieveOther.visibility = View.VISIBLE
            }
            StampRallyType.BINGO -> {
                binding.achieveOther.visibility = View.GONE
                binding.achieveBingo.visibility = View.VISIBLE
            }
        }

        // The timer starts when the dialog is created, not when it first appears. It may end after
        // the app has gone to the background, so the dismissal allows state loss.
        handler.postDelayed({
            dismissAllowingStateLoss()
        }, ACHIEVE_ANIMATION_TIME)

        return dialog
    }

    override fun onDestroy() {
        // A popup re-created after a rotation starts its own timer; this one's is dropped with it.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

}
