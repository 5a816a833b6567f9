/*
 * Parses the reserved-lesson list API response into Lesson items for the home screen and publishes
 * them. getLessonScheduleFromApi posts the caller's parameters with this object as the delegate.
 * loaded handles only the lesson-list access kind: it copies each present field into a Lesson and
 * turns several numeric or boolean codes into drawable icons and labels. It then emits the whole
 * list on lessonScheduleSubject, while errorLoaded wraps the code and message for
 * lessonScheduleErrorSubject. Both are PublishSubjects, so subscribe before requesting.
 */
package jp.co.cyvarel.lava.yoga.usecase.home

import android.content.Context

import androidx.databinding.ObservableArrayList

import java.util.HashMap

import jp.co.cyvarel.lava.yoga.config.Constants
import jp.co.cyvarel.lava.yoga.R
import jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.Companion.TransitionType
import jp.co.cyvarel.lava.yoga.repository.network.HttpRequestPostOkHttp
import jp.co.cyvarel.lava.yoga.usecase.delegate.UsecaseDelegate
import jp.co.cyvarel.lava.yoga.usecase.entity.Lesson
import jp.co.cyvarel.lava.yoga.usecase.entity.ResponseErrorPair

import org.json.JSONObject

import rx.subjects.PublishSubject

class LessonScheduleUseCase(val context: Context) : UsecaseDelegate {
    /**
     * Receives one list per successful response, in the order of lessonInfoList.
     */
    private val lessonScheduleSubject: PublishSubject<ObservableArrayList<Lesson>> =
        PublishSubject.create<ObservableArrayList<Lesson>>()
    private val lessonScheduleErrorSubject: PublishSubject<ResponseErrorPair> =
        PublishSubject.create<ResponseErrorPair>()

