/*
 * Fetches a member's lesson cancellation history and turns the JSON reply into a list of Lesson
 * objects for subscribers. getLessonCancel first records whether the request asks for a display
 * count of zero. It then sends the POST with this object as the delegate. The reply comes back
 * through loaded, which builds the list and emits it on lessonScheduleSubject, or through
 * errorLoaded, which emits on errorSubject. The hasSearchOption flag is shared between a request
 * and its reply, so it holds whatever the latest getLessonCancel call set when loaded runs.
 * setLessonData copies the display fields of one Lesson onto another.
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

class MyLessonCancelUseCase(val context: Context) : UsecaseDelegate {
    // lesson list
    var lessonScheduleSubject = PublishSubject.create<ObservableArrayList<Lesson>>()
        private set
    // error
    var errorSubject = PublishSubject.create<ResponseErrorPair>()
        private set

    /** displayCount が 0 の場合、先頭に空のレッスンを追加する */
    private var hasSearchOption: Boolean = false

    /**
     * Only the cancel-history access kind is handled; any other accessKind is ignored and nothing
     * is emitted.
     */
    override fun loaded(jsonObject: JSONObject, accessKind: Int) {
        when (accessKind) {
        // キャンセル履歴一覧取得
            Constants.API_ACCESS_KIND_LESSON_CANCEL_HISTORY -> {
                val lessonList = ObservableArrayList<Lesson>()

                // getJSONArray throws if cancelHistoryList is missing or is not an array, and in
                // that case no list is emitted.
                val jarray = jsonObject.getJSONArray("cancelHistoryList")

                // When the last request had displayCount "0", the emitted list starts with a blank
                // Lesson ahead of the real entries, so array element i lands at list index i + 1.
                if (hasSearchOption) {
                    lessonList.add(Lesson())
                }

                // An empty array gives the range 0..-1, so the loop is skipped and the list holds
                // only the optional blank entry.
                for (i in 0..jarray.length() - 1) {
                    // Each read below is guarded by isNull, so a key that is absent or null leaves
                    // whatever value Lesson() starts with.
                    val lesson = Lesson()
                    // Each array element must be a JSON object; anything else fails the cast and
                    // stops the parse.
                    val jObj = jarray.get(i) as JSONObject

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
                            // WEBTO; any other number also falls back to NOTHING, e.g. 7 gives
                            // NOTHING.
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
                        // The badge is set only when the flag is present and true; false or absent
                        // leaves instructorKbn as created.
                        lesson.instructorKbn = R.drawable.icon_lesson_03
                    }

                    /*
                    10分ヨガ区分ID(1:通常, 2:10分ヨガ(レッスン前), 3:10分ヨガ(レッスン後))
                     */
                    if (!jObj.isNull("tenMinutesYogaKbn")) {
                        val kbn = jObj.getInt("tenMinutesYogaKbn")

                        // Worked case: tenMinutesYogaKbn 3 sets the icon, copies
                        // tenMinutesYogaName if given, marks the item for display and titles it
                        // レッスン後; a value of 1, or any other number, sets none of these.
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
                    回答結果
                     */
                    if (!jObj.isNull("answerKbn")) {
                        lesson.answerKbn = jObj.getInt("answerKbn")
                    }

                    /*
                    レッスン情報区分(スケジュールレッスン=1、代理予約レッスン=2、ライザップ未払い=3、Gift未払い=4)
                     */
                    if (!jObj.isNull("lessonKbn")) {
                        //スケジュールレッスン＝なし
                        val kbn = jObj.getInt("lessonKbn")
                        // Kinds 2, 3 and 4 each select their own drawable id; kind 1 and unknown
                        // values leave lessonKbn as created.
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

                    // Unlike the fields above, this one is read without an isNull check, so every
                    // entry must carry an integer lessonMemberHistoryKbn; otherwise getInt throws
                    // and no list is emitted for the reply.
                    lesson.lessonMemberHistoryKbn = jObj.getInt("lessonMemberHistoryKbn")

                    lessonList.add(lesson)
                }
                // The list is emitted once, only after every entry has parsed.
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

    fun getLessonCancel(map: HashMap<String, String>) {
        // 検索条件が存在するかのチェック
        val displayCount = map["displayCount"]
        // Examples: displayCount "0" sets the flag, while "20" or a missing key clears it. A value
        // that is not a whole number makes toInt throw before any request is sent. loaded reads
        // the flag later, so a second call made before the first reply arrives changes how that
        // first reply is built.
        this.hasSearchOption = map.containsKey("displayCount") && displayCount?.toInt() == 0

        // Passes this object as the delegate together with the cancel-history access kind, which
        // is the kind loaded matches on.
        HttpRequestPostOkHttp(context,
                this,
                Constants.API_END_POINT_URL + Constants.CANCEL_HISTORY_LIST_API,
                map,
                Constants.API_ACCESS_KIND_LESSON_CANCEL_HISTORY)
    }

    /**
     * Copies source onto item field by field and returns item itself, so a caller can update an
     * existing list element in place. lessonReserveVersionNo and lessonInfoMessage, which
     * MyLessonUseCase fills, are not among the copied fields.
     */
    fun setLessonData(item: Lesson, source: Lesson): Lesson {
        item.lessonOptionData = source.lessonOptionData

        /*
        レッスンスケジュールID
         */
        item.lessonScheduleId = source.lessonScheduleId

        /*
        レッスン予約ID
         */
        item.lessonReserveId = source.lessonReserveId

        //予約可否フラグ
        item.reserveEnableFlg = source.reserveEnableFlg

        //キャンセル可否フラグ
        item.cancelEnableFlg = source.cancelEnableFlg

        //予約済み判定フラグ
        item.reservedFlg = source.reservedFlg

        /*
        レッスン実施日
         */
        item.lessonDate = source.lessonDate

        //曜日
        item.lessonDateWeek = source.lessonDateWeek

        /*
        レッスン実施時間
         */
        item.lessonTime = source.lessonTime

        /*
        店舗名
         */
        item.studioName = source.studioName

        /*
        レッスン実施店舗名
         */
        item.lessonStudioName = source.lessonStudioName

        /*
        レッスン名前
         */
        item.lessonName = source.lessonName

        /*
        リンク情報
         */
        item.imageLink = source.imageLink

        /*
        強度
         */
        item.strength = source.strength

        /*
        インストラクタ名
         */
        item.instructorName = source.instructorName

        /*
        人気インストラクター
         */
        item.instructorKbn = source.instructorKbn

        /*
        10分ヨガ区分ID(1:通常, 2:10分ヨガ(レッスン前), 3:10分ヨガ(レッスン後))
         */
        item.tenMinutesYogaIcon = source.tenMinutesYogaIcon
        //10分ヨガ名称
        item.tenMinutesYogaName = source.tenMinutesYogaName
        //10分ヨガ表示
        item.tenMinutesYogaDisplay = source.tenMinutesYogaDisplay
        //10分ヨガタイトル
        item.tenMinutesYogaTitleName = source.tenMinutesYogaTitleName

        /*
        レッスン情報区分(スケジュールレッスン=1、代理予約レッスン=2、ライザップ未払い=3、Gift未払い=4)
        */
        item.lessonKbn = source.lessonKbn

        //レッスンスケジュールバージョン
        item.lessonScheduleVersionNo = source.lessonScheduleVersionNo

        /*
        予約ステータス区分
        */
        item.reserveStatusKbn = source.reserveStatusKbn

        /*
        キャンセル待ち順番
        */
        item.cancelWaitOrder = source.cancelWaitOrder

        /*
        追加料金フラグ	(0:追加料金なし, 1:追加料金あり)
        */
        item.addChargeFlg = source.addChargeFlg

        //料金
        item.addChargeFee = source.addChargeFee

        // Of the two use cases, only the cancel-history parse fills this value; copying it keeps
        // it with the lesson.
        item.lessonMemberHistoryKbn = source.lessonMemberHistoryKbn

        //回答結果
        item.answerKbn = source.answerKbn

        return item
    }

}
