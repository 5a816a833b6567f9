/*
 * Opens a fixed external URL when the side-menu item is tapped. The item is disabled for 500 ms,
 * and SideMenuInstagramReenableRunnable enables it again.
 */
package jp.co.cyvarel.lava.yoga.presentation.maintop.view.activity

import android.os.Handler
import android.os.Looper
import android.view.View

class SideMenuInstagramClickListener(
    private val clickedView: View,
    private val activity: MainActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        clickedView.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed(
            SideMenuInstagramReenableRunnable(clickedView),
            500
        )
        val url = "https://www.instagram.com/studio_official/?_fsi=J5FWDgCU"
        // This goes through the activity's own startWebTo and not through Navigator, unlike the
        // end-drawer listeners.
        activity.startWebTo(url)
    }
}
