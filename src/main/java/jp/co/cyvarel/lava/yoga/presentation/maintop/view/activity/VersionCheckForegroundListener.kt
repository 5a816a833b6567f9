/*
 * On each foreground ENTER event with a non-empty access token, reads the app's own versionName
 * from PackageManager and hands it to mainViewModel.getAppVersionInfo; other events, or a null or
 * empty token, do nothing.
 */
package jp.co.cyvarel.lava.yoga.presentation.maintop.view.activity

import android.content.pm.PackageManager

internal class VersionCheckForegroundListener (
    private val accessToken: String?,
    private val mainActivity: MainActivity
) : ForegroundListener.OnForegroundListener {
    @Throws(PackageManager.NameNotFoundException::class)
    override fun onEvent(event: ForegroundListener.Event) {
        if (event != ForegroundListener.Event.ENTER || accessToken.isNullOrEmpty()) {
            return
        }
        // Looks up the app's own package; a NameNotFoundException would propagate, as the @Throws
        // annotation declares.
        val versionName =
            mainActivity.packageManager.getPackageInfo(mainActivity.packageName, PackageManager.GET_META_DATA).versionName
        mainActivity.mainViewModel.getAppVersionInfo(versionName)
    }
}
