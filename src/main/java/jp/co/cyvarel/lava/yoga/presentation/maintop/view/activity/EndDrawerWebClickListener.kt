/*
 * Opens whatever URL the caller supplies through Navigator. The tapped view is disabled for 500
 * ms, and EndDrawerWebReenableRunnable enables it again.
 */
package jp.co.cyvarel.lava.yoga.presentation.maintop.view.activity

import android.os.Handler
import android.os.Looper
import android.view.View
import jp.co.cyvarel.lava.yoga.helper.Navigator

/**
 * One instance is bound to one view and one URL, so each menu entry needs its own listener.
 */
class EndDrawerWebClickListener(
    private val clickedView: View,
    private val activity: MainActivity,
    private val url: String
): View.OnClickListener {
    override fun onClick(view: View) {
        clickedView.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed(
            EndDrawerWebReenableRunnable(clickedView),
            500
        )
        Navigator(activity).navigateToWebTo(url)
    }
}
