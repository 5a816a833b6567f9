/*
 * Requests the user's point information from the API and converts the JSON reply into one Point
 * object, which it publishes on pointSubject. getPointApi starts the request with this object as
 * the delegate, so the reply comes back through loaded, and a failure through errorLoaded. Both
 * handle only the point access kind and ignore every other kind. Almost every key is guarded with
 * isNull, which leaves Point's defaults in place for missing values. The transType helper turns
 * the numeric transition kinds used by the three link objects and the campaign images into
 * TransitionType values.
 */
package jp.co.cyvarel.lava.yoga.usecase.point

import android.content.Context
import androidx.databinding.ObservableArrayList
import java.util.HashMap
import jp.co.cyvarel.lava.yoga.config.Constants
import jp.co.cyvarel.lava.yoga.helper.ExtensionUtils
import jp.co.cyvarel.lava.yoga.repository.network.HttpRequestPostOkHttp
import jp.co.cyvarel.lava.yoga.usecase.delegate.UsecaseDelegate
import jp.co.cyvarel.lava.yoga.usecase.entity.CampaignPage
import jp.co.cyvarel.lava.yoga.usecase.entity.LostPoint
import jp.co.cyvarel.lava.yoga.usecase.entity.Point
import jp.co.cyvarel.lava.yoga.usecase.entity.RankType
import jp.co.cyvarel.lava.yoga.usecase.entity.ResponseErrorPair
import org.json.JSONObject
import rx.subjects.PublishSubject

class PointUseCase(val context: Context) : UsecaseDelegate {

    // ポイント取得
    val pointSubject: PublishSubject<Point> = PublishSubject.create()
    /**
     * Receives a ResponseErrorPair holding only the code and message; accessKind is not set here.
     */
    val pointErrorSubject: PublishSubject<ResponseErrorPair> = PublishSubject.create()

