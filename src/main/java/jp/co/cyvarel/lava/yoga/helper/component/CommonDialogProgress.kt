package jp.co.cyvarel.lava.yoga.helper.component

import android.app.Dialog
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.WindowInsets

import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment

import jp.co.cyvarel.lava.yoga.R
import jp.co.cyvarel.lava.yoga.databinding.CommonDialogProgressBinding

/**
 * A progress dialog built from a data-binding layout with the CommonDialogProgress style. Its
 * system bar handling depends on the API level: on API 30 and later it hides the system bars, and
 * on older versions it requests a light status bar.
 */
class CommonDialogProgress : DialogFragment() {

    /**
     * Assigned only in onCreateDialog; reading it earlier throws.
     */
    private lateinit var binding: CommonDialogProgressBinding

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = Dialog(requireActivity(), R.style.CommonDialogProgress)
        val layoutInflater = LayoutInflater.from(activity)
        binding = DataBindingUtil.inflate(
            layoutInflater,
            R.layout.common_dialog_progress,
            null,
            false
        )
        dialog.setContentView(binding.root)
        // hide system bars on API 30+, otherwise request a light status bar
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            // The insets controller can be null when the view is not yet attached, in which case
            // nothing is hidden.
            binding.root.windowInsetsController?.hide(WindowInsets.Type.systemBars())
        } else {
            @Suppress("DEPRECATION")
            dialog.window?.decorView?.systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
        }
        return dialog
    }
}
