/*
 * Sets up the app process at start. onCreate opens a SecurePreferences store, writes first-run
 * defaults, starts the analytics Tracker and web reception, and then installs a custom uncaught
 * exception handler. The other methods read and write that same store, so each one needs onCreate
 * to have run first. The FCM token methods pass the token to the notification and tracking
 * libraries.
 */
package jp.co.cyvarel.lava.yoga.config

import android.app.Application
import android.content.SharedPreferences

import com.f_scratch.bdash.mobile.analytics.ScreenViewBuilder
import com.f_scratch.bdash.mobile.analytics.Tracker
import com.f_scratch.bdash.mobile.analytics.notification.BDashNotification
import com.f_scratch.bdash.mobile.analytics.web_reception.BDashWebReceptionController
import com.securepreferences.SecurePreferences

import jp.co.cyvarel.lava.yoga.helper.AppViewKbn
import jp.co.cyvarel.lava.yoga.helper.CustomUncaughtExceptionHandler

class UIApplication : Application() {
    /**
     * This is assigned in onCreate; reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sharedPreferences : SharedPreferences

    override fun onCreate() {
        super.onCreate()
        sharedPreferences = SecurePreferences(applicationContext, "password", "user_info")

        // 初回起動時の設定
        if(sharedPreferences.getBoolean("IS_FIRST_RUN",true)){
            // IS_FIRST_RUN defaults to true when absent, so this block runs on a fresh store, and
            // clearing it keeps the block from running again.
            sharedPreferences.edit().putBoolean("IS_PUSH_ENABLE", true).apply()

            sharedPreferences.edit().putBoolean("IS_FIRST_RUN", false).apply()
            sharedPreferences.edit().putBoolean("IS_PUSH_START", false).apply()
        }
        // BDash.ioの初期化

        initBdash()

        // The handler is installed last, so an exception thrown earlier in onCreate still reaches
        // the previous handler.
        Thread.setDefaultUncaughtExceptionHandler(CustomUncaughtExceptionHandler())
    }

    private fun initBdash(){
        Tracker.getInstance(this).sync()

        BDashWebReceptionController.getInstance().init(this);
    }

    fun setLocalTokenForBDash(token: String){

        val notification : BDashNotification = BDashNotification.getInstance(this)

        notification.storeFCMToken(this, token)
        notification.registerNotification()
    }

    fun sendTrackingFcmToken(token: String){

        val tracker: Tracker = Tracker.getInstance(this)

        val mUserId = sharedPreferences.getString("MEMBER_ID","")

        // An absent MEMBER_ID yields "", and a null fails the == true check, so tracking is sent
        // only when a non-empty member id is stored.
        if (mUserId?.isNotEmpty() == true){
            tracker.setLoginUser(mUserId)
            tracker.setRelationalKey(EVENT_RELATIONAL_KEY, token)
            val builder = ScreenViewBuilder()
            val screenView = builder.build()
            tracker.send(screenView);
            tracker.sync()
        }
    }

    fun setAppViewKbn(value: AppViewKbn) {
        sharedPreferences.edit().putInt(APP_VIEW_KBN, value.index).apply()
    }

    /**
     * When nothing has been saved, the lookup uses AppViewKbn.LAVA.index as its default.
     */
    fun getAppViewKbn(): AppViewKbn {
        return AppViewKbn.fromIndex(sharedPreferences.getInt(
            APP_VIEW_KBN,
            AppViewKbn.LAVA.index
        ))
    }

    fun setLapreSso(value: String?) {
        sharedPreferences.edit().putString(LAPRE_SSO, value).apply()
    }

    fun getLapreSso(): String? {
        return sharedPreferences.getString(LAPRE_SSO, null)
    }

    companion object {
        private const val EVENT_RELATIONAL_KEY = "notificationId";
        private const val APP_VIEW_KBN = "APP_VIEW_KBN";
        private const val LAPRE_SSO = "LAPRE_SSO";
    }
}
