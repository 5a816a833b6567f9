/*
 * Sends the main screen's API calls and turns their answers into Rx events. Each request method
 * builds the URL from Constants.API_END_POINT_URL plus an API path and adds any form parameters.
 * It passes these to HttpRequestPostOkHttp, with this object as delegate and an access-kind
 * constant. Answers come back through loaded, which picks a subject by that access kind and emits
 * the parsed field, or through errorLoaded. Subscribers should attach before a request starts,
 * because a PublishSubject only delivers to those already subscribed.
 */
package jp.co.cyvarel.lava.yoga.usecase.main

import android.content.Context
import java.util.HashMap
import jp.co.cyvarel.lava.yoga.config.Constants
import jp.co.cyvarel.lava.yoga.presentation.maintop.viewModel.AppUpdateKbn
import jp.co.cyvarel.lava.yoga.repository.network.HttpRequestPostOkHttp
import jp.co.cyvarel.lava.yoga.usecase.delegate.UsecaseDelegate
import jp.co.cyvarel.lava.yoga.usecase.entity.AppVersionInfo
import jp.co.cyvarel.lava.yoga.usecase.entity.ResponseErrorPair
import org.json.JSONObject
import rx.subjects.PublishSubject

/**
 * メイン画面 用（ログアウト、お知らせ未読数、プライバシーポリシー同意、アプリバージョン）
 * Every error goes to mainErrorSubject with its accessKind set.
 */
class MainUseCase(val context: Context) : UsecaseDelegate {

    companion object {
        /**
         * Sent as the deviceKbn parameter of the version check.
         */
        private const val DEVICE_KBN_ANDROID = "2"
    }

    val logoutSubject: PublishSubject<Int> = PublishSubject.create()
    val newsUnreadCountSubject: PublishSubject<Int> = PublishSubject.create()
    val agreementCheckSubject: PublishSubject<Boolean> = PublishSubject.create()
    val agreementRegistSubject: PublishSubject<Int> = PublishSubject.create()
    val appVersionInfoSubject: PublishSubject<AppVersionInfo> = PublishSubject.create()
    val mainErrorSubject: PublishSubject<ResponseErrorPair> = PublishSubject.create()

    override fun loaded(jsonObject: JSONObject, accessKind: Int) {
        // An accessKind other than the five handled here is ignored and emits nothing.
        when (accessKind) {
            Constants.API_ACCESS_KIND_LOGOUT -> {
                // A missing resultCode makes getInt throw JSONException out of loaded, and nothing
                // is sent to mainErrorSubject from here.
                logoutSubject.onNext(jsonObject.getInt("resultCode"))
            }
            Constants.API_ACCESS_KIND_NEWS_UNREAD_COUNT -> {
                newsUnreadCountSubject.onNext(jsonObject.getInt("informationUnreadCount"))
            }
            Constants.API_ACCESS_KIND_AGREEMENT_CHECK -> {
                // true = 同意済み
                agreementCheckSubject.onNext(jsonObject.getBoolean("agreementFlg"))
            }
            Constants.API_ACCESS_KIND_AGREEMENT_REGIST -> {
                agreementRegistSubject.onNext(jsonObject.getInt("resultCode"))
            }
            Constants.API_ACCESS_KIND_APP_VERSION_INFO -> {
                val appVersionInfo = AppVersionInfo()
                // isNull is true both for a missing key and for JSON null, so either leaves the
                // field as AppVersionInfo set it; an appUpdateKbn outside 1 to 3 becomes NOTHING,
                // e.g. 5 gives NOTHING.
                if (!jsonObject.isNull("appUpdateKbn")) {
                    appVersionInfo.appUpdateKbn = AppUpdateKbn.fromIndex(jsonObject.getInt("appUpdateKbn"))
                }
                if (!jsonObject.isNull("appVersion")) {
                    appVersionInfo.appVersion = jsonObject.getString("appVersion")
                }
                if (!jsonObject.isNull("message")) {
                    appVersionInfo.message = jsonObject.getString("message")
                }
                // Emitted even when all three fields were null, so subscribers see a default
                // AppVersionInfo rather than nothing.
                appVersionInfoSubject.onNext(appVersionInfo)
            }
        }
    }

    override fun errorLoaded(code: Int, message: String, accessKind: Int, detail: String) {
        val error = ResponseErrorPair()
        // accessKind tells which of the five requests failed, e.g. API_ACCESS_KIND_LOGOUT for
        // doLogout.
        error.accessKind = accessKind
        error.apiResposeCode = code
        error.message = message
        mainErrorSubject.onNext(error)
    }

    //ログアウトAPI
    fun doLogout() {
        val url = Constants.API_END_POINT_URL + Constants.LOGOUT_API
        // The empty map passes no parameters; the reply is handled under API_ACCESS_KIND_LOGOUT in
        // loaded.
        HttpRequestPostOkHttp(context, this, url, HashMap(), Constants.API_ACCESS_KIND_LOGOUT)
    }

    //お知らせ未読数取得API
    fun getNewsUnreadCount() {
        val url = Constants.API_END_POINT_URL + Constants.INFORMATION_UNREAD_COUNT_API
        HttpRequestPostOkHttp(context, this, url, HashMap(), Constants.API_ACCESS_KIND_NEWS_UNREAD_COUNT)
    }

    //プライバシーポリシー同意確認API
    fun checkAgreement() {
        val hashMap = HashMap<String, String>()
        // checkAgreement and registAgreement send the same agreement id, so the check and the
        // registration refer to one policy.
        hashMap["agreementMasterId"] = Constants.PRIVACY_POLICY_AGREEMENT_MASTER_ID.toString()
        val url = Constants.API_END_POINT_URL + Constants.AGREEMENT_CHECK_API
        HttpRequestPostOkHttp(context, this, url, hashMap, Constants.API_ACCESS_KIND_AGREEMENT_CHECK)
    }

    //プライバシーポリシー同意登録API
    fun registAgreement() {
        val hashMap = HashMap<String, String>()
        hashMap["agreementMasterId"] = Constants.PRIVACY_POLICY_AGREEMENT_MASTER_ID.toString()
        val url = Constants.API_END_POINT_URL + Constants.AGREEMENT_REGIST_API
        HttpRequestPostOkHttp(context, this, url, hashMap, Constants.API_ACCESS_KIND_AGREEMENT_REGIST)
    }

    //アプリバージョン情報取得API
    fun getAppVersionInfo(versionName: String) {
        val hashMap = HashMap<String, String>()
        // versionName is passed as given; the answer becomes an AppVersionInfo on
        // appVersionInfoSubject.
        hashMap["appVersion"] = versionName
        hashMap["deviceKbn"] = DEVICE_KBN_ANDROID
        val url = Constants.API_END_POINT_URL + Constants.INFORMATION_APP_VERSION_API
        HttpRequestPostOkHttp(context, this, url, hashMap, Constants.API_ACCESS_KIND_APP_VERSION_INFO)
    }
}
