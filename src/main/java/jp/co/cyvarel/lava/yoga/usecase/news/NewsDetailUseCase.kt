/*
 * Fetches one news item and publishes it. The item's id and target kind are fixed by the
 * constructor, so getNewsDetailApi always posts the same three form fields for a given instance.
 * The reply reaches loaded or errorLoaded, which act only on the news-detail access kind. loaded
 * copies each present field into a new NewsDetail and emits it wrapped in an ObservableField, and
 * errorLoaded emits a ResponseErrorPair. Items are not replayed, so subscribe before calling
 * getNewsDetailApi.
 */
package jp.co.cyvarel.lava.yoga.usecase.news

import android.content.Context
import androidx.databinding.ObservableField
import java.util.HashMap
import jp.co.cyvarel.lava.yoga.config.Constants
import jp.co.cyvarel.lava.yoga.repository.network.HttpRequestPostOkHttp
import jp.co.cyvarel.lava.yoga.usecase.delegate.UsecaseDelegate
import jp.co.cyvarel.lava.yoga.usecase.entity.NewsDetail
import jp.co.cyvarel.lava.yoga.usecase.entity.ResponseErrorPair
import org.json.JSONObject
import rx.subjects.PublishSubject

/**
 * Fetches one news item (accessKind 18) by id and target kind. Results are delivered through
 * PublishSubjects.
 */
class NewsDetailUseCase(val context: Context, val id: Int, val targetKbn: Int) : UsecaseDelegate {

    val newsDetailSubject: PublishSubject<ObservableField<NewsDetail>> = PublishSubject.create()
    val newsDetailErrorSubject: PublishSubject<ResponseErrorPair> = PublishSubject.create()

    override fun loaded(jsonObject: JSONObject, accessKind: Int) {
        when (accessKind) {
            Constants.API_ACCESS_KIND_NEWS_DETAIL -> {
                val newsDetail = NewsDetail()
                // isNull is true for an absent key as well as for a JSON null, so either case
                // leaves the field at NewsDetail's default rather than throwing from getInt or
                // getString.
                if (!jsonObject.isNull("informationId")) {
                    newsDetail.id = jsonObject.getInt("informationId")
                }
                if (!jsonObject.isNull("informationDate")) {
                    newsDetail.date = jsonObject.getString("informationDate")
                }
                if (!jsonObject.isNull("informationTitle")) {
                    newsDetail.title = jsonObject.getString("informationTitle")
                }
                if (!jsonObject.isNull("informationContent")) {
                    newsDetail.content = jsonObject.getString("informationContent")
                }
                // For example, informationKbn 2 gives isImportant true, 1 or 3 give false, and a
                // missing key leaves the default.
                if (!jsonObject.isNull("informationKbn")) {
                    // Same rule as the news list: 2 is important.
                    newsDetail.isImportant = jsonObject.getInt("informationKbn") == 2
                }
                newsDetailSubject.onNext(ObservableField(newsDetail))
            }
        }
    }

    override fun errorLoaded(code: Int, message: String, accessKind: Int, detail: String) {
        when (accessKind) {
            Constants.API_ACCESS_KIND_NEWS_DETAIL -> {
                val error = ResponseErrorPair()
                // The access kind is set along with the code and message; detail is not copied.
                error.accessKind = accessKind
                error.apiResposeCode = code
                error.message = message
                newsDetailErrorSubject.onNext(error)
            }
        }
    }

    //ニュース詳細取得API
    fun getNewsDetailApi() {
        val hashMap = HashMap<String, String>()
        hashMap["informationId"] = id.toString()
        hashMap["informationTargetKbn"] = targetKbn.toString()
        hashMap["screenId"] = Constants.NEWS_DETAIL_SCREEN_ID
        val url = Constants.API_END_POINT_URL + Constants.INFORMATION_DETAIL_API
        HttpRequestPostOkHttp(context, this, url, hashMap, Constants.API_ACCESS_KIND_NEWS_DETAIL)
    }
}
