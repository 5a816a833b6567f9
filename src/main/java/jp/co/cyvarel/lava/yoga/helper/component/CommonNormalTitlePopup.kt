/*
 * Shows a dialog with an optional title, a message and one positive button, all taken from the
 * arguments. The dialog is 90% of the screen width. Tapping the button sends the "status" argument
 * to the PopupDelegate given to setActivity, then dismisses the dialog.
 */
package jp.co.cyvarel.lava.yoga.helper.component

import android.annotation.SuppressLint
import android.app.Dialog
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.widget.LinearLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import jp.co.cyvarel.lava.yoga.databinding.CommonNormalTitlePopupBinding
import jp.co.cyvarel.lava.yoga.usecase.delegate.PopupDelegate

/**
 *  タイトル付きのポップアップ
 */
class CommonNormalTitlePopup : DialogFragment() {
    /**
     * The default 1 is always overwritten in onCreateDialog; getInt gives 0 when "status" is
     * absent.
     */
    var status: Int = 1
    //呼び出し元アクティビティをフィールドにセット
    private var callingActivity: PopupDelegate? = null

    fun setActivity(p: PopupDelegate) {
        callingActivity = p
    }

    @SuppressLint("InflateParams")
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        //ビューバインディング関連
        val binding = CommonNormalTitlePopupBinding.inflate(layoutInflater)
        val dialog = Dialog(context!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        //binding.root、これが　ビューバインドされたレイアウトのビューを返すみたい
        dialog.setContentView(binding.root)
        //スクリーンの横幅取得、ポップアップ横幅=スクリーンの横幅の9割
        val width = (resources.displayMetrics.widthPixels * 0.9).toInt()
        
        //ダイアログ横幅指定
        dialog.window?.setLayout(width, LinearLayout.LayoutParams.WRAP_CONTENT)
        //ダイアログ背景透明
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)

        //引き渡したタイトルの値チェック
        val title = this.arguments!!.getString("title")
        // Only an empty string hides the title; a missing title is null, which is not equal to "",
        // so the view stays visible with null text.
        if(title != ""){
            binding.title.text = title
        }else {
            binding.title.visibility = View.GONE
        }
        binding.message.text = this.arguments!!.getString("message")
        binding.positiveButton.text = this.arguments!!.getString("positive")
        status = this.arguments!!.getInt("status")
        binding.positiveButton.apply {
            setOnClickListener {
                //二重押下防止
                isEnabled = false
                Handler(Looper.getMainLooper()).postDelayed({
                    isEnabled = true
                }, 500L)
                // status is read at tap time, so the value passed is the one loaded from the
                // arguments.
                callingActivity?.dismissAndReturn(status)
                dismiss()
            }
        }

        return dialog
    }

    fun showDialog(activity: FragmentActivity) {
        try {
            // Any exception from show is swallowed, so the dialog silently does not appear.
            this.show(activity.supportFragmentManager, "dialog")
        } catch (e: Exception) {
        }
    }

}
