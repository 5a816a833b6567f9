/*
 * Extends ActionBarDrawerToggle so that opening the drawer also tidies the rest of MainActivity.
 * The activity's slide-up panel is collapsed and the soft keyboard is closed whenever a drawer
 * finishes opening.
 */
package jp.co.cyvarel.lava.yoga.presentation.maintop.view.activity

import android.view.View
import androidx.annotation.StringRes
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.drawerlayout.widget.DrawerLayout

class EndDrawerToggle(
    private val activity: MainActivity,
    layout: DrawerLayout,
    @StringRes openDrawerContentDescRes: Int,
    @StringRes closeDrawerContentDescRes: Int
) : ActionBarDrawerToggle(
    activity,
    layout,
    openDrawerContentDescRes,
    closeDrawerContentDescRes
) {
    override fun onDrawerOpened(drawerView: View) {
        // Calling super first keeps the base toggle's indicator and accessibility state in step
        // before the activity's own UI changes.
        super.onDrawerOpened(drawerView)
        activity.closeSlideUpPanel()
        activity.closeSoftKeyBoard()
    }
}
