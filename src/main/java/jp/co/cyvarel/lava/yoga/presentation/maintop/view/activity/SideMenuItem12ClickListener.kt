/*
 * Handles a click by locking the clicked view for 500 ms, closing the drawer, selecting the
 * privacy side-menu entry and switching the toolbar to its sub-menu layout.
 */
package jp.co.cyvarel.lava.yoga.presentation.maintop.view.activity

import android.os.Handler
import android.os.Looper
import android.view.View

import jp.co.cyvarel.lava.yoga.R
import jp.co.cyvarel.lava.yoga.helper.ScreenType

internal class SideMenuItem12ClickListener (
    private val clickedView: View,
    private val mainActivity: MainActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        clickedView.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed(SideMenuItem12ClickRunnable(clickedView), 500)

        mainActivity.binding.drawerLayout.closeDrawers()
        mainActivity.tabFragmentManager.selectSideMenu(R.id.nav_privacy, mainActivity)
        // Unlike the news and push-setting entries, no title string is passed here.
        mainActivity.setToolBarView(ScreenType.SUB_MENU)
    }
}