    override fun loaded(jsonObject: JSONObject, accessKind: Int) {
        when(accessKind){
            Constants.API_ACCESS_KIND_LESSON_LIST -> {

                val result = ObservableArrayList<Lesson>()
                // This is the only required key: without it getJSONArray throws, and nothing is
                // emitted. Every field below is guarded by isNull, which is true for a missing key
                // or JSON null, so such fields keep the Lesson defaults.
                val jsonArray = jsonObject.getJSONArray("lessonInfoList")

                for (i in 0 until jsonArray.length()) {
                    val itemContainer = Lesson()

                    val jObj = jsonArray.get(i) as JSONObject;

                    if (!jObj.isNull("reserveEnableFlg")) {
                        // org.json getBoolean also accepts the strings "true" and "false". Any
                        // other non-null value throws JSONException and aborts the whole parse.
                        itemContainer.reserveEnableFlg = jObj.getBoolean("reserveEnableFlg")
                    }

                    if (!jObj.isNull("cancelEnableFlg")) {
                        itemContainer.cancelEnableFlg = jObj.getBoolean("cancelEnableFlg")
                    }

                    if(!jObj.isNull("reservedFlg")){
                        itemContainer.reservedFlg = jObj.getBoolean("reservedFlg")
                    }

                    if (!jObj.isNull("lessonScheduleId")) {
                        // getInt also converts numeric strings, so "12" becomes 12. A non-numeric
                        // value throws and aborts the parse.
                        itemContainer.lessonScheduleId = jObj.getInt("lessonScheduleId")
                    }

                    if (!jObj.isNull("lessonReserveId")) {
                        itemContainer.lessonReserveId = jObj.getInt("lessonReserveId")
                    }

                    // 　lessonDate, String
                    if (!jObj.isNull("lessonDate")) {
                        itemContainer.lessonDate = jObj.getString("lessonDate")
                        itemContainer.lessonDate = itemContainer.lessonDate
                    }

                    if (!jObj.isNull("lessonTime")) {
                        itemContainer.lessonTime = jObj.getString("lessonTime")
                    }

                    // studioName, String
                    if (!jObj.isNull("studioName")) {
                        itemContainer.studioName = jObj.getString("studioName")
                    }

                    if (!jObj.isNull("lessonStudioName")) {
                        itemContainer.lessonStudioName = jObj.getString("lessonStudioName")
                    }

                    if (!jObj.isNull("lessonName")) {
                        itemContainer.lessonName = jObj.getString("lessonName")
                    }

                    // 　textUrl, JSONObject, テキストURL
                    if (!jObj.isNull("textUrl")) {
                        // The nested object fills imageLink, and each of its three keys is
                        // optional on its own.
                        val jsonObject = jObj.getJSONObject("textUrl")

                        when {
                            // Code 1 and unknown codes map to NOTHING, while 2, 3 and 4 map to
                            // NATIVE, WEBVIEW and WEBTO.
                            !jsonObject.isNull("transitionKbn") -> itemContainer.imageLink.transitionType =
                                when (jsonObject.getInt("transitionKbn")) {
                                    1 -> TransitionType.NOTHING
                                    2 -> TransitionType.NATIVE
                                    3 -> TransitionType.WEBVIEW
                                    4 -> TransitionType.WEBTO
                                    else -> TransitionType.NOTHING
                                }
                        }

                        when {
                            !jsonObject.isNull("transitionUrl") -> itemContainer.imageLink.transitionUrl =
                                jsonObject.getString("transitionUrl")
                        }

                        when {
                            !jsonObject.isNull("text") -> itemContainer.imageLink.urlText =
                                jsonObject.getString("text")
                        }
                    }

                    if (!jObj.isNull("strength")) {
                        itemContainer.strength = jObj.getString("strength")
                    }

                    if (!jObj.isNull("instructorName")) {
                        itemContainer.instructorName = jObj.getString("instructorName")
                    }

                    // 　topInstructorKbn, Boolean, TOPインストラクター
                    if (!jObj.isNull("topInstructorKbn")) {
                        // Only true sets the icon; false leaves instructorKbn at its default.
                        if (jObj.getBoolean("topInstructorKbn") == true) {
                            itemContainer.instructorKbn = R.drawable.icon_lesson_03
                        }
                    }

                    // 　tenMinutesYogaKbn, Int
                    if (!jObj.isNull("tenMinutesYogaKbn")) {
                        // Only codes 2 and 3 show the ten-minute yoga block. They set the icon,
                        // copy the name if present and turn the display flag on; any other code
                        // changes none of these fields.
                        when (jObj.getInt("tenMinutesYogaKbn")) {
                            2, 3 -> {
                                itemContainer.tenMinutesYogaIcon = R.drawable.icon_lesson_01

                                // 　tenMinutesYogaName, String
                                if (!jObj.isNull("tenMinutesYogaName")) {
                                    itemContainer.tenMinutesYogaName =
                                        jObj.getString("tenMinutesYogaName")
                                }

                                itemContainer.tenMinutesYogaDisplay = true
                            }
                        }

                        // レッスン前後
                        when (jObj.getInt("tenMinutesYogaKbn")) {
                            // Code 2 labels the block as before the lesson and code 3 as after it,
                            // so code 3 gives "レッスン後". Other codes leave the title unchanged.
                            2 -> itemContainer.tenMinutesYogaTitleName = "レッスン前"
                            3 -> itemContainer.tenMinutesYogaTitleName = "レッスン後"
                        }
                    }

                    // 　lessonKbn, Int, コースアイコンタイプ
                    if (!jObj.isNull("lessonKbn")) {
                        // lessonKbn is stored as a drawable resource id rather than the raw code.
                        // Codes 2, 3 and 4 pick icons 02, 04 and 05, and any other code, including
                        // 1, leaves the default.
                        when (jObj.getInt("lessonKbn")) {
                            2 -> itemContainer.lessonKbn = R.drawable.icon_lesson_02
                            3 -> itemContainer.lessonKbn = R.drawable.icon_lesson_04
                            4 -> itemContainer.lessonKbn = R.drawable.icon_lesson_05
                        }
                    }

                    if (!jObj.isNull("reserveStatusKbn")) {
                        // This value is stored as the raw code without mapping, as are
                        // cancelWaitOrder and both version numbers below.
                        itemContainer.reserveStatusKbn = jObj.getInt("reserveStatusKbn")
                    }

                    if (!jObj.isNull("cancelWaitOrder")) {
                        itemContainer.cancelWaitOrder = jObj.getInt("cancelWaitOrder")
                    }

                    if (!jObj.isNull("lessonScheduleVersionNo")) {
                        itemContainer.lessonScheduleVersionNo =
                            jObj.getInt("lessonScheduleVersionNo")
                    }

                    if (!jObj.isNull("lessonReserveVersionNo")) {
                        itemContainer.lessonReserveVersionNo = jObj.getInt("lessonReserveVersionNo")
                    }

                    if (!jObj.isNull("addChargeFlg")) {
                        // addChargeFlg is read as an Int, not a Boolean, and addChargeFee is
                        // copied whether or not the flag is set.
                        itemContainer.addChargeFlg = jObj.getInt("addChargeFlg")
                    }

                    if (!jObj.isNull("addChargeFee")) {
                        itemContainer.addChargeFee = jObj.getInt("addChargeFee")
                    }

                    if (!jObj.isNull("lessonInfoMessage")) {
                        itemContainer.lessonInfoMessage = jObj.getString("lessonInfoMessage")
                    }

                    result.add(itemContainer)
                }

                // Emitted after every entry is parsed. An empty lessonInfoList emits an empty
                // list.
                lessonScheduleSubject.onNext(result)
            }
        }
    }

    /**
     * detail is ignored, and other access kinds are dropped without emitting.
     */
    override fun errorLoaded(code: Int, message: String, accessKind: Int, detail: String) {
        when (accessKind) {
            Constants.API_ACCESS_KIND_LESSON_LIST -> {
                val errorObject = ResponseErrorPair()
                errorObject.apiResposeCode = code
                errorObject.message = message
                lessonScheduleErrorSubject.onNext(errorObject)
            }
        }
    }

    fun getLessonScheduleSubject(): PublishSubject<ObservableArrayList<Lesson>> {
        return lessonScheduleSubject
    }

    fun getLessonScheduleErrorSubject(): PublishSubject<ResponseErrorPair> {
        return lessonScheduleErrorSubject
    }

    /**
     * The caller's map is passed unchanged as the request parameters, unlike the calendar and
     * campaign requests, which send an empty map.
     */
    fun getLessonScheduleFromApi(hashMap: HashMap<String, String>) {
        HttpRequestPostOkHttp(
            context,
            this,
            Constants.API_END_POINT_URL + Constants.RESERVED_LESSON_LIST_API,
            hashMap,
            Constants.API_ACCESS_KIND_LESSON_LIST
        )
    }
}
