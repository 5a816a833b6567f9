/*
 * Receives push messages and, when the user has enabled push and the BDash SDK holds a
 * registration id, builds its own notification instead of the library's default handling. Messages
 * flagged "1" under jp_co_fscratch take the BDash path, which extracts an app parameter from
 * either the v1 custom payload or the legacy field; all other messages use their appParam field
 * directly. Both paths end in sendNotification, which turns the URL-encoded JSON app parameter
 * into extras for MainActivity. setNotification then posts the notification on a high-importance
 * channel. The notification field is set in onCreate and must exist before handleIntent runs.
 */
package jp.co.cyvarel.lava.yoga.helper

import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import androidx.core.app.NotificationCompat
import com.f_scratch.bdash.mobile.analytics.notification.BDashNotification
import com.google.gson.Gson
import java.net.URLDecoder
import jp.co.cyvarel.lava.yoga.R
import jp.co.cyvarel.lava.yoga.config.UIApplication
import jp.co.cyvarel.lava.yoga.presentation.maintop.view.activity.MainActivity
import org.json.JSONObject

class FirebaseMessagingService : com.google.firebase.messaging.FirebaseMessagingService() {

    /**
     * B-ダッシュFirebasePush関連
     */
    private lateinit var notification: BDashNotification
    override fun onCreate() {
        super.onCreate() // 基底クラスの onCreate は必ず呼ぶ必要がある
        // Set here because handleIntent and sendNotificationBDash read it; reading it earlier
        // throws UninitializedPropertyAccessException.
        notification = BDashNotification.getInstance(this)
    }

    override fun onNewToken(token: String) {
        super.onNewToken(token)

        val uiApplication = applicationContext as UIApplication
        uiApplication.setLocalTokenForBDash(token)
    }

    override fun handleIntent(intent: Intent) {
        val uiApplication = applicationContext as UIApplication
        // Push defaults to disabled when the preference is missing, so until the user opts in,
        // every message goes to super.handleIntent.
        val isPushEnable = uiApplication.sharedPreferences.getBoolean("IS_PUSH_ENABLE", false)
        val bundle = intent.extras
        if (isPushEnable && notification.registrationId != null && bundle != null) {
            // B-ダッシュのPush通知かチェック
            if ("1" == bundle.getString(BDASH_PUSH_JP_CO_FSCRATCH)) {
                sendNotificationBDash(bundle)
            } else {
                sendNotificationLava(bundle)
            }
        } else {
            // 基底クラスの処理に任せる
            super.handleIntent(intent)
        }
    }

    /**
     * B-ダッシュの通知をします
     * @param bundle
     */
    private fun sendNotificationBDash(bundle: Bundle) {
        val appParamRaw: String?
        val isV1 = "v1" == bundle.getString("fcm_api")
        // The v1 API reads custom_payload and legacy reads appParam; any other fcm_api value gives
        // null, and the SDK then shows its own notification.
        appParamRaw = if (isV1) {
            bundle.getString(CUSTOM_PAYLOAD_KEY)
        } else if (APP_BDASH_FCM_API_LEGACY == bundle.getString("fcm_api")) {
            bundle.getString(APP_PARAM_KEY)
        } else {
            null
        }
        // アプリ用パラメータがない場合はB-ダッシュの通知をそのまま表示
        if (appParamRaw == null) {
            notification.displayNotifyMessage(bundle)
            return
        }
        var titleKey = TITLE_KEY_V1
        var messageKey = MESSAGE_KEY_V1
        var appParam: String = appParamRaw
        var param = ""
        // In v1, custom_payload is Base64 of a JSON object whose appParam string is kept, and any
        // decode or parse failure leaves appParam empty. The launch param becomes JSON of dId and
        // bdId, e.g. {"dId":"a","bdId":"b"}; Gson omits null fields by default.
        if (isV1) {
            try {
                val decodedByteArray = Base64.decode(appParamRaw, Base64.DEFAULT)
                val decoded = decodedByteArray.decodeToString()
                val json = JSONObject(decoded)
                appParam = json.optString(APP_PARAM_KEY, "")
            } catch (e: Exception) {
                e.printStackTrace()
                appParam = ""
            }
            // dId・bdIdを起動パラメータとしてJSON化
            val dId = bundle.getString("dId")
            val bdId = bundle.getString("bdId")
            val bootValue = BootValue(dId, bdId)
            param = Gson().toJson(bootValue)
        } else if (APP_BDASH_FCM_API_LEGACY == bundle.getString("fcm_api")) {
            titleKey = TITLE_KEY_LEGACY
            messageKey = MESSAGE_KEY_LEGACY
            val encodedParam = bundle.getString("param", "")
            try {
                param = URLDecoder.decode(encodedParam, "UTF-8")
            } catch (e: Exception) {
                e.printStackTrace()
                param = encodedParam
            }
        } else {
            appParam = ""
        }
        sendNotification(bundle, titleKey, messageKey, appParam, param)
    }

