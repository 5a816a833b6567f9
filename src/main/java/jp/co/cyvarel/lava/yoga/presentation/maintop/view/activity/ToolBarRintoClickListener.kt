/*
 * Opens a fixed web address through Navigator when the toolbar icon is tapped. The icon is
 * disabled for 500 ms so quick repeat taps do nothing, and ToolBarRintoReenableRunnable turns it
 * back on.
 */
package jp.co.cyvarel.lava.yoga.presentation.maintop.view.activity

import android.os.Handler
import android.os.Looper
import android.view.View
import jp.co.cyvarel.lava.yoga.helper.Navigator

class ToolBarRintoClickListener(
    private val clickedView: View,
    private val activity: MainActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        clickedView.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed(
            ToolBarRintoReenableRunnable(clickedView),
            500
        )
        // The URL is fixed here, so changing the destination or its query parameters means editing
        // this literal.
        val url =
            "https://shop.example?utm_source=app&utm_medium=icon_botton&utm_campaign=apphome_shop&argument=zxgEiAwg&dmai=a64f82865355ea"
        Navigator(activity).navigateToWebTo(url)
    }
}
