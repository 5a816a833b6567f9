/*
 * Shows a dialog that cannot be cancelled and offers two buttons, agree or later. The chosen
 * status goes to an optional PopupDelegate, and then the dialog dismisses itself. The companion
 * show creates the fragment, stores the delegate through setActivity and then shows it. The
 * delegate is kept in a plain field, not in the arguments bundle.
 */
package jp.co.cyvarel.lava.yoga.helper.component

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import jp.co.cyvarel.lava.yoga.R
import jp.co.cyvarel.lava.yoga.config.Constants
import jp.co.cyvarel.lava.yoga.databinding.ViewPrivacyPolicyDialogBinding
import jp.co.cyvarel.lava.yoga.usecase.delegate.PopupDelegate

/**
 * 利用規約ダイアログを出す
 */
class PrivacyPolicyDialog : DialogFragment() {
    /**
     * Set by setActivity before show; when null, a button press only dismisses the dialog and
     * reports nothing.
     */
    private var callingActivity: PopupDelegate? = null

    /**
     * リスナーを渡す
     */
    fun setActivity(activity: PopupDelegate?) {
        callingActivity = activity
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())
        val inflater = LayoutInflater.from(activity)
        val binding = DataBindingUtil.inflate(inflater, R.layout.view_privacy_policy_dialog, null, false)
                as ViewPrivacyPolicyDialogBinding

        // With this false, the back key and taps outside do not close the dialog, so the user must
        // press one of the two buttons.
        isCancelable = false

        // 利用規約同意
        binding.agreementButton.setOnClickListener {
            // Disabling the button for 500 ms ignores a second quick tap made before the dialog
            // has closed.
            binding.agreementButton.isEnabled = false
            Handler(Looper.getMainLooper()).postDelayed({ binding.agreementButton.isEnabled = true }, 500)
            // The delegate gets YES before dismiss() is called, so it runs while the dialog is
            // still attached.
            callingActivity?.dismissAndReturn(Constants.CONFIRM_POPUP_CALLBACK_STATUS_YES)
            dismiss()
        }

        // 同意しない（また後で）
        binding.laterButton.setOnClickListener {
            binding.laterButton.isEnabled = false
            Handler(Looper.getMainLooper()).postDelayed({ binding.laterButton.isEnabled = true }, 500)
            // The same pattern as the agree button, but it reports NO.
            callingActivity?.dismissAndReturn(Constants.CONFIRM_POPUP_CALLBACK_STATUS_NO)
            dismiss()
        }
        builder.setView(binding.root)
        return builder.create()
    }

    companion object {
        /**
         * Returns the shown instance so the caller can keep it or dismiss it later.
         */
        fun show(
            fragmentManager: FragmentManager,
            delegate: PopupDelegate? = null
        ): PrivacyPolicyDialog {
            val dialog = PrivacyPolicyDialog()
            dialog.setActivity(delegate)
            dialog.show(fragmentManager, "")
            return dialog
        }

    }
}
