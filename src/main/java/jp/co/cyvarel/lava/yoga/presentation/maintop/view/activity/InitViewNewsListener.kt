/*
 * Handles a click by locking the clicked view, then selecting the news side-menu entry through
 * MainActivity's tab manager and titling the toolbar with the notice-list string.
 */
package jp.co.cyvarel.lava.yoga.presentation.maintop.view.activity

import android.os.Handler
import android.os.Looper
import android.view.View

import jp.co.cyvarel.lava.yoga.R
import jp.co.cyvarel.lava.yoga.helper.ScreenType

internal class InitViewNewsListener (private val clickedView: View, private val mainActivity: MainActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        clickedView.isEnabled = false
        // The view is re-enabled on the main looper 500 ms later, so repeated taps in between are
        // ignored.
        Handler(Looper.getMainLooper()).postDelayed(InitViewClickEnableRunnable(clickedView), 500)

        mainActivity.tabFragmentManager.selectSideMenu(R.id.nav_news, mainActivity)
        mainActivity.setToolBarView(ScreenType.SUB_MENU, mainActivity.getString(R.string.L01_000_notice_list))
    }
}
