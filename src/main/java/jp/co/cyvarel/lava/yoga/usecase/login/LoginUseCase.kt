/*
 * Logs a member in with member code and password and attaches this device's push token. doLogin
 * first asks Firebase Messaging for the FCM token, then builds and sends the request inside that
 * completion listener, so the call returns before any network work starts. Replies with apiId 4
 * reach loaded or errorLoaded. loaded stores a returned accessToken as ACCESS_TOKEN and emits true
 * on loginSubject, and errorLoaded emits on loginErrorSubject. A success response without
 * accessToken still emits true.
 */
package jp.co.cyvarel.lava.yoga.usecase.login

import android.content.Context
import android.util.Log

import com.google.firebase.messaging.FirebaseMessaging

import java.util.HashMap

import jp.co.cyvarel.lava.yoga.config.Constants
import jp.co.cyvarel.lava.yoga.config.UIApplication
import jp.co.cyvarel.lava.yoga.repository.network.HttpRequestPostOkHttp
import jp.co.cyvarel.lava.yoga.usecase.delegate.UsecaseDelegate
import jp.co.cyvarel.lava.yoga.usecase.entity.ResponseErrorPair

import org.json.JSONObject

import rx.subjects.PublishSubject

/**
 * ログイン用
 */
class LoginUseCase(val context: Context) : UsecaseDelegate {

    companion object {
        /**
         * Sent as deviceKbn with every login request.
         */
        private const val DEVICE_KBN_ANDROID = "2"
    }

    private val uiApplication = context.applicationContext as UIApplication

    val loginSubject: PublishSubject<Boolean> = PublishSubject.create<Boolean>()
    val loginErrorSubject: PublishSubject<ResponseErrorPair> = PublishSubject.create<ResponseErrorPair>()

    override fun loaded(jsonObject: JSONObject, apiId: Int) {

        if (apiId == 4) {
            val prefs = uiApplication.sharedPreferences
            val edit = prefs.edit()

            if (!jsonObject.isNull("accessToken")) {
                val accessToken = jsonObject.getString("accessToken")
                edit?.putString("ACCESS_TOKEN", accessToken)
            }

            // apply runs even when no token was put; in that case it commits an empty edit.
            edit?.apply()
            // true is the only value ever emitted; failure is signalled only through
            // loginErrorSubject.
            loginSubject.onNext(true)
        }
    }

    override fun errorLoaded(apiResponseCode: Int, message: String, apiId: Int, detail: String) {

        if (apiId == 4) {
            loginErrorSubject.onNext(
                ResponseErrorPair().also {
                    it.apiResposeCode = apiResponseCode
                    it.message = message
                }
            )
        }
    }

    /**
     * ログインAPI
     */
    fun doLogin(memberId: String, password: String) {
        var param: HashMap<String, String> = HashMap<String, String>()
        // Fallback value sent as deviceToken when the token task fails or gives no result.
        var deviceToken = "dummytoken"
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            param.let {
                it["memberCode"] = memberId
                it["password"] = password
            }

            // A failed token task does not stop the login; the exception is only logged and the
            // fallback value is sent.
            if (!it.isSuccessful) {
                it.exception?.let { exception ->
                    Log.d("FirebaseCloudMessaging", "Exception Message : ${exception.message}")
                }
            } else {
                Log.d("FirebaseCloudMessaging", "FCM Token received")
                it.result?.let { token ->
                    deviceToken = token
                    // A received token is also passed to sendTrackingFcmToken before the login
                    // request goes out.
                    uiApplication.sendTrackingFcmToken(deviceToken)
                }

            }
            param.put("deviceToken", deviceToken)
            param.put("deviceKbn", DEVICE_KBN_ANDROID)
            // Runs once for each completed token task, whether it succeeded or failed.
            HttpRequestPostOkHttp(
                context, this,
                Constants.API_END_POINT_URL + Constants.LOGIN_API,
                param, Constants.API_ACCESS_KIND_LOGIN
            )
        }
    }

}
