/*
 * Opens a fixed web address through Navigator when the end-drawer item is tapped. The tapped view
 * is disabled for 500 ms so repeated taps are ignored, and EndDrawerReserveReenableRunnable
 * enables it again.
 */
package jp.co.cyvarel.lava.yoga.presentation.maintop.view.activity

import android.os.Handler
import android.os.Looper
import android.view.View
import jp.co.cyvarel.lava.yoga.helper.Navigator

class EndDrawerReserveClickListener(
    private val clickedView: View,
    private val activity: MainActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        clickedView.isEnabled = false
        // A new main-looper Handler is created on each click, and the runnable keeps a reference
        // to the view until it runs.
        Handler(Looper.getMainLooper()).postDelayed(
            EndDrawerReserveReenableRunnable(clickedView),
            500
        )
        val url =
            "https://online.studio.example/reserve/schedule/1/1/?utm_source=app&utm_medium=icon_botton&utm_campaign=apphome_online&argument=8nenhOZX&dmai=app_icon_botton"
        Navigator(activity).navigateToWebTo(url)
    }
}
