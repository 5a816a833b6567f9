/*
 * Fetches news items both from the app's API and from an XML item feed, converts each into a News
 * object, and publishes the resulting lists or errors on Rx PublishSubjects. API calls pass this
 * object as the UsecaseDelegate together with an access kind, and loaded or errorLoaded switch on
 * that kind to choose which subject emits. The XML feed is read with Jsoup inside an IO coroutine,
 * and its results and failures go to their own pair of subjects. PublishSubject delivers only to
 * current subscribers, so observers must subscribe before calling a fetch method or they miss the
 * emission.
 */
package jp.co.cyvarel.lava.yoga.usecase.news

import android.content.Context
import androidx.databinding.ObservableArrayList
import java.text.SimpleDateFormat
import java.util.HashMap
import java.util.Locale
import jp.co.cyvarel.lava.yoga.config.Constants
import jp.co.cyvarel.lava.yoga.R
import jp.co.cyvarel.lava.yoga.helper.ExtensionUtils
import jp.co.cyvarel.lava.yoga.repository.network.HttpRequestPostOkHttp
import jp.co.cyvarel.lava.yoga.usecase.delegate.UsecaseDelegate
import jp.co.cyvarel.lava.yoga.usecase.entity.News
import jp.co.cyvarel.lava.yoga.usecase.entity.ResponseErrorPair
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.jsoup.Jsoup
import rx.subjects.PublishSubject

class NewsUseCase(val context: Context) : UsecaseDelegate {

    /**
     * Emits one list per successful news reply; when informationList is absent or null, an empty
     * list is emitted.
     */
    val newsSubject: PublishSubject<ObservableArrayList<News>> = PublishSubject.create()
    val newsErrorSubject: PublishSubject<ResponseErrorPair> = PublishSubject.create()

    val rintosullNewsSubject: PublishSubject<ObservableArrayList<News>> = PublishSubject.create()
    val rintosullNewsErrorSubject: PublishSubject<ResponseErrorPair> = PublishSubject.create()

    /**
     * Kept private and exposed through sendBulkReadSubject and sendBulkReadErrorSubject; emits the
     * unread count returned after a bulk read.
     */
    private val newsBulkReadSubject: PublishSubject<Int> = PublishSubject.create()
    private val newsBulkReadErrorSubject: PublishSubject<ResponseErrorPair> = PublishSubject.create()

    override fun loaded(jsonObject: JSONObject, accessKind: Int) {
        when (accessKind) {
            Constants.API_ACCESS_KIND_NEWS -> {
                val newsList = ObservableArrayList<News>()
                // org.json's isNull is true for both a missing key and an explicit null, so either
                // case skips parsing.
                if (jsonObject.isNull("informationList").not()) {
                    val informationList = jsonObject.getJSONArray("informationList")

                    for (value in 0 until informationList.length()) {
                        val news = News()
                        // Each element must be a JSON object, or the cast throws
                        // ClassCastException out of loaded.
                        val json = informationList.get(value) as JSONObject
                        if (!json.isNull("informationId")) {
                            news.id = json.getInt("informationId")
                        }
                        if (!json.isNull("informationDate")) {
                            news.date = json.getString("informationDate")
                        }
                        // textUrl, text, transitionKbn and informationStatusKbn are read without
                        // an isNull check, so a reply lacking any of them throws JSONException and
                        // nothing is emitted.
                        val textUrlObject = json.getJSONObject("textUrl")
                        news.newsBody = textUrlObject.getString("text")
                        val result = textUrlObject.getInt("transitionKbn")
                        // Same mapping as PointUseCase.transType: 2 gives NATIVE, 3 gives WEBVIEW,
                        // 4 gives WEBTO, and any other value, such as 1, gives NOTHING.
                        when (result) {
                            2 -> news.transitionType = ExtensionUtils.Companion.TransitionType.NATIVE   //アプリ内NATIVE
                            3 -> news.transitionType = ExtensionUtils.Companion.TransitionType.WEBVIEW //WebView
                            4 -> news.transitionType = ExtensionUtils.Companion.TransitionType.WEBTO //ブラウザ(to)
                            else -> news.transitionType = ExtensionUtils.Companion.TransitionType.NOTHING    //何もせず
                        }
                        if (!textUrlObject.isNull("transitionUrl")) {
                            news.transitionUrl = textUrlObject.getString("transitionUrl")
                        }

                        // Read only when the status equals 2; for example, 1 marks the item
                        // unread.
                        news.isRead = json.getInt("informationStatusKbn") == 2
                        if (!json.isNull("informationKbn")) {
                            // When informationKbn is missing, isImportant keeps the default from
                            // News.
                            news.isImportant = json.getInt("informationKbn") == 2
                        }

                        newsList.add(news)
                    }
                }
                newsSubject.onNext(newsList)
            }
            Constants.API_ACCESS_KIND_NEWS_BULK_READ -> {
                // Required key; if it is missing, JSONException is thrown before anything is
                // emitted.
                val informationUnreadCount = jsonObject.getInt("informationUnreadCount")
                newsBulkReadSubject.onNext(informationUnreadCount)
            }
        }
    }

