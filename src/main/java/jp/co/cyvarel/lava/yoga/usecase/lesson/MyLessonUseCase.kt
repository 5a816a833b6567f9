/*
 * Fetches the member's reserved lessons and turns the JSON reply into a list of Lesson objects for
 * observers. getLesson posts the given parameters with this object as the delegate and the
 * reserved-list access kind. A successful reply arrives in loaded, which parses lessonInfoList and
 * emits the list on lessonScheduleSubject. A failure arrives in errorLoaded and is emitted on
 * errorSubject. Unlike the cancel-history use case, the list always begins with a blank Lesson,
 * and the reservation state (flags, waiting order and extra charges) is parsed too.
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
import jp.co.cyvarel.lava.yoga.usecase.entity.ResponseErrorPair

import org.json.JSONObject

import rx.subjects.PublishSubject

class MyLessonUseCase(val context: Context) : UsecaseDelegate {
    // lesson list
    var lessonScheduleSubject = PublishSubject.create<ObservableArrayList<Lesson>>()
        private set
    // error
    var errorSubject = PublishSubject.create<ResponseErrorPair>()
        private set

    /**
     * Only the reserved-list access kind is handled; replies for any other kind emit nothing.
     */
    override fun loaded(jsonObject: JSONObject, accessKind: Int) {
        when (accessKind) {
        // 予約一覧取得
            Constants.API_ACCESS_KIND_LESSON_LIST -> {
                val lessonList = ObservableArrayList<Lesson>()

                // getJSONArray throws if lessonInfoList is missing or is not an array, and then no
                // list is emitted.
                val jarray = jsonObject.getJSONArray("lessonInfoList")

                // 先頭に空のレッスンを追加する
                lessonList.add(Lesson())

                // Because the blank entry is added first, array element i ends up at list index i
                // + 1, and an empty array yields a one-element list.
                for (i in 0..jarray.length() - 1) {
                    // Every read below is guarded by isNull, so absent or null keys leave the
                    // values Lesson() starts with.
                    val lesson = Lesson()
                    // Each element must be a JSON object; anything else fails the cast and stops
                    // the whole parse.
                    val jObj = jarray.get(i) as JSONObject

                    /*
                    予約可否
                     */
                    if (!jObj.isNull("reserveEnableFlg")) {
                        // A value that getBoolean cannot read as a boolean throws here, which
                        // aborts the parse of the whole reply.
                        lesson.reserveEnableFlg = jObj.getBoolean("reserveEnableFlg")
                    }

                    /*
                    キャンセル可否
                     */
                    if (!jObj.isNull("cancelEnableFlg")) {
                        lesson.cancelEnableFlg = jObj.getBoolean("cancelEnableFlg")
                    }

                    /*
                    予約済み判定
                     */
                    if (!jObj.isNull("reservedFlg")) {
                        lesson.reservedFlg = jObj.getBoolean("reservedFlg")
                    }
                    /*
                    レッスンスケジュールID
                     */
                    if (!jObj.isNull("lessonScheduleId")) {
                        lesson.lessonScheduleId = jObj.getInt("lessonScheduleId")
                    }

                    /*
                    レッスン予約ID
                     */
                    if (!jObj.isNull("lessonReserveId")) {
                        lesson.lessonReserveId = jObj.getInt("lessonReserveId")
                    }

                    /*
                    レッスン実施日
                     */
                    if (!jObj.isNull("lessonDate")) {
                        lesson.lessonDate = jObj.getString("lessonDate")

                        lesson.lessonDate = lesson.lessonDate
                    }

                    /*
                    レッスン実施時間
                     */
                    if (!jObj.isNull("lessonTime")) {
                        lesson.lessonTime = jObj.getString("lessonTime")
                    }

                    /*
                    店舗名
                     */
                    if (!jObj.isNull("studioName")) {
                        lesson.studioName = jObj.getString("studioName")
                    }

                    /*
                    レッスン実施店舗名
                     */
                    if (!jObj.isNull("lessonStudioName")) {
                        lesson.lessonStudioName = jObj.getString("lessonStudioName")
                    }

                    /*
                    レッスン名前
                     */
                    if (!jObj.isNull("lessonName")) {
                        lesson.lessonName = jObj.getString("lessonName")
                    }

                    /*
                    リンク情報
                     */
                    if (!jObj.isNull("textUrl")) {
                        val urlObj = jObj.getJSONObject("textUrl")

                        if (!urlObj.isNull("transitionKbn")) {
                            // transitionKbn values 1 to 4 map to NOTHING, NATIVE, WEBVIEW and
                            // WEBTO; any other number, e.g. 0, also gives NOTHING.
                            lesson.imageLink.transitionType = when (urlObj.getInt("transitionKbn")) {
                                1 -> ExtensionUtils.Companion.TransitionType.NOTHING
                                2 -> ExtensionUtils.Companion.TransitionType.NATIVE
                                3 -> ExtensionUtils.Companion.TransitionType.WEBVIEW
                                4 -> ExtensionUtils.Companion.TransitionType.WEBTO
                                else -> ExtensionUtils.Companion.TransitionType.NOTHING
                            }
                        }

                        if (!urlObj.isNull("transitionUrl")) {
                            lesson.imageLink.transitionUrl = urlObj.getString("transitionUrl")
                        }

                        if (!urlObj.isNull("text")) {
                            lesson.imageLink.urlText = urlObj.getString("text")
                        }
                    }

                    /*
                    強度
                     */
                    if (!jObj.isNull("strength")) {
                        lesson.strength = jObj.getString("strength")
                    }

                    /*
                    インストラクタ名
                     */
                    if (!jObj.isNull("instructorName")) {
                        lesson.instructorName = jObj.getString("instructorName")
                    }

                    /*
                    人気インストラクター
                     */
                    if (!jObj.isNull("topInstructorKbn") && jObj.getBoolean("topInstructorKbn")) {
                        // The badge drawable is set only when the flag is present and true.
                        lesson.instructorKbn = R.drawable.icon_lesson_03
                    }

                    /*
                    10分ヨガ区分ID(1:通常, 2:10分ヨガ(レッスン前), 3:10分ヨガ(レッスン後))
                     */
                    if (!jObj.isNull("tenMinutesYogaKbn")) {
                        val kbn = jObj.getInt("tenMinutesYogaKbn")

                        // Worked case: tenMinutesYogaKbn 2 sets the icon, copies
                        // tenMinutesYogaName when given, turns display on and titles it レッスン前; a
                        // value of 1 leaves all four untouched.
                        if (kbn == 2 || kbn == 3) {
                            lesson.tenMinutesYogaIcon = R.drawable.icon_lesson_01

                            if (!jObj.isNull("tenMinutesYogaName")) {
                                lesson.tenMinutesYogaName = jObj.getString("tenMinutesYogaName")
                            }
                            lesson.tenMinutesYogaDisplay = true
                        }

                        when (kbn) {
                            2 -> lesson.tenMinutesYogaTitleName = "レッスン前"
                            3 -> lesson.tenMinutesYogaTitleName = "レッスン後"
                        }
                    }

                    /*
                    レッスン情報区分(スケジュールレッスン=1、代理予約レッスン=2、ライザップ未払い=3、Gift未払い=4)
                     */
                    if (!jObj.isNull("lessonKbn")) {
                        //スケジュールレッスン＝なし
                        val kbn = jObj.getInt("lessonKbn")
                        // Kinds 2, 3 and 4 each select a drawable id; kind 1 and unknown numbers
                        // keep lessonKbn as created.
                        when (kbn) {
                            2 -> {
                                //代理予約レッスン
                                lesson.lessonKbn = R.drawable.icon_lesson_02
                            }
                            3 -> {
                                //ライザップ
                                lesson.lessonKbn = R.drawable.icon_lesson_04
                            }
                            4 -> {
                                lesson.lessonKbn = R.drawable.icon_lesson_05
                            }
                        }
                    }

                    /*
                    予約ステータス区分
                    */
                    if (!jObj.isNull("reserveStatusKbn")) {
                        // Kept as the raw integer, unlike lessonKbn, which is turned into a
                        // drawable id.
                        lesson.reserveStatusKbn = jObj.getInt("reserveStatusKbn")
                    }

                    /*
                    キャンセル待ち順番
                    */
                    if (!jObj.isNull("cancelWaitOrder")) {
                        lesson.cancelWaitOrder = jObj.getInt("cancelWaitOrder")
                    }
                    // Only this parse fills the reservation version number; setLessonData in the
                    // cancel use case does not copy it.
                    if (!jObj.isNull("lessonReserveVersionNo")) {
                        lesson.lessonReserveVersionNo = jObj.getInt("lessonReserveVersionNo")
                    }

                    /*
                    追加料金フラグ	(0:追加料金なし, 1:追加料金あり)
                    */
                    if (!jObj.isNull("addChargeFlg")) {
                        // Kept as an integer flag rather than a boolean, with 0 and 1 as listed
                        // above.
                        lesson.addChargeFlg = jObj.getInt("addChargeFlg")
                    }

                    /*
                    追加料金
                    */
                    if (!jObj.isNull("addChargeFee")) {
                        lesson.addChargeFee = jObj.getInt("addChargeFee")
                    }

                    /*
                    レッスン情報メッセージ
                    */
                    if (!jObj.isNull("lessonInfoMessage")) {
                        // Of the two use cases, only this one fills the info message.
                        lesson.lessonInfoMessage = jObj.getString("lessonInfoMessage")
                    }


                    lessonList.add(lesson)
                }
                // The list is emitted once, only after every element has parsed.
                lessonScheduleSubject.onNext(lessonList)
            }
        }
    }

    /**
     * Copies only the code and message into a new ResponseErrorPair and pushes it to errorSubject,
     * whatever the access kind.
     */
    override fun errorLoaded(code: Int, message: String, accessKind: Int, detail: String) {
        val error = ResponseErrorPair()
        error.apiResposeCode = code
        error.message = message
        this.errorSubject.onNext(error)
    }

    /**
     * Sends the map unchanged. No parameter is inspected here, because the blank leading entry is
     * added on every reply.
     */
    fun getLesson(map: HashMap<String, String>) {
        HttpRequestPostOkHttp(context,
                this,
                Constants.API_END_POINT_URL + Constants.RESERVED_LESSON_LIST_API,
                map,
                Constants.API_ACCESS_KIND_LESSON_LIST)
    }

}
