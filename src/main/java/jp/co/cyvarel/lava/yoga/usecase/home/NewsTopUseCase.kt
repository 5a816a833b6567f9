/*
 * Requests the information list from the server and turns the JSON reply into a list of News items
 * that observers receive through a PublishSubject. getNewsApi starts the POST with the news access
 * kind, and loaded and errorLoaded act only on that kind, pushing a parsed list or an error pair
 * onto separate subjects. A PublishSubject delivers only to observers that are already subscribed,
 * so callers should subscribe through getNewsSubject and getNewsErrorSubject before calling
 * getNewsApi.
 */
package jp.co.cyvarel.lava.yoga.usecase.home

import android.content.Context

import androidx.databinding.ObservableArrayList

import jp.co.cyvarel.lava.yoga.config.Constants
import jp.co.cyvarel.lava.yoga.helper.ExtensionUtils
import jp.co.cyvarel.lava.yoga.repository.network.HttpRequestPostOkHttp
import jp.co.cyvarel.lava.yoga.usecase.delegate.UsecaseDelegate
import jp.co.cyvarel.lava.yoga.usecase.entity.News
import jp.co.cyvarel.lava.yoga.usecase.entity.ResponseErrorPair

import org.json.JSONException
import org.json.JSONObject

import rx.subjects.PublishSubject

class NewsTopUseCase(val context: Context) : UsecaseDelegate {

    /**
     * Emits one new list per successful reply; a reply whose informationList is absent or null
     * emits an empty list rather than nothing.
     */
    private var newsSubject:PublishSubject<ObservableArrayList<News>> = PublishSubject.create()
    private var newsErrorSubject:PublishSubject<ResponseErrorPair> = PublishSubject.create()

    @Throws(JSONException::class)
    override fun loaded(jsonObject: JSONObject, accessKind: Int) {
        // Any other access kind is ignored and nothing is emitted.
        when(accessKind){
            Constants.API_ACCESS_KIND_NEWS -> {
                val newsList = ObservableArrayList<News>()
                if (!jsonObject.isNull("informationList")) {
                    val list = jsonObject.getJSONArray("informationList")
                    for (i in 0 until list.length()) {
                        val item = News()
                        // Each element is cast to JSONObject, so an element that is not an object
                        // throws ClassCastException instead of JSONException.
                        val jObj = list[i] as JSONObject
                        if (!jObj.isNull("informationId")) {
                            item.id = jObj.getInt("informationId")
                        }
                        if (!jObj.isNull("informationDate")) {
                            item.date = jObj.getString("informationDate")
                        }
                        //お知らせ内容を設定
                        val textUrl = jObj.getJSONObject("textUrl")
                        // textUrl, text, transitionKbn and informationStatusKbn are read without
                        // null checks, so one item lacking them throws JSONException and no list
                        // is emitted.
                        item.newsBody = textUrl.getString("text")
                        val transitionType = textUrl.getInt("transitionKbn")
                        // Codes 1 to 4 map to transition types; an unknown code such as 7 falls
                        // back to NOTHING, the same as 1.
                        item.transitionType = when (transitionType) {
                            1 -> ExtensionUtils.Companion.TransitionType.NOTHING
                            2 -> ExtensionUtils.Companion.TransitionType.NATIVE
                            3 -> ExtensionUtils.Companion.TransitionType.WEBVIEW
                            4 -> ExtensionUtils.Companion.TransitionType.WEBTO
                            else -> ExtensionUtils.Companion.TransitionType.NOTHING
                        }
                        //お知らせURLを設定
                        if (!textUrl.isNull("transitionUrl")) {
                            item.transitionUrl = textUrl.getString("transitionUrl")
                        }
                        //お知らせ状態区分(2=済)
                        item.isRead = jObj.getInt("informationStatusKbn") == 2

                        //お知らせ種別区分(2=重要)
                        if (!jObj.isNull("informationKbn"))
                            // When informationKbn is absent, isImportant keeps its News default.
                            item.isImportant = jObj.getInt("informationKbn") == 2

                        newsList.add(item)

                    }
                }
                newsSubject.onNext(newsList)
            }

        }

    }

    override fun errorLoaded(code: Int, message: String, accessKind: Int, detail: String) {
        // Errors for other access kinds are dropped, and detail is not copied into the error pair.
        when(accessKind){
            Constants.API_ACCESS_KIND_NEWS -> {
                val item = ResponseErrorPair()
                item.apiResposeCode = code
                item.message = message
                newsErrorSubject.onNext(item)
            }

        }

    }

    fun getNewsSubject(): PublishSubject<ObservableArrayList<News>> {
        return newsSubject
    }

    fun getNewsErrorSubject(): PublishSubject<ResponseErrorPair> {
        return newsErrorSubject
    }
    fun getNewsApi(){
        val params = hashMapOf(
            Pair("screenId", "01-001")
        )
        // Passes this object as the delegate along with the news access kind that loaded and
        // errorLoaded switch on.
        HttpRequestPostOkHttp(context, this, Constants.API_END_POINT_URL + Constants.INFORMATION_LIST_API, params, Constants.API_ACCESS_KIND_NEWS)
    }


}
