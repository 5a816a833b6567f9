/*
 * Dialog fragment with two buttons that report a choice to a PopupDelegate through
 * dismissAndReturn: the action button sends the YES status and the close button sends NO. The
 * delegate is held in a plain field set through setActivity, normally by the companion show, which
 * sets it before showing. It is not stored in the arguments, so a fragment the system recreates
 * has no delegate and its buttons report nothing. Nothing in this class dismisses the dialog
 * itself.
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
import jp.co.cyvarel.lava.yoga.databinding.ViewNewsBulkReadDialogBinding
import jp.co.cyvarel.lava.yoga.usecase.delegate.PopupDelegate

class NewsBulkReadDialog : DialogFragment() {
    // 処理を委譲するアクティビティ
    private var callingActivity: PopupDelegate? = null

    fun setActivity(callingActivity: PopupDelegate?) {
        this.callingActivity = callingActivity
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val builder = AlertDialog.Builder(requireContext())

        // ViewBinding
        val binding: ViewNewsBulkReadDialogBinding = DataBindingUtil.inflate(
                LayoutInflater.from(activity), R.layout.view_news_bulk_read_dialog, null, false
        )

        // 「すべて読む」ボタン
        val actionButton = binding.actionButton
        // Each tap disables the button for 500 ms through a main-looper post, so further taps
        // within that window send no second callback.
        actionButton.setOnClickListener { v ->
            // 連打防止
            v.isEnabled = false
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({ v.isEnabled = true }, 500L)
            if (callingActivity != null) {
                callingActivity!!.dismissAndReturn(Constants.CONFIRM_POPUP_CALLBACK_STATUS_YES)
            }
        }

        // 「閉じる」ボタン
        val closeModal = binding.closeModal
        closeModal.setOnClickListener { v ->
            // 連打防止
            v.isEnabled = false
            val handler = Handler(Looper.getMainLooper())
            handler.postDelayed({ v.isEnabled = true }, 500L)
            if (callingActivity != null) {
                callingActivity!!.dismissAndReturn(Constants.CONFIRM_POPUP_CALLBACK_STATUS_NO)
            }
        }
        builder.setView(binding.root)
        return builder.create()
    }

    companion object {
        fun show(fragmentManager: FragmentManager, delegate: PopupDelegate? = null): NewsBulkReadDialog =
                NewsBulkReadDialog().apply {
                    setActivity(delegate)
                    show(fragmentManager, "")
                }
    }
}
