/*
 * Callbacks that deliver a load result as a JSONObject, or an error code, message and detail; both
 * receive accessKind.
 */
package jp.co.cyvarel.lava.yoga.usecase.delegate

import org.json.JSONException
import org.json.JSONObject

interface UsecaseDelegate {
    @Throws(JSONException::class)
    fun loaded(jsonObject: JSONObject, accessKind: Int)

    fun errorLoaded(code: Int, message: String, accessKind: Int, detail: String)

}
