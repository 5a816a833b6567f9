/*
 * Handles a click by locking the clicked view for 500 ms and opening the reservation redirect page
 * with the access token and transitionReserveKbn=1 through startWebTo.
 */
package jp.co.cyvarel.lava.yoga.presentation.maintop.view.activity

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View

internal class SideMenuItem1ClickListener (
    private val clickedView: View,
    private val accessToken: String?,
    private val mainActivity: MainActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        clickedView.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed(SideMenuItem1ClickRunnable(clickedView), 500)

        // A null token becomes an empty string, and Uri.encode escapes reserved characters, so a
        // token a+b/c is sent as a%2Bb%2Fc.
        val url = "https://reserve.studio.example/mypage/view/redirectApp.html?accessToken=${Uri.encode(accessToken.orEmpty())}&transitionReserveKbn=1"
        mainActivity.startWebTo(url)
    }
}
