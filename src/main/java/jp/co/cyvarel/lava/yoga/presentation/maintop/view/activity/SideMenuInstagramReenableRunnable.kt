/*
 * Posted by SideMenuInstagramClickListener, it re-enables the view after the delay.
 */
package jp.co.cyvarel.lava.yoga.presentation.maintop.view.activity

import android.view.View

class SideMenuInstagramReenableRunnable(
    private val view: View
) : Runnable {

    override fun run() {
        view.isEnabled = true
    }
}
