/*
 * Reissues the access token after a login check and saves it. checkLoginToken posts an empty
 * parameter map with this object as the delegate, and responses for apiId 19 arrive in loaded or
 * errorLoaded. A returned accessToken is written to shared preferences under ACCESS_TOKEN and then
 * emitted on loginTokenSubject. A response without one changes nothing and emits nothing. Failures
 * go to loginTokenErrorSubject with the code and the message.
 */
package jp.co.cyvarel.lava.yoga.usecase.login

import android.content.Context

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
class LoginTokenUseCase(val context: Context) : UsecaseDelegate {

    private val uiApplication = context.applicationContext as UIApplication

    val loginTokenSubject: PublishSubject<String> =
        PublishSubject.create<String>()
    val loginTokenErrorSubject: PublishSubject<ResponseErrorPair> =
        PublishSubject.create<ResponseErrorPair>()

    override fun loaded(jsonObject: JSONObject, apiId: Int) {

        if (apiId == 19) {

            // The editor is obtained even when no token comes back; in that case nothing is
            // applied, so the stored preferences stay unchanged.
            val prefs = uiApplication.sharedPreferences
            val edit = prefs.edit()

            if (!jsonObject.isNull("accessToken")) {
                val accessToken = jsonObject.getString("accessToken")
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the new token is already readable when the subject fires.
                edit?.putString("ACCESS_TOKEN", accessToken)?.apply()
                loginTokenSubject.onNext(accessToken)
            }
        }
    }

    override fun errorLoaded(
        apiResponseCode: Int,
        message: String,
        apiId: Int,
        detail: String
    ) {

        if (apiId == 19) {
            loginTokenErrorSubject.onNext(
                ResponseErrorPair().also {
                    it.apiResposeCode = apiResponseCode
                    it.message = message
                }
            )
        }
    }

    /**
     * ログインチェック→トークン再発行
     */
    fun checkLoginToken() {
        var param: HashMap<String, String> =
            HashMap<String, String>()
        HttpRequestPostOkHttp(
            context, this,
            Constants.API_END_POINT_URL + Constants.LOGIN_ACCESS_TOKEN_API,
            param, Constants.API_ACCESS_KIND_LOGIN_TOKEN
        )

    }

}
