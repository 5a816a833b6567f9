/*
 * Requests a LAPRE SSO link and passes its transition URL both to the application object and to
 * lapreSsoSubject. getLapreSso posts an empty parameter map with this object as the delegate, and
 * loaded and errorLoaded handle only apiId 31. On failure, the stored value is reset to null
 * before the error is published. Subscribe to both subjects before calling getLapreSso, because
 * PublishSubjects do not replay earlier items.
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
 * LAPRE SSOリクエスト
 */
class LapreSsoUseCase(val context: Context) : UsecaseDelegate {

    private val uiApplication = context.applicationContext as UIApplication

    val lapreSsoSubject: PublishSubject<String> =
        PublishSubject.create<String>()
    val lapreSsoErrorSubject: PublishSubject<ResponseErrorPair> =
        PublishSubject.create<ResponseErrorPair>()

    override fun loaded(jsonObject: JSONObject, apiId: Int) {

        if (apiId == 31) {
            jsonObject.optJSONObject("lapreSsoLinkUrl").run {
                // optString returns a default value instead of throwing when transitionUrl is
                // missing, and that default is still stored and emitted.
                optString("transitionUrl").let {
                    uiApplication.setLapreSso(it)
                    lapreSsoSubject.onNext(it)
                }
            }
        }
    }

    override fun errorLoaded(
        apiResponseCode: Int,
        message: String,
        apiId: Int,
        detail: String
    ) {

        if (apiId == 31) {
            // Resetting to null means a failed request does not leave the URL from an earlier
            // success in the application.
            uiApplication.setLapreSso(null)
            lapreSsoErrorSubject.onNext(
                ResponseErrorPair().also {
                    it.apiResposeCode = apiResponseCode
                    it.message = message
                }
            )

        }
    }

    /**
     * LAPRE SSOリクエスト
     */
    fun getLapreSso() {
        val param = HashMap<String, String>()
        HttpRequestPostOkHttp(context, this, Constants.API_END_POINT_URL + Constants.LAPRE_SSO, param, Constants.API_ACCESS_KIND_LAPRE_SSO)
    }
}