    /**
     * Packs the failure into a ResponseErrorPair; access kinds other than the two news kinds emit
     * nothing.
     */
    override fun errorLoaded(code: Int, message: String, accessKind: Int, detail: String) {
        val error = ResponseErrorPair()
        error.accessKind = accessKind
        error.apiResposeCode = code
        error.message = message
        when (accessKind) {
            //ニュース情報取得
            Constants.API_ACCESS_KIND_NEWS -> newsErrorSubject.onNext(error)
            Constants.API_ACCESS_KIND_NEWS_BULK_READ -> newsBulkReadErrorSubject.onNext(error)
        }
    }

    //ニュース取得API
    fun getNewsApi(hashMap: HashMap<String, String>) {
        val url = Constants.API_END_POINT_URL + Constants.INFORMATION_LIST_API
        // The caller's map is sent as the request parameters, tagged with the news access kind.
        HttpRequestPostOkHttp(context, this, url, hashMap, Constants.API_ACCESS_KIND_NEWS)
    }

    //りんとするニュースを取得
    fun getRintosullNewsXML() {

        // Jsoup's get() blocks on the network, so it runs on the IO dispatcher, and both rintosull
        // subjects therefore emit on an IO thread.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val doc = Jsoup.connect(Constants.RINTOSULL_INFORMATION_LIST_XML).get()

                val newsList = ObservableArrayList<News>()
                val itemlist = doc.select("item")
                var count = 0
                itemlist.forEach {
                    val news = News()
                    // Ids are assigned from a counter in feed order, so the first item gets 0, the
                    // second 1, and so on.
                    news.id = count++

                    val pubDate = it.select("pubDate").text()
                    // Locale.US lets English day and month names parse whatever the device locale;
                    // the output uses the device locale as yyyy/MM/dd. An unparseable pubDate
                    // throws ParseException, so the whole feed fails rather than just one item.
                    val newsBodyFormat = SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss Z", Locale.US)
                    val newsSimpleFormat = SimpleDateFormat("yyyy/MM/dd", Locale.getDefault())
                    val newsDate = newsBodyFormat.parse(pubDate)
                    newsDate?.let {
                        news.date = newsSimpleFormat.format(it)
                    }

                    val newsBody = it.select("title").text()
                    news.newsBody = newsBody

                    news.transitionType = ExtensionUtils.Companion.TransitionType.WEBVIEW

                    val transitionUrl = it.select("link").text()
                    news.transitionUrl = transitionUrl
                    // Feed items are always marked read.
                    news.isRead = true

                    val category = it.select("category").text()
                    // An item counts as important only when its category text exactly equals the
                    // localized string resource.
                    news.isImportant = category == context.getString(R.string.L07_001_important)
                    newsList.add(news)
                }
                rintosullNewsSubject.onNext(newsList)

            } catch (e: Exception) {
                e.printStackTrace()
                val error = ResponseErrorPair()
                error.accessKind = Constants.API_ACCESS_KIND_NEWS
                error.apiResposeCode = 500
                error.message = context.getString(R.string.common_system_error_message)
                rintosullNewsErrorSubject.onNext(error)
            }
        }

    }

    /**
     * Sends no parameters; the resulting unread count arrives on sendBulkReadSubject.
     */
    fun sendBulkRead() {
        val hashmap = HashMap<String, String>()
        val url = Constants.API_END_POINT_URL + Constants.INFORMATION_BULK_READ_API
        HttpRequestPostOkHttp(context, this, url, hashmap, Constants.API_ACCESS_KIND_NEWS_BULK_READ)
    }

    fun sendBulkReadSubject(): PublishSubject<Int> = newsBulkReadSubject

    fun sendBulkReadErrorSubject(): PublishSubject<ResponseErrorPair> = newsBulkReadErrorSubject

}
