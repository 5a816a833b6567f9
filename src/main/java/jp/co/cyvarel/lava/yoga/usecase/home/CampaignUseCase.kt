/*
 * Builds the home campaign banner list from the campaign API response and publishes it.
 * getCampaignFromApi posts with an empty parameter map and this object as the delegate. loaded
 * parses imageUrlList into Campaign items for campaignSubject, and errorLoaded wraps the code and
 * message for campaignErrorSubject. Responses tagged with any other access kind are dropped.
 * Callers should subscribe before requesting, because PublishSubject does not replay.
 */
package jp.co.cyvarel.lava.yoga.usecase.home

import android.content.Context

import androidx.databinding.ObservableArrayList

import java.util.HashMap

import jp.co.cyvarel.lava.yoga.config.Constants
import jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.Companion.TransitionType
import jp.co.cyvarel.lava.yoga.repository.network.HttpRequestPostOkHttp
import jp.co.cyvarel.lava.yoga.usecase.delegate.UsecaseDelegate
import jp.co.cyvarel.lava.yoga.usecase.entity.Campaign
import jp.co.cyvarel.lava.yoga.usecase.entity.ResponseErrorPair

import org.json.JSONObject

import rx.subjects.PublishSubject

class CampaignUseCase (val context: Context): UsecaseDelegate {
    private val campaignSubject: PublishSubject<ObservableArrayList<Campaign>> =
        PublishSubject.create<ObservableArrayList<Campaign>>()
    private val campaignErrorSubject: PublishSubject<ResponseErrorPair> =
        PublishSubject.create<ResponseErrorPair>()

    override fun loaded(jsonObject: JSONObject, accessKind: Int) {
        when(accessKind){
            Constants.API_ACCESS_KIND_CAMPAIGN -> {

                val result = ObservableArrayList<Campaign>()
                // This key is required: if imageUrlList is missing, getJSONArray throws
                // JSONException and nothing is emitted. Each element must also be an object, or
                // the cast below fails.
                val jsonArray = jsonObject.getJSONArray("imageUrlList")

                for (i in 0 until jsonArray.length()) {
                    val itemContainer = Campaign()

                    val jObj = jsonArray.get(i) as JSONObject;
                    // imageUrl, String
                    if (!jObj.isNull("imageUrl")) {
                        itemContainer.imageUrl = jObj.getString("imageUrl")
                    }

                    if (!jObj.isNull("transitionKbn")) {
                        // Code 1 and any unknown value both map to NOTHING, so 7 also gives
                        // NOTHING. Codes 2 to 4 map to NATIVE, WEBVIEW and WEBTO. If the key is
                        // absent, transitionType keeps its default.
                        itemContainer.imageLink.transitionType = when (jObj.getInt("transitionKbn")) {
                            1 -> TransitionType.NOTHING
                            2 -> TransitionType.NATIVE
                            3 -> TransitionType.WEBVIEW
                            4 -> TransitionType.WEBTO
                            else -> TransitionType.NOTHING
                        }
                    }

                    if (!jObj.isNull("transitionUrl")) {
                        itemContainer.imageLink.transitionUrl = jObj.getString("transitionUrl")
                    }

                    // Items are added in response order, including entries where every field was
                    // absent.
                    result.add(itemContainer)
                }

                campaignSubject.onNext(result)
            }
        }
    }

    /**
     * detail is ignored, so only the code and message reach subscribers.
     */
    override fun errorLoaded(code: Int, message: String, accessKind: Int, detail: String) {
        when (accessKind) {
            Constants.API_ACCESS_KIND_CAMPAIGN -> {
                val errorObject = ResponseErrorPair()
                errorObject.apiResposeCode = code
                errorObject.message = message
                campaignErrorSubject.onNext(errorObject)
            }
        }
    }

    fun getCampaignSubject(): PublishSubject<ObservableArrayList<Campaign>> {
        return campaignSubject
    }

    fun getCampaignErrorSubject(): PublishSubject<ResponseErrorPair> {
        return campaignErrorSubject
    }

    fun getCampaignFromApi() {
        val params = HashMap<String, String>()
        HttpRequestPostOkHttp(
            context,
            this,
            Constants.API_END_POINT_URL + Constants.CAMPAIGN_LIST_API,
            params,
            Constants.API_ACCESS_KIND_CAMPAIGN
        )
    }
}
