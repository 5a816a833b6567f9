/*
 * Re-enables the held view when run; InitViewNewsListener posts it 500 ms after disabling that
 * view.
 */
package jp.co.cyvarel.lava.yoga.presentation.maintop.view.activity

import android.view.View

internal class InitViewClickEnableRunnable(private val clickedView: View) : Runnable {
    override fun run() {
        clickedView.isEnabled = true
    }
}
