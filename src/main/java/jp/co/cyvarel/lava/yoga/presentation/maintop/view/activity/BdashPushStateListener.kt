/*
 * Overrides the enable, disable and error callbacks of the Bdash notification state listener with
 * empty bodies, so each event is dropped.
 */
package jp.co.cyvarel.lava.yoga.presentation.maintop.view.activity

import com.f_scratch.bdash.mobile.analytics.notification.BDashNotification

/**
 * Bdash の ステータス変化したイベントを取得する
 */
internal class BdashPushStateListener : BDashNotification.NotificationStateListener() {

    override fun onEnable() {
    }

    override fun onDisable() {
    }

    override fun onError(code: Int, exception: Throwable) {
    }
}
