/*
 * Handles a side-menu tap in two steps. It first records a screen view with the analytics Tracker,
 * tagged with the stored member id. It then shows a titled confirmation dialog whose confirm
 * action is MainActivity.PopUpConfirm. The tapped view is disabled for 500 ms and re-enabled by
 * SideMenuTrackerReenableRunnable.
 */
package jp.co.cyvarel.lava.yoga.presentation.maintop.view.activity

import android.os.Handler
import android.os.Looper
import android.view.View
import com.f_scratch.bdash.mobile.analytics.ScreenViewBuilder
import com.f_scratch.bdash.mobile.analytics.Tracker
import jp.co.cyvarel.lava.yoga.R
import jp.co.cyvarel.lava.yoga.helper.component.CommonPopup

class SideMenuTrackerClickListener(
    private val clickedView: View,
    private val activity: MainActivity
) : View.OnClickListener {
    override fun onClick(view: View) {
        clickedView.isEnabled = false
        Handler(Looper.getMainLooper()).postDelayed(
            SideMenuTrackerReenableRunnable(clickedView),
            500
        )
        val tracker = Tracker.getInstance(activity)
        // The member id comes from the application's shared preferences, falling back to the given
        // default when the key is absent.
        val memberId = activity.uiApplication.sharedPreferences.getString(
            "MEMBER_ID",
            ""
        )
        // The screen name and login user are set before send so that the event built here carries
        // them; sync is called after send.
        tracker.apply {
            setScreenName("04-051")
            setLoginUser(memberId)
            send(ScreenViewBuilder().build())
            sync()
        }
        val message = activity.getString(R.string.L04_051_message)
        val title = activity.getString(R.string.L04_051_title)
        // Dialog text comes from string resources, so it follows the device locale.
        CommonPopup(activity).confirmDialogTitle(
            activity.PopUpConfirm(),
            title,
            message
        )
    }
}
