/*
 * Handles a click by locking the clicked view for 500 ms and opening a fixed shop URL through a
 * Navigator built on MainActivity.
 */
package jp.co.cyvarel.lava.yoga.presentation.maintop.view.activity

import android.os.Handler
import android.os.Looper
import android.view.View

import jp.co.cyvarel.lava.yoga.helper.Navigator

internal class OnCreateNavigatorClickListener (private val clickedView: View, private val mainActivity: MainActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        clickedView.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed(OnCreateWebClickEnableRunnable(clickedView), 500)

        // A fresh Navigator is built on every click; none is kept between clicks.
        val navigator = Navigator(mainActivity)
        navigator.navigateToWebTo("https://shop.example?utm_source=app&utm_medium=icon_botton&utm_campaign=apphome_shop&argument=YOUR_ARGUMENT_ID&dmai=YOUR_DMAI_ID")
    }
}
