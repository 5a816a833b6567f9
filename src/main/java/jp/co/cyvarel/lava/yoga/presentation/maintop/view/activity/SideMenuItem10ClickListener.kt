/*
 * Handles a click by disabling the clicked view, scheduling SideMenuItem10ClickRunnable to
 * re-enable it 500 ms later on the main looper, and opening a fixed Twitter profile through
 * startWebTo.
 */
package jp.co.cyvarel.lava.yoga.presentation.maintop.view.activity

import android.os.Handler
import android.os.Looper
import android.view.View

internal class SideMenuItem10ClickListener (
    private val clickedView: View,
    private val mainActivity: MainActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        clickedView.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed(SideMenuItem10ClickRunnable(clickedView), 500)

        mainActivity.startWebTo("https://twitter.com/studio_official")
    }
}