    /**
     * Emits exactly one Point per point reply, or nothing when a required key throws.
     */
    override fun loaded(json: JSONObject, accessKind: Int) {
        when (accessKind) {
            Constants.API_ACCESS_KIND_POINT -> {

                val point = Point()

                if (!json.isNull("point")) {
                    point.point = json.getInt("point")
                }
                if (!json.isNull("rankKbn")) {
                    val result = json.getInt("rankKbn")
                    // Values 1 to 4 map to BRONZE, SILVER, GOLD and DIAMOND; any other value, such
                    // as 0 or 5, gives REGULAR. When rankKbn is missing, Point's default is kept.
                    when (result) {
                        1 -> point.rankType = RankType.BRONZE      //ブロンズ会員
                        2 -> point.rankType = RankType.SILVER     //シルバー会員
                        3 -> point.rankType = RankType.GOLD       //ゴールド会員
                        4 -> point.rankType = RankType.DIAMOND    //ダイヤモンド会員
                        else -> point.rankType = RankType.REGULAR    //レギュラー会員
                    }
                }
                if (!json.isNull("rankName")) {
                    point.rankName = json.getString("rankName")
                }
                if (!json.isNull("rankImageUrl")) {
                    point.rankImageUrl = json.getString("rankImageUrl")
                }
                // resultCode is the only unguarded top-level key; if it is missing, JSONException
                // aborts the parse before pointSubject emits.
                point.resultCode = json.getInt("resultCode")
                // An empty array still replaces point.lostPoint, with an empty list.
                if (!json.isNull("lostPointList")) {
                    val lostPointList = json.getJSONArray("lostPointList")
                    val loseList = ObservableArrayList<LostPoint>()
                    for (value in 0 until lostPointList.length()) {
                        val lostPoint = LostPoint()
                        // Inside this loop json shadows the reply parameter; after the loop, json
                        // again refers to the whole reply.
                        val json = lostPointList.get(value) as JSONObject
                        if (!json.isNull("lostDate")) {
                            lostPoint.lostDate = json.getString("lostDate")
                        }
                        // The key is spelled lostpoint with a lowercase p; a missing or null entry
                        // leaves the LostPoint default.
                        if (!json.isNull("lostpoint")) {
                            lostPoint.lostPoint = json.getInt("lostpoint")
                        }
                        loseList.add(lostPoint)
                    }
                    point.lostPoint = loseList
                }
                // Grant rates are read as Double; each one is optional and independent of the
                // others.
                if (!json.isNull("pointGrantRateStore")) {
                    point.pointRateStore = json.getDouble("pointGrantRateStore")
                }
                if (!json.isNull("pointGrantRateOnline1")) {
                    point.pointRateOnline1 = json.getDouble("pointGrantRateOnline1")
                }
                if (!json.isNull("pointGrantRateOnline2")) {
                    point.pointRateOnline2 = json.getDouble("pointGrantRateOnline2")
                }
                if (!json.isNull("rankUpPoint")) {
                    // The value under rankUpPoint is stored in rankUpYen.
                    point.rankUpYen = json.getInt("rankUpPoint")
                }

                // The three link objects share one shape: an optional transitionKbn decoded by
                // transType, and an optional transitionUrl.
                if (!json.isNull("pointHistoryLinkUrl")) { // ポイント履歴画像
                    val properties = json.getJSONObject("pointHistoryLinkUrl")
                    if (!properties.isNull("transitionKbn")) {
                        point.historyImageLink.transitionType = transType(properties.getInt("transitionKbn"))
                    }
                    if (!properties.isNull("transitionUrl")) {
                        point.historyImageLink.transitionUrl = properties.getString("transitionUrl")
                    }
                }
                if (!json.isNull("pointDescriptionLinkUrl")) { // ポイントについて画像
                    val properties = json.getJSONObject("pointDescriptionLinkUrl")
                    if (!properties.isNull("transitionKbn")) {
                        point.aboutPointLink.transitionType = transType(properties.getInt("transitionKbn"))
                    }
                    if (!properties.isNull("transitionUrl")) {
                        point.aboutPointLink.transitionUrl = properties.getString("transitionUrl")
                    }
                }
                if (!json.isNull("pointUseDescriptionLinkUrl")) { // ポイント利用案内画像
                    val properties = json.getJSONObject("pointUseDescriptionLinkUrl")
                    if (!properties.isNull("transitionKbn")) {
                        point.pointUseLink.transitionType = transType(properties.getInt("transitionKbn"))
                    }
                    if (!properties.isNull("transitionUrl")) {
                        point.pointUseLink.transitionUrl = properties.getString("transitionUrl")
                    }
                }

                // Builds the campaign pages in array order; fields missing from an entry keep
                // CampaignPage's defaults.
                if (!json.isNull("imageUrlList")) {
                    val imageUrlList = json.getJSONArray("imageUrlList")
                    val campaignList = ObservableArrayList<CampaignPage>()
                    for (value in 0 until imageUrlList.length()) {
                        val json = imageUrlList.get(value) as JSONObject
                        val campaign = CampaignPage()
                        if (!json.isNull("transitionKbn")) {
                            campaign.transitionType = transType(json.getInt("transitionKbn"))
                        }
                        if (!json.isNull("imageUrl")) {
                            campaign.campaignImageUrl = json.getString("imageUrl")
                        }
                        if (!json.isNull("transitionUrl")) {
                            campaign.campaignPageUrl = json.getString("transitionUrl")
                        }
                        campaignList.add(campaign)
                    }
                    point.campaignPage = campaignList
                }

                // Notify.
                pointSubject.onNext(point)
            }
        }
    }

    /**
     * For example, 3 gives WEBVIEW and 4 gives WEBTO, while 1 or any unlisted value falls through
     * to NOTHING.
     */
    private fun transType(kbn: Int): ExtensionUtils.Companion.TransitionType {
        return when (kbn) {
            2 -> ExtensionUtils.Companion.TransitionType.NATIVE
            3 -> ExtensionUtils.Companion.TransitionType.WEBVIEW
            4 -> ExtensionUtils.Companion.TransitionType.WEBTO
            else -> ExtensionUtils.Companion.TransitionType.NOTHING
        }
    }

    /**
     * Errors for other access kinds are dropped without notifying anyone.
     */
    override fun errorLoaded(code: Int, message: String, accessKind: Int, detail: String) {
        when (accessKind) {
            Constants.API_ACCESS_KIND_POINT -> {
                val error = ResponseErrorPair()
                error.apiResposeCode = code
                error.message = message
                pointErrorSubject.onNext(error)
            }
        }
    }

    //ポイント情報取得API
    fun getPointApi() {
        // The point request sends no parameters, only the endpoint and the access kind.
        val hashmap = HashMap<String, String>()
        val url = Constants.API_END_POINT_URL + Constants.POINT_API
        HttpRequestPostOkHttp(context, this, url, hashmap, Constants.API_ACCESS_KIND_POINT)
    }
}
