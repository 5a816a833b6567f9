/*
 * Fetches the member's lesson attendance history and turns the reply into a
 * LessonAttendanceHistory whose lessons carry display data, including drawable ids and link
 * targets derived from server codes. getLesson records whether displayCount was 0 before sending
 * the POST. loaded then reads that flag to decide whether a summary item holding the attendance
 * total goes at the head of the list. Results and errors go out on two PublishSubjects, which
 * deliver only to observers that are already subscribed, so subscribing must come before
 * getLesson. setLessonData copies one Lesson's fields onto another.
 */
package jp.co.cyvarel.lava.yoga.usecase.lesson

import android.content.Context

import androidx.databinding.ObservableArrayList

import java.util.HashMap

import jp.co.cyvarel.lava.yoga.config.Constants
import jp.co.cyvarel.lava.yoga.R
import jp.co.cyvarel.lava.yoga.helper.ExtensionUtils
import jp.co.cyvarel.lava.yoga.repository.network.HttpRequestPostOkHttp
import jp.co.cyvarel.lava.yoga.usecase.delegate.UsecaseDelegate
import jp.co.cyvarel.lava.yoga.usecase.entity.Lesson
import jp.co.cyvarel.lava.yoga.usecase.entity.LessonAttendanceHistory
import jp.co.cyvarel.lava.yoga.usecase.entity.LessonOptionData
import jp.co.cyvarel.lava.yoga.usecase.entity.ResponseErrorPair

import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

import rx.subjects.PublishSubject

class MyLessonAttendanceUseCase(val context: Context) : UsecaseDelegate {
    /**
     * Holds the value from the most recent getLesson call; loaded uses it for whichever history
     * reply it parses next.
     */
    private var hasSearchOption: Boolean = false
    var errorSubject:PublishSubject<ResponseErrorPair> = PublishSubject.create()
        private set
    var lessonScheduleSubject:PublishSubject<LessonAttendanceHistory> = PublishSubject.create()
        private set

