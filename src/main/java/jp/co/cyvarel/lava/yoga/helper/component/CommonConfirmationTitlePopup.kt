/*
 * A confirmation dialog showing a title, message and a confirm button. Its texts come from
 * fragment arguments read in onCreateDialog. Taps are reported to a PopupDelegate registered via
 * setActivity: the confirm button returns the yes status and the close control returns the no
 * status, each then dismissing the dialog.
 */
package jp.co.cyvarel.lava.yoga.helper.component

import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.view.WindowManager

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity

import jp.co.cyvarel.lava.yoga.config.Constants
import jp.co.cyvarel.lava.yoga.databinding.CommonConfirmationTitlePopupBinding
import jp.co.cyvarel.lava.yoga.usecase.delegate.PopupDelegate

class CommonConfirmationTitlePopup() : DialogFragment() {

    /**
     * Plain field, not saved in arguments, so a fragment recreated by the system has no delegate
     * and taps report nothing.
     */
    private var callingActivity: PopupDelegate? = null

    fun setActivity(p: PopupDelegate) {
        callingActivity = p
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding: CommonConfirmationTitlePopupBinding = CommonConfirmationTitlePopupBinding.inflate(layoutInflater)
        val dialog = Dialog(requireContext())
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        var width = (resources.displayMetrics.widthPixels * 0.9).toInt()
        dialog.window?.setLayout(width, WindowManager.LayoutParams.WRAP_CONTENT)
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        // requireArguments throws if no arguments Bundle was set before the dialog is created.
        binding.title.text =  requireArguments().getString("title")
        binding.message.text =  requireArguments().getString("message")
        binding.yesBtn.text =  requireArguments().getString("button_yes")

        // This flag hides the separator and title box, not the confirm button itself.
        if (requireArguments().getBoolean("button_yes_invisible")) {
            binding.separator.visibility = View.INVISIBLE
            binding.titleBx.visibility = View.INVISIBLE
        }

        binding.yesBtn.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                view.isEnabled = false // Disable click event reaction, to prevent multi-tapping
                Handler(Looper.getMainLooper()).postDelayed(object: Runnable{
                    override fun run() {
                        view.isEnabled = true // re-enable the button
                    }

                },500)

                // The delegate is told before dismiss, so it receives the result while the dialog
                // is still showing.
                callingActivity?.dismissAndReturn(Constants.CONFIRM_POPUP_CALLBACK_STATUS_YES)
                dialog.dismiss()
            }
        })
        binding.closeModal.setOnClickListener {
            callingActivity?.dismissAndReturn(Constants.CONFIRM_POPUP_CALLBACK_STATUS_NO)
            dialog.dismiss()
        }

        return dialog
    }

    fun showDialog(activity: FragmentActivity) {
        try {
            // Any exception from show, such as a call after the activity's state is saved, is
            // swallowed and the dialog simply does not appear.
            show(activity.supportFragmentManager, "dialog")
        } catch (e: Exception) {

        }
    }
}
