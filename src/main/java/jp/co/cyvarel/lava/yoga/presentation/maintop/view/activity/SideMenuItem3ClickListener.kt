/*
 * Handles a click by locking the clicked view for 500 ms and opening the same reservation redirect
 * page as SideMenuItem1ClickListener, but with transitionReserveKbn=2.
 */
package jp.co.cyvarel.lava.yoga.presentation.maintop.view.activity

import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.view.View

internal class SideMenuItem3ClickListener (
    private val clickedView: View,
    private val accessToken: String?,
    private val mainActivity: MainActivity
    ) : View.OnClickListener {
    override fun onClick(v: View?) {
        clickedView.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed(SideMenuItem3ClickRunnable(clickedView), 500)

        // After encoding, a null token is sent as an empty accessToken value.
        val url = "https://reserve.studio.example/mypage/view/redirectApp.html?accessToken=${Uri.encode(accessToken.orEmpty())}&transitionReserveKbn=2"
        mainActivity.startWebTo(url)
    }
}
