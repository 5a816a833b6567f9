/*
 * Sends one form-encoded POST per instance and reports the result to a UsecaseDelegate, tagged
 * with accessKind. Construction starts a thread running run(), which checks connectivity, adds the
 * stored access token, builds the body with getPostData and enqueues the call on OkHttp. Server
 * responses reach the delegate on the main thread, while offline and transport failures call
 * errorLoaded from the worker or OkHttp thread.
 */
package jp.co.cyvarel.lava.yoga.repository.network

import android.content.Context
import android.os.Handler
import android.os.Looper
import java.io.IOException
import java.util.concurrent.TimeUnit
import jp.co.cyvarel.lava.yoga.R
import jp.co.cyvarel.lava.yoga.config.Constants
import jp.co.cyvarel.lava.yoga.config.UIApplication
import jp.co.cyvarel.lava.yoga.helper.UtilTrans
import jp.co.cyvarel.lava.yoga.usecase.delegate.UsecaseDelegate
import okhttp3.Call
import okhttp3.Callback
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONException
import org.json.JSONObject

class HttpRequestPostOkHttp(val context: Context, private val callback: UsecaseDelegate, url: String, parameter: HashMap<String, String>, private val accessKind: Int = 0) :
        Runnable {
    /**
     * Set in init to the caller's map itself, not a copy, so run() writes the token into that same
     * map.
     */
    private var parameter = HashMap<String, String>()
    private var requestUrl = ""
    private var mainHandler = Handler(Looper.getMainLooper())

    override fun run() {
        val isConnect = UtilTrans.isNetworkConnected(context)
        if (!isConnect) {
            val message = context.getString(R.string.common_offline_error_message)
            callback.errorLoaded(Constants.ERROR_CODE_OFF_LINE, message, accessKind, "")
            return
        }
        val appState = context.applicationContext as UIApplication
        val token = appState.sharedPreferences.getString("ACCESS_TOKEN", "")
        // With a null or empty token, the request is sent without accessToken.
        if (token != null && token != "") {
            parameter["accessToken"] = token
        }
        val requestBody = getPostData(parameter)
        val builder = OkHttpClient.Builder()
        builder.connectTimeout(30, TimeUnit.SECONDS)
        builder.readTimeout(30, TimeUnit.SECONDS)
        builder.writeTimeout(30, TimeUnit.SECONDS)
        val request = Request.Builder().header("Content-Type", "application/json; charset=utf-8").url(requestUrl).post(requestBody).build()
        // A new client is built for each request, with 30-second connect, read and write timeouts.
        val call = builder.build().newCall(request)
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                e.printStackTrace()
                val message = context.getString(R.string.common_system_error_message)
                callback.errorLoaded(Constants.ERROR_CODE_TIME_OUT, message, accessKind, "")
            }

            @Throws(IOException::class)
            override fun onResponse(call: Call, response: Response) {
                // Read on the OkHttp thread before posting, which keeps the network read off the
                // main thread; a null body ends with no callback at all.
                val result = response.body?.string()
                mainHandler.post {
                    // Maintenance is detected by HTTP status before any parsing, so its body is
                    // ignored.
                    if (response.code == Constants.API_ERROR_CODE_MAINTENANCE) {
                        callback.errorLoaded(response.code, context.getString(R.string.common_server_maintenance_message), accessKind, "")
                    } else {
                        if (result != null) {
                            try {
                                // A non-JSON body, or a missing resultCode or resultMessage,
                                // throws JSONException and is reported as system trouble.
                                val json = JSONObject(result)
                                val resultCode = json.getInt("resultCode")
                                // Success depends on the JSON resultCode, not the HTTP status; the
                                // whole object is passed to loaded.
                                if (resultCode == Constants.RESPONSE_SUCCESS) {
                                    callback.loaded(json, accessKind)
                                } else {
                                    callback.errorLoaded(resultCode, json.getString("resultMessage"), accessKind, "")
                                }
                            } catch (e: JSONException) {
                                e.printStackTrace()
                                callback.errorLoaded(Constants.API_ERROR_CODE_SYSTEM_TROUBLE, context.getString(R.string.common_server_error_message), accessKind, "")
                            }

                        }
                        response.close()
                    }
                }
            }
        })
    }

    // Comma-separated values are sent as repeated form fields with the same key
    private fun getPostData(params: HashMap<String, String>): FormBody {
        val builder = FormBody.Builder()
        for ((key, value) in params) {
            // For example, "3, 5" adds key=3 and key=5 after trimming, and an empty value adds one
            // empty field.
            val valueSplit = value.split(",")
            if (valueSplit.isNotEmpty()) {
                for (i in valueSplit.indices) {
                    builder.add(key, valueSplit[i].trim())
                }
            } else {
                builder.add(key, value)
            }
        }
        return builder.build()
    }

    /**
     * Declared after the properties, so it runs once they are set; constructing the object is
     * enough to send the request.
     */
    init {
        this.requestUrl = url
        this.parameter = parameter
        Thread(this).start()
    }
}