    @Throws(JSONException::class)
    override fun loaded(jsonObject: JSONObject, accessKind: Int) {
        // Replies with any other access kind are ignored and nothing is emitted.
        when(accessKind) {
            Constants.API_ACCESS_KIND_LESSON_ATTENDANCE_HISTORY -> {
                val lessonAttendanceHistory: LessonAttendanceHistory = LessonAttendanceHistory()
                val lessonQuery: ObservableArrayList<Lesson> = ObservableArrayList<Lesson>()
                // attendanceHistoryList is required, so a missing or null list throws
                // JSONException and nothing is emitted.
                val lessonArray: JSONArray = jsonObject.getJSONArray("attendanceHistoryList")
                // 表示件数0指定時は先頭に受講回数用の項目を追加
                if(hasSearchOption) {
                    val item: Lesson = Lesson()
                    if(!jsonObject.isNull("attendanceTotalCount")) {
                        val lessonOptionData: LessonOptionData = LessonOptionData()
                        lessonOptionData.attendanceTotalCount = jsonObject.getInt("attendanceTotalCount")
                        item.lessonOptionData = lessonOptionData
                    }
                    lessonQuery.add(item)
                }
                for (i in 0 until lessonArray.length()) {
                    val lesson: Lesson = Lesson()
                    // A non-object element makes this cast throw ClassCastException.
                    val jObj: JSONObject = lessonArray[i] as JSONObject

                    // Every field below that is guarded by isNull keeps its Lesson default when
                    // the key is absent or null.
                    if(!jObj.isNull("lessonScheduleId"))
                        lesson.lessonScheduleId = jObj.getInt("lessonScheduleId")
                    if(!jObj.isNull("lessonReserveId"))
                        lesson.lessonReserveId = jObj.getInt("lessonReserveId")
                    if(!jObj.isNull("lessonDate")) {
                        lesson.lessonDate = jObj.getString("lessonDate")
                        lesson.lessonDate = lesson.lessonDate
                    }
                    if(!jObj.isNull("lessonTime"))
                        lesson.lessonTime = jObj.getString("lessonTime")
                    if(!jObj.isNull("studioName"))
                        lesson.studioName = jObj.getString("studioName")
                    if(!jObj.isNull("lessonStudioName"))
                        lesson.lessonStudioName = jObj.getString("lessonStudioName")
                    if(!jObj.isNull("lessonName"))
                        lesson.lessonName = jObj.getString("lessonName")
                    if(!jObj.isNull("textUrl")) {
                        val textUrl: JSONObject = jObj.getJSONObject("textUrl")
                        // Codes 1 to 4 map to transition types, and any other code falls back to
                        // NOTHING.
                        if(!textUrl.isNull("transitionKbn")) {
                            lesson.imageLink.transitionType = when (textUrl.getInt("transitionKbn")) {
                                1 -> ExtensionUtils.Companion.TransitionType.NOTHING
                                2 -> ExtensionUtils.Companion.TransitionType.NATIVE
                                3 -> ExtensionUtils.Companion.TransitionType.WEBVIEW
                                4 -> ExtensionUtils.Companion.TransitionType.WEBTO
                                else -> ExtensionUtils.Companion.TransitionType.NOTHING
                            }
                        }
                        if(!textUrl.isNull( "transitionUrl"))
                            lesson.imageLink.transitionUrl = textUrl.getString( "transitionUrl")
                        if(!textUrl.isNull( "text"))
                            lesson.imageLink.urlText = textUrl.getString( "text")
                    }
                    if(!jObj.isNull("strength"))
                        lesson.strength = jObj.getString("strength")
                    if(!jObj.isNull("instructorName"))
                        lesson.instructorName = jObj.getString("instructorName")
                    if( !jObj.isNull("topInstructorKbn") )
                        // topInstructorKbn is read as a boolean, and only true sets the top
                        // instructor icon.
                        if(jObj.getBoolean("topInstructorKbn"))
                            lesson.instructorKbn = R.drawable.icon_lesson_03
                    if(!jObj.isNull("tenMinutesYogaKbn")) {
                        val tenMinutesYogaKbn: Int =
                            jObj.getInt("tenMinutesYogaKbn")
                        // Kinds 2 and 3 turn on the ten-minute yoga icon, name and display flag.
                        // Kind 2 gets the first title string and kind 3 the second, and any other
                        // value leaves all of these fields untouched.
                        if (tenMinutesYogaKbn == 2 || tenMinutesYogaKbn == 3) {
                            lesson.tenMinutesYogaIcon = R.drawable.icon_lesson_01
                            if(!jObj.isNull( "tenMinutesYogaName"))
                                lesson.tenMinutesYogaName = jObj.getString( "tenMinutesYogaName")
                            lesson.tenMinutesYogaDisplay = true
                        }
                        when (tenMinutesYogaKbn) {
                            2 -> lesson.tenMinutesYogaTitleName =
                                "レッスン前"
                            3 -> lesson.tenMinutesYogaTitleName =
                                "レッスン後"
                        }
                    }
                    if(!jObj.isNull("lessonKbn")) {
                        val lessonKbn: Int = jObj.getInt("lessonKbn")
                        // Only lesson kinds 2, 3 and 4 map to icons; other values leave lessonKbn
                        // at its default.
                        when (lessonKbn) {
                            2 -> lesson.lessonKbn = R.drawable.icon_lesson_02
                            3 -> lesson.lessonKbn = R.drawable.icon_lesson_04
                            4 -> lesson.lessonKbn = R.drawable.icon_lesson_05
                        }
                    }
                    if(!jObj.isNull("answerKbn"))
                        lesson.answerKbn = jObj.getInt("answerKbn")
                    if(!jObj.isNull("answerUrl")) {
                        val textUrl: JSONObject = jObj.getJSONObject("answerUrl")
                        // Unlike textUrl, answerUrl has its transitionKbn and transitionUrl read
                        // without null checks, so an answerUrl missing either one throws
                        // JSONException and no history is emitted.
                        lesson.answerUrl.transitionType = when (textUrl.getInt("transitionKbn")) {
                            1 -> ExtensionUtils.Companion.TransitionType.NOTHING
                            2 -> ExtensionUtils.Companion.TransitionType.NATIVE
                            3 -> ExtensionUtils.Companion.TransitionType.WEBVIEW
                            4 -> ExtensionUtils.Companion.TransitionType.WEBTO
                            else -> ExtensionUtils.Companion.TransitionType.NOTHING
                        }
                        lesson.answerUrl.transitionUrl = textUrl.getString( "transitionUrl")
                    }
                    if(!jObj.isNull("answerLimitDate"))
                        lesson.answerLimitDate = jObj.getString("answerLimitDate")

                    // Server order is kept, after the optional summary item.
                    lessonQuery.add(lesson)
                }
                lessonAttendanceHistory.lessonList = lessonQuery
                lessonScheduleSubject.onNext(lessonAttendanceHistory)
            }
        }

    }

