/*
 * Opens or closes the end-side drawer of the main screen's DrawerLayout on each tap. The tapped
 * button is disabled for 500 ms, and EndDrawerButtonReenableRunnable turns it back on.
 */
package jp.co.cyvarel.lava.yoga.presentation.maintop.view.activity

import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import jp.co.cyvarel.lava.yoga.databinding.ActivityMainBinding

class EndDrawerButtonClickListener(
    private val clickedView: View,
    private val binding: ActivityMainBinding,
) : View.OnClickListener {
    override fun onClick(view: View) {
        clickedView.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed(
            EndDrawerButtonReenableRunnable(clickedView),
            500
        )
        binding.drawerLayout.apply {
            // Checking the current state is what makes a single button act as both the open and
            // the close control.
            if (isDrawerOpen(Gravity.END)) {
                closeDrawer(Gravity.END)
            } else {
                openDrawer(Gravity.END)
            }
        }
    }
}
