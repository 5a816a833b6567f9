/*
 * Handles a click by locking the clicked view for 500 ms and opening the reservation redirect page
 * with transitionReserveKbn=3 plus utm tracking parameters.
 */
package jp.co.cyvarel.lava.yoga.presentation.maintop.view.activity

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View

internal class SideMenuItem4ClickListener (
    private val clickedView: View,
    private val accessToken: String?,
    private val mainActivity: MainActivity
    ) : View.OnClickListener {
    override fun onClick(v: View?) {
        clickedView.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed(SideMenuItem4ClickRunnable(clickedView), 500)

        // The token is encoded the same way as in the other reservation entries, with null sent as
        // empty.
        val url = "https://reserve.studio.example/mypage/view/redirectApp.html?accessToken=${Uri.encode(accessToken.orEmpty())}&transitionReserveKbn=3&utm_source=app&utm_medium=studio&utm_campaign=menu"
        mainActivity.startWebTo(url)
    }
}
