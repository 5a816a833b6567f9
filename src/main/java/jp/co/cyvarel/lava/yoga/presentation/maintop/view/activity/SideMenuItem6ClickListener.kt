/*
 * Handles a click by locking the clicked view for 500 ms, closing the drawer, and showing the news
 * entry with the notice-list title. InitViewNewsListener takes the same steps but leaves the
 * drawer open.
 */
package jp.co.cyvarel.lava.yoga.presentation.maintop.view.activity

import android.os.Handler
import android.os.Looper
import android.view.View

import jp.co.cyvarel.lava.yoga.R
import jp.co.cyvarel.lava.yoga.helper.ScreenType

internal class SideMenuItem6ClickListener (
    private val clickedView: View,
    private val mainActivity: MainActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        clickedView.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed(SideMenuItem6ClickRunnable(clickedView), 500)

        mainActivity.binding.drawerLayout.closeDrawers()
        mainActivity.tabFragmentManager.selectSideMenu(R.id.nav_news, mainActivity)
        mainActivity.setToolBarView(ScreenType.SUB_MENU, mainActivity.getString(R.string.L01_000_notice_list))
    }
}
