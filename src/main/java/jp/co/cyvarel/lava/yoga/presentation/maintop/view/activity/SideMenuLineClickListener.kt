/*
 * Opens a fixed external URL from the side menu through MainActivity.startWebTo. The view is
 * disabled for 500 ms, and SideMenuLineReenableRunnable then enables it again.
 */
package jp.co.cyvarel.lava.yoga.presentation.maintop.view.activity

import android.os.Handler
import android.os.Looper
import android.view.View

class SideMenuLineClickListener(
    private val clickedView: View,
    private val activity: MainActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        clickedView.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed(
            SideMenuLineReenableRunnable(clickedView),
            500
        )
        val url = "https://line.me/R/ti/p/@studio"
        activity.startWebTo(url)
    }
}
