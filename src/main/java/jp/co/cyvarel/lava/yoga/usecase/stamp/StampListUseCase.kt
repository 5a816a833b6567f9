/*
 * Requests the stamp rally list and publishes the parsed result or the error through two Rx
 * subjects. getStampListApi passes this object to HttpRequestPostOkHttp as its UsecaseDelegate.
 * loaded and errorLoaded act only on the stamp-list access kind. PublishSubject does not replay,
 * so callers should subscribe before starting the request.
 */
package jp.co.cyvarel.lava.yoga.usecase.stamp

import android.content.Context

import androidx.databinding.ObservableArrayList

import java.util.HashMap

import jp.co.cyvarel.lava.yoga.config.Constants
import jp.co.cyvarel.lava.yoga.repository.network.HttpRequestPostOkHttp
import jp.co.cyvarel.lava.yoga.usecase.delegate.UsecaseDelegate
import jp.co.cyvarel.lava.yoga.usecase.entity.ResponseErrorPair
import jp.co.cyvarel.lava.yoga.usecase.entity.StampList
import jp.co.cyvarel.lava.yoga.usecase.entity.StampRallyKbn

import org.json.JSONException
import org.json.JSONObject

import rx.subjects.PublishSubject

// スタンプラリー一覧ユースケース
class StampListUseCase(val context: Context) : UsecaseDelegate {

    /**
     * Emits one complete list per successful response. A subscriber added after an emission does
     * not see it.
     */
    val stampListSubject: PublishSubject<ObservableArrayList<StampList>> =
        PublishSubject.create()

    /**
     * Carries only the code and message; the detail argument of errorLoaded is dropped.
     */
    val stampListErrorSubject: PublishSubject<ResponseErrorPair> = PublishSubject.create()

    @Throws(JSONException::class)
    override fun loaded(jsonObject: JSONObject, accessKind: Int) {
        // Any other access kind is ignored, so one delegate type can serve several APIs.
        if (accessKind == Constants.API_ACCESS_KIND_STAMP_LIST) {
            val list = ObservableArrayList<StampList>()
            // When the key is absent or null, nothing is emitted, not even an empty list, so
            // subscribers get no signal.
            if (!jsonObject.isNull("stampRallyInfoList")) {
                val jsonArrayBody =
                    jsonObject.getJSONArray("stampRallyInfoList")
                val jsonArrayBodyLength = jsonArrayBody.length()
                for (i in 0 until jsonArrayBodyLength) {
                    val item = StampList()
                    // A non-object element makes this cast throw, which aborts the whole list.
                    val jsonItem = jsonArrayBody.get(i) as JSONObject
                    // Each field is set only when present and non-null; otherwise StampList keeps
                    // its default value.
                    if (!jsonItem.isNull("stampRallyKbn")) {
                        item.stampRallyKbn = StampRallyKbn.toRallyKbn(jsonItem.getInt("stampRallyKbn"))
                    }
                    if (!jsonItem.isNull("stampRallyTitle")) {
                        item.title = jsonItem.getString("stampRallyTitle")
                    }
                    if (!jsonItem.isNull("stampRallyEndDate")) {
                        item.expire = jsonItem.getString("stampRallyEndDate")
                    }
                    if (!jsonItem.isNull("stampRallyImageUrl")) {
                        item.imageUrl = jsonItem.getString("stampRallyImageUrl")
                    }
                    if (!jsonItem.isNull("stampRallyStatusKbn")) {
                        // ステータス区分 2 は終了済み
                        item.isFinished = jsonItem.getInt("stampRallyStatusKbn") == 2
                    }
                    list.add(item)
                }
                // Emitted after the loop, so an empty array yields one empty list.
                stampListSubject.onNext(list)
            }

        }
    }

    override fun errorLoaded(code: Int, message: String, accessKind: Int, detail: String) {
        if (accessKind == Constants.API_ACCESS_KIND_STAMP_LIST) {
            // エラーレスポンス
            val pair = ResponseErrorPair()
            pair.apiResposeCode = code
            pair.message = message
            stampListErrorSubject.onNext(pair)
        }
    }

    fun getStampListApi() {
        // The map is empty, so no parameters are sent.
        val params = HashMap<String, String>()
        HttpRequestPostOkHttp(
            context,
            this,
            Constants.API_END_POINT_URL + Constants.STAMP_LIST_API,
            params,
            Constants.API_ACCESS_KIND_STAMP_LIST
        )
    }
}
