/*
 * Wraps a centered, short-duration Toast whose view is inflated from CustomToastBinding with the
 * given message. The view is built once in init, so showToast only displays it and can be called
 * again to repeat the same text.
 */
package jp.co.cyvarel.lava.yoga.helper.component

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.Toast
import jp.co.cyvarel.lava.yoga.databinding.CustomToastBinding
import jp.co.cyvarel.lava.yoga.presentation.maintop.view.activity.MainActivity

/**
 * トースト
 */
class CommonToast(val context: Context, message: String) {
    private var toast: Toast = Toast(context)

    init {
        // The context must be a MainActivity, or this cast throws ClassCastException.
        val activity = context as MainActivity
        val customToastBinding = CustomToastBinding.inflate(LayoutInflater.from(activity))
        customToastBinding.message.text = message
        toast.setView(customToastBinding.root)
        toast.duration = Toast.LENGTH_SHORT
        toast.setGravity(Gravity.CENTER, 0, 0)
    }

    /**
     * トーストを表示する
     */
    fun showToast() {
        toast.show()
    }
}