    /**
     * LavaのPush通知をします
     * @param bundle
     */
    private fun sendNotificationLava(bundle: Bundle) {
        val appParam = bundle.getString(APP_PARAM_KEY, "")
        val titleKey = TITLE_KEY_V1
        val messageKey = MESSAGE_KEY_V1
        // Lava messages pass a null param, so MainActivity receives a null "param" extra.
        sendNotification(bundle, titleKey, messageKey, appParam, null)
    }

    private fun sendNotification(
        bundle: Bundle,
        titleKey: String,
        messageKey: String,
        appParam: String,
        param: String?
    ) {
        val title = bundle.getString(titleKey, "")
        val message = bundle.getString(messageKey, "")
        var json: JSONObject
        try {
            // appParam is URL-decoded before parsing, e.g. %7B%22appPageKbn%22%3A2%7D becomes
            // {"appPageKbn":2}. Malformed input falls back to an empty object, so every value
            // below takes its default.
            val decoded = URLDecoder.decode(appParam, "UTF-8")
            json = JSONObject(decoded)
        } catch (e: Exception) {
            e.printStackTrace()
            json = JSONObject()
        }

        var appPageKbn = 0
        // A missing or JSON-null key keeps the 0 default; a present value must be numeric, since
        // getInt throws otherwise.
        if (!json.isNull("appPageKbn")) {
            appPageKbn = json.getInt("appPageKbn")
        }
        var stampRallyKbn = 0
        if (!json.isNull("stampRallyKbn")) {
            stampRallyKbn = json.getInt("stampRallyKbn")
        }
        // 空返り値でもjsonObjectなのでgetJSONObjectしてOK
        var infoData: JSONObject = JSONObject()
        // information is an optional nested object; when it is absent, the empty object makes each
        // lookup below return its default.
        if (!json.isNull("information")) {
            infoData = json.getJSONObject("information")
        }
        var informationId = 0
        if (!infoData.isNull("informationId")) {
            informationId = infoData.getInt("informationId")
        }
        var informationTargetKbn = 0
        if (!infoData.isNull("informationTargetKbn")) {
            informationTargetKbn = infoData.getInt("informationTargetKbn")
        }
        var transitionKbn = 0
        if (!infoData.isNull("transitionKbn")) {
            transitionKbn = infoData.getInt("transitionKbn")
        }
        var transUrl = ""
        if (!infoData.isNull("transitionUrl")) {
            transUrl = infoData.getString("transitionUrl")
        }
        val intent = Intent(this, MainActivity::class.java)
        intent.addFlags(
            Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        intent.putExtra("param", param)
        intent.putExtra("appPageKbn", appPageKbn)
        intent.putExtra("stampRallyKbn", stampRallyKbn)
        intent.putExtra("informationId", informationId)
        intent.putExtra("informationTargetKbn", informationTargetKbn)
        intent.putExtra("transitionKbn", transitionKbn)
        intent.putExtra("transitionUrl", transUrl)
        // Every notification shares request code 0, so UPDATE_CURRENT overwrites the extras of any
        // earlier pending intent. From Android 12 an explicit mutability flag is required.
        val flags = PendingIntent.FLAG_ONE_SHOT or
                PendingIntent.FLAG_UPDATE_CURRENT or
                PendingIntent.FLAG_IMMUTABLE
        val pendingIntent =
            PendingIntent.getActivity(applicationContext, 0, intent, flags)
        setNotification(title, message, pendingIntent)
    }

    private fun setNotification(title: String, message: String, pendingIntent: PendingIntent) {
        val builder = NotificationCompat.Builder(this, CHANNEL_ID)
            .setSmallIcon(R.mipmap.ic_notification)
            .setContentTitle(title)
            .setContentText(message)
            .setShowWhen(true)
            .setWhen(System.currentTimeMillis())
            .setAutoCancel(true)
            .setDefaults(NotificationCompat.DEFAULT_ALL)
            .setPriority(NotificationCompat.PRIORITY_MAX)
            .setVisibility(NotificationCompat.VISIBILITY_PUBLIC)
            .setContentIntent(pendingIntent)

        val channel =
            NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_HIGH)
        channel.setShowBadge(true)
        channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC

        val manager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        manager.createNotificationChannel(channel)

        // The fixed id 0 makes each new notification replace the previous one rather than stack.
        manager.notify(0, builder.build())
    }

    /**
     * Serialized by Gson into the launch param for v1 BDash messages.
     */
    private class BootValue(val dId: String?, val bdId: String?)
    companion object {
        private val TAG = com.google.firebase.messaging.FirebaseMessagingService::class.java.simpleName

        private const val CHANNEL_ID = "jp.co.cyvarel.lava.yoga.CHANNEL"
        private const val CHANNEL_NAME = "お知らせ"
        private const val TITLE_KEY_V1 = "gcm.notification.title"
        private const val MESSAGE_KEY_V1 = "gcm.notification.body"
        private const val TITLE_KEY_LEGACY = "title"
        private const val MESSAGE_KEY_LEGACY = "message"
        private const val APP_BDASH_FCM_API_LEGACY = "legacy"
        private const val CUSTOM_PAYLOAD_KEY = "custom_payload"
        private const val APP_PARAM_KEY = "appParam"
        private const val BDASH_PUSH_JP_CO_FSCRATCH = "jp_co_fscratch"
    }
}
