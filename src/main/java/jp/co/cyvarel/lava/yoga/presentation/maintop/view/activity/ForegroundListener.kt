/*
 * Turns the start and stop callbacks of whatever Lifecycle this observer is added to into ENTER
 * and EXIT events for one listener.
 */
package jp.co.cyvarel.lava.yoga.presentation.maintop.view.activity

import android.content.pm.PackageManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import kotlin.Throws

class ForegroundListener(private val lister: OnForegroundListener): LifecycleObserver {
    enum class Event {
        ENTER, EXIT
    }

    interface OnForegroundListener {
        /**
         * Nothing here catches this exception, so it propagates out of onStart or onStop.
         */
        @Throws(PackageManager.NameNotFoundException::class)
        fun onEvent(event: Event)
    }
    @Throws(PackageManager.NameNotFoundException::class)
    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    fun onStart() {
        // ON_START can fire again after each ON_STOP, so ENTER and EXIT alternate.
        lister.onEvent(Event.ENTER)
    }

    @Throws(PackageManager.NameNotFoundException::class)
    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    fun onStop() {
        lister.onEvent(Event.EXIT)
    }
}