    /**
     * Every failure is reported, whatever its access kind, and detail is not carried into the
     * error pair.
     */
    override fun errorLoaded(code: Int, message: String, accessKind: Int, detail: String) {
        val item:ResponseErrorPair = ResponseErrorPair()
        item.apiResposeCode = code
        item.message = message
        errorSubject.onNext(item)
    }

    fun getLesson(map: HashMap<String, String>) {
        // The flag is true only when displayCount is present and parses to 0. A non-numeric value
        // such as "abc" makes toInt throw NumberFormatException before any request is sent.
        hasSearchOption = map.containsKey("displayCount") && map["displayCount"]?.toInt() == 0
        val option: HashMap<String, String> = HashMap()
        option.put("displayCount", "0")
        // The caller's map is sent as the request parameters.
        HttpRequestPostOkHttp(context, this, Constants.API_END_POINT_URL + Constants.ATTENDANCE_HISTORY_LIST_API, map, Constants.API_ACCESS_KIND_LESSON_ATTENDANCE_HISTORY)
    }

    /**
     * Assigns each listed field from source onto item and returns that same item instance, not a
     * new one; any Lesson field not listed here keeps item's own value.
     */
    fun setLessonData(item: Lesson, source: Lesson): Lesson {
        item.lessonOptionData= source.lessonOptionData
        item.lessonScheduleId= source.lessonScheduleId
        item.lessonReserveId= source.lessonReserveId
        item.reserveEnableFlg= source.reserveEnableFlg
        item.cancelEnableFlg= source.cancelEnableFlg
        item.reservedFlg= source.reservedFlg
        item.lessonDate= source.lessonDate
        item.lessonDateWeek= source.lessonDateWeek
        item.lessonTime= source.lessonTime
        item.studioName= source.studioName
        item.lessonStudioName= source.lessonStudioName
        item.lessonName= source.lessonName
        item.imageLink= source.imageLink
        item.strength= source.strength
        item.instructorName= source.instructorName
        item.instructorKbn= source.instructorKbn
        item.tenMinutesYogaIcon= source.tenMinutesYogaIcon
        item.tenMinutesYogaName= source.tenMinutesYogaName
        item.tenMinutesYogaDisplay= source.tenMinutesYogaDisplay
        item.tenMinutesYogaTitleName= source.tenMinutesYogaTitleName
        item.lessonKbn= source.lessonKbn
        item.lessonScheduleVersionNo= source.lessonScheduleVersionNo
        item.reserveStatusKbn= source.reserveStatusKbn
        item.cancelWaitOrder= source.cancelWaitOrder
        item.addChargeFlg= source.addChargeFlg
        item.addChargeFee= source.addChargeFee
        item.lessonMemberHistoryKbn= source.lessonMemberHistoryKbn
        item.answerKbn= source.answerKbn
        item.answerUrl= source.answerUrl
        item.answerLimitDate= source.answerLimitDate
        return item

    }
}
