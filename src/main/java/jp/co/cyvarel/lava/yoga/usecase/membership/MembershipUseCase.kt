/*
 * Fetches the member card and publishes the outcome on two subjects. getMembershipApi posts to the
 * member card endpoint with this object as the delegate, and the reply comes back through loaded
 * or errorLoaded. Both act only on the membership access kind. A body is mapped to Membership by
 * Gson and emitted on membershipSubject, and a failure becomes a ResponseErrorPair on
 * membershipErrorSubject. Subscribe before calling getMembershipApi, since a PublishSubject does
 * not replay items emitted earlier.
 */
package jp.co.cyvarel.lava.yoga.usecase.membership

import android.content.Context
import com.google.gson.Gson
import java.util.HashMap
import jp.co.cyvarel.lava.yoga.config.Constants
import jp.co.cyvarel.lava.yoga.repository.network.HttpRequestPostOkHttp
import jp.co.cyvarel.lava.yoga.usecase.delegate.UsecaseDelegate
import jp.co.cyvarel.lava.yoga.usecase.entity.Membership
import jp.co.cyvarel.lava.yoga.usecase.entity.ResponseErrorPair
import org.json.JSONObject
import rx.subjects.PublishSubject

/**
 * Handles only accessKind 6, the member card API. Results are delivered through PublishSubjects.
 */
class MembershipUseCase(val context: Context) : UsecaseDelegate {

    // 会員証取得
    val membershipSubject: PublishSubject<Membership> = PublishSubject.create()
    val membershipErrorSubject: PublishSubject<ResponseErrorPair> = PublishSubject.create()

    override fun loaded(json: JSONObject, accessKind: Int) {
        when (accessKind) {
            Constants.API_ACCESS_KIND_MEMBERSHIP -> {
                // The keys are those of Membership's and ImageUrlList's SerializedName.
                val membership = Gson().fromJson(json.toString(), Membership::class.java)
                membershipSubject.onNext(membership)
            }
        }
    }

    override fun errorLoaded(code: Int, message: String, accessKind: Int, detail: String) {
        when (accessKind) {
            Constants.API_ACCESS_KIND_MEMBERSHIP -> {
                // Only the response code and message are carried; the detail argument is not
                // passed on to subscribers.
                val error = ResponseErrorPair()
                error.apiResposeCode = code
                error.message = message
                membershipErrorSubject.onNext(error)
            }
        }
    }

    //会員証情報取得API
    fun getMembershipApi() {
        // The member card API is called with no request parameters.
        val hashmap = HashMap<String, String>()
        val url = Constants.API_END_POINT_URL + Constants.MEMBER_CARD_API
        HttpRequestPostOkHttp(context, this, url, hashmap, Constants.API_ACCESS_KIND_MEMBERSHIP)
    }
}
