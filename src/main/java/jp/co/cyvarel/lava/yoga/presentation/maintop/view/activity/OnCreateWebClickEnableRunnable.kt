/*
 * Re-enables the held view when run; OnCreateNavigatorClickListener posts it 500 ms after a click.
 */
package jp.co.cyvarel.lava.yoga.presentation.maintop.view.activity

import android.view.View

internal class OnCreateWebClickEnableRunnable(private val clickedView: View) : Runnable {
    override fun run() {
        clickedView.isEnabled = true
    }
}
