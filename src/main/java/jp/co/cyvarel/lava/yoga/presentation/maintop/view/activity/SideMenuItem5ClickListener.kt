/*
 * Handles a click by locking the clicked view for 500 ms and opening a fixed FAQ page, tagged with
 * utm parameters, through startWebTo.
 */
package jp.co.cyvarel.lava.yoga.presentation.maintop.view.activity

import android.os.Handler
import android.os.Looper
import android.view.View

internal class SideMenuItem5ClickListener (
    private val clickedView: View,
    private val mainActivity: MainActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        clickedView.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed(SideMenuItem5ClickRunnable(clickedView), 500)

        mainActivity.startWebTo("https://faq.studio.example/?site_domain=voice&utm_source=app&utm_medium=voice&utm_campaign=voice_app_menu")
    }
}
