/*
 * Re-enables the held view when run, 500 ms after SideMenuItem3ClickListener disables it.
 */
package jp.co.cyvarel.lava.yoga.presentation.maintop.view.activity

import android.view.View

class SideMenuItem3ClickRunnable(private val clickedView: View) : Runnable {
    override fun run() {
        clickedView.isEnabled = true
    }
}
