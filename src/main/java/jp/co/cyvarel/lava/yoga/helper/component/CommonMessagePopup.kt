/*
 * Shows a full-width, untitled dialog with the text of the "message" argument. It has no buttons
 * or callback, and showDialog shows it under the tag "dialog".
 */
package jp.co.cyvarel.lava.yoga.helper.component

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import jp.co.cyvarel.lava.yoga.databinding.CommonMessagePopupBinding

/**
 *  シンプルなメッセージの共通ポップアップ
 */
class CommonMessagePopup : DialogFragment() {
    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val binding = CommonMessagePopupBinding.inflate(layoutInflater)
        val dialog = Dialog(context!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(binding.root)
        dialog.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
        // The arguments must be set before showing, or the !! throws.
        binding.message.text = arguments!!.getString("message")
        return dialog
    }

    fun showDialog(activity: FragmentActivity) {
        // Unlike the other popups, this call is not wrapped in try, so an exception from show
        // reaches the caller.
        this.show(activity.supportFragmentManager, "dialog")
    }
}
