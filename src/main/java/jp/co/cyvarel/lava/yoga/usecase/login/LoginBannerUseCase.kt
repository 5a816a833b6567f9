/*
 * Loads the banner for the not-logged-in login screen and turns the JSON into one ImageLink.
 * getLoginBannerApi posts an empty parameter map with this object as the delegate, and loaded and
 * errorLoaded act only for apiId 16. For that apiId, loaded emits even when imageUrl is null or
 * missing: subscribers then get an ImageLink with none of its fields set by this code. Errors
 * carry only the response code and the message.
 */
package jp.co.cyvarel.lava.yoga.usecase.login

import android.content.Context

import java.util.HashMap

import jp.co.cyvarel.lava.yoga.config.Constants
import jp.co.cyvarel.lava.yoga.helper.ExtensionUtils
import jp.co.cyvarel.lava.yoga.repository.network.HttpRequestPostOkHttp
import jp.co.cyvarel.lava.yoga.usecase.delegate.UsecaseDelegate
import jp.co.cyvarel.lava.yoga.usecase.entity.ImageLink
import jp.co.cyvarel.lava.yoga.usecase.entity.ResponseErrorPair

import org.json.JSONObject

import rx.subjects.PublishSubject

/**
 * ログイン画面(未ログイン画面)用
 */
class LoginBannerUseCase(val context: Context) : UsecaseDelegate {

    val loginBannerSubject: PublishSubject<ImageLink> =
        PublishSubject.create<ImageLink>()
    val loginBannerErrorSubject: PublishSubject<ResponseErrorPair> =
        PublishSubject.create<ResponseErrorPair>()

    override fun loaded(jsonObject: JSONObject, apiId: Int) {

        if (apiId == 16) {

            val imageLink = ImageLink()

            if (!jsonObject.isNull("imageUrl")) {
                val imageJsonObject = jsonObject.getJSONObject("imageUrl")
                // Maps transitionKbn values 1 to 4 onto a TransitionType. Any other number, such
                // as 0 or 7, falls back to NOTHING, the same as 1. A missing transitionKbn makes
                // getInt throw instead of using the default.
                imageLink.transitionType =
                    when (imageJsonObject.getInt("transitionKbn")) {
                        1 -> ExtensionUtils.Companion.TransitionType.NOTHING
                        2 -> ExtensionUtils.Companion.TransitionType.NATIVE
                        3 -> ExtensionUtils.Companion.TransitionType.WEBVIEW
                        4 -> ExtensionUtils.Companion.TransitionType.WEBTO
                        else -> ExtensionUtils.Companion.TransitionType.NOTHING
                    }

                // transitionUrl is optional, so a null or missing value leaves the ImageLink's
                // existing transitionUrl unchanged.
                if (!imageJsonObject.isNull("transitionUrl")) {
                    imageLink.transitionUrl =
                        imageJsonObject.getString("transitionUrl")
                }

                // The inner imageUrl is read with getString, so unlike transitionUrl it must be
                // present.
                imageLink.imageUrl = imageJsonObject.getString("imageUrl")
            }

            loginBannerSubject.onNext(imageLink)
        }

    }

    override fun errorLoaded(apiResponseCode: Int, message: String, apiId: Int, detail: String) {
        if (apiId == 16) {
            loginBannerErrorSubject.onNext(
                ResponseErrorPair().also {
                    it.apiResposeCode = apiResponseCode
                    it.message = message
                }
            )
        }
    }

    /**
     * バナー取得API
     **/
    fun getLoginBannerApi() {
        var param: HashMap<String, String> = HashMap<String, String>()
        HttpRequestPostOkHttp(
            context, this,
            Constants.API_END_POINT_URL + Constants.LOGIN_INITIAL_DISPLAY_API,
            param, Constants.API_ACCESS_KIND_LOGIN_BANNER
        )
    }
}
