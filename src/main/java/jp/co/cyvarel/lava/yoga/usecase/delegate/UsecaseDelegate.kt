package jp.co.cyvarel.lava.yoga.usecase.delegate

import org.json.JSONException
import org.json.JSONObject

interface UsecaseDelegate {
    @Throws(JSONException::class)
    fun loaded(res: JSONObject, accessKind: Int)

    fun errorLoaded(cd:Int, msg:String, accessKind: Int,userId:String)

}
