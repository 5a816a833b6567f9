/*
 * Fetches the app view category from the server, stores it on the application object and publishes
 * it to subscribers. getAppViewKbn posts an empty parameter map and hands this object in as the
 * delegate, so the reply comes back through loaded or errorLoaded, which act only when apiId is
 * 30. A success goes to appViewKbnSubject and a failure to appViewKbnErrorSubject. Both are
 * PublishSubjects, so a caller must subscribe before calling getAppViewKbn or it will miss the
 * result.
 */
package jp.co.cyvarel.lava.yoga.usecase.login

import android.content.Context

import java.util.HashMap

import jp.co.cyvarel.lava.yoga.config.Constants
import jp.co.cyvarel.lava.yoga.config.UIApplication
import jp.co.cyvarel.lava.yoga.helper.AppViewKbn
import jp.co.cyvarel.lava.yoga.repository.network.HttpRequestPostOkHttp
import jp.co.cyvarel.lava.yoga.usecase.delegate.UsecaseDelegate
import jp.co.cyvarel.lava.yoga.usecase.entity.ResponseErrorPair

import org.json.JSONObject

import rx.subjects.PublishSubject

/**
 * アプリビュー区分 用
 */
class GetAppViewKbnUseCase(val context: Context) : UsecaseDelegate {

    companion object {

        /**
         * JSON key holding the integer index in the success response.
         */
        private const val APP_VIEW_KBN = "appViewKbn"
    }

    private val uiApplication = context.applicationContext as UIApplication

    val appViewKbnSubject: PublishSubject<AppViewKbn> =
        PublishSubject.create<AppViewKbn>()
    val appViewKbnErrorSubject: PublishSubject<ResponseErrorPair> =
        PublishSubject.create<ResponseErrorPair>()

    override fun loaded(jsonObject: JSONObject, apiId: Int) {

        if (apiId == 30) {

            // A null or missing key emits nothing at all, so subscribers get neither a value nor
            // an error.
            if (!jsonObject.isNull(APP_VIEW_KBN)) {
                val index = jsonObject.getInt(APP_VIEW_KBN)
                AppViewKbn.fromIndex(index).let {
                    // The value is stored on the application before it is emitted.
                    uiApplication.setAppViewKbn(it)
                    appViewKbnSubject.onNext(it)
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

        if (apiId == 30) {

            // Each failure creates a new ResponseErrorPair that carries only the response code and
            // the message.
            appViewKbnErrorSubject.onNext(
                ResponseErrorPair().also {
                    it.apiResposeCode = apiResponseCode
                    it.message = message
                }
            )

        }
    }

    /**
     * アプリビュー
     */
    fun getAppViewKbn() {
        val param = HashMap<String, String>()
        HttpRequestPostOkHttp(context, this, Constants.API_END_POINT_URL + Constants.GET_APP_VIEW_KBN, param, Constants.API_ACCESS_KIND_GET_APP_VIEW_KBN)
    }
}
