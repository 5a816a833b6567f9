/*
 * Turns the home calendar API response into month pages of day cells and publishes them to
 * subscribers. getCalendarScheduleFromApi starts a POST with this object as the delegate, and
 * loaded and errorLoaded act only on the calendar access kind. Any other access kind is ignored. A
 * parsed list goes to calendarScheduleSubject, and a failure goes to calendarScheduleErrorSubject.
 * Both are PublishSubjects, which do not replay, so a caller must subscribe before requesting or
 * the emission is lost.
 */
package jp.co.cyvarel.lava.yoga.usecase.home

import android.content.Context

import androidx.databinding.ObservableArrayList

import java.util.Calendar
import java.util.Date
import java.util.HashMap

import jp.co.cyvarel.lava.yoga.config.Constants
import jp.co.cyvarel.lava.yoga.helper.UtilTrans
import jp.co.cyvarel.lava.yoga.repository.network.HttpRequestPostOkHttp
import jp.co.cyvarel.lava.yoga.usecase.delegate.UsecaseDelegate
import jp.co.cyvarel.lava.yoga.usecase.entity.CalendarEachItem
import jp.co.cyvarel.lava.yoga.usecase.entity.CalenderViewList
import jp.co.cyvarel.lava.yoga.usecase.entity.ResponseErrorPair

import org.json.JSONObject

import rx.subjects.PublishSubject

class CalendarScheduleUseCase(val context: Context) : UsecaseDelegate {
    /**
     * Emits one complete list per successful response, and subscribers reach it through
     * getCalendarScheduleSubject.
     */
    private val calendarScheduleSubject: PublishSubject<ObservableArrayList<CalenderViewList>> =
        PublishSubject.create<ObservableArrayList<CalenderViewList>>()
    private val calendarScheduleErrorSubject: PublishSubject<ResponseErrorPair> =
        PublishSubject.create<ResponseErrorPair>()

    /**
     * Keys are read with getJSONArray, getInt and getString, which throw JSONException when a key
     * is missing. So a response without calendarInfoList, year, month, calendar, day, holidayKbn
     * or dayKbn aborts the whole parse, and nothing is emitted.
     */
    override fun loaded(jsonObject: JSONObject, accessKind: Int) {
        when(accessKind){
            Constants.API_ACCESS_KIND_CALENDAR_LIST -> {

                val calendarList = ObservableArrayList<CalenderViewList>()

                val jsonArray = jsonObject.getJSONArray("calendarInfoList")
                val nLen = jsonArray.length()
                var i = 0
                while (i < nLen) {
                    // One CalenderViewList is built per month entry, in response order.
                    val calendarItem = CalenderViewList()

                    val jObj = jsonArray.get(i) as JSONObject

                    var year = jObj.getInt("year")
                    val month = jObj.getInt("month")
                    // Zero-pads the month to two digits, so month 3 gives "03" and the date
                    // strings built for the weekday lookup have a fixed month width.
                    val monthText = String.format("%02d", month)
                    val monthItem = jObj.getJSONArray("calendar")
                    val dayList = ObservableArrayList<CalendarEachItem>()
                    //1日の曜日取得（日曜日は週の最後として扱う）
                    var first_week = UtilTrans.changeFormatToWeekIndex("${year}/${monthText}/01")
                    // Moves index 0 to the end of the week, so the grid starts at index 1 and the
                    // loop below adds first_week - 1 blank cells. For example, index 0 becomes 7
                    // and gives six blanks, index 3 gives two, and index 1 gives the empty range
                    // 1..0, so no blanks.
                    if (first_week == 0) {
                        first_week = 7
                    }

                    //余白調整
                    (1..first_week - 1).forEach {
                        val item = CalendarEachItem()
                        // A blank day string marks a padding cell with no date, and its week and
                        // dayStatus keep their defaults.
                        item.day = ""
                        dayList.add(item)
                    }

                    var m = 0
                    while (m < monthItem.length()) {
                        val jObjDay = monthItem.get(m) as JSONObject

                        val item = CalendarEachItem()
                        // day must be a numeric string, because it is put into the weekday lookup
                        // and later parsed with toInt(), which throws NumberFormatException
                        // otherwise.
                        item.day = jObjDay.getString("day")
                        item.holidayKbn = jObjDay.getInt("holidayKbn")
                        item.dayKbn = jObjDay.getInt("dayKbn")

                        // The day is inserted exactly as the response gives it, so an unpadded "5"
                        // yields "year/03/5". Whether the lookup accepts that form depends on
                        // UtilTrans.
                        val week = UtilTrans.changeFormatToWeekIndex("${year}/${monthText}/${item.day}")
                        item.week = week

                        val targetCalendar = java.util.Calendar.getInstance()
                        targetCalendar.time = Date()
                        val dateCalendar = Calendar.getInstance()
                        dateCalendar.set(year, month - 1, item.day!!.toInt())

                        // dayKbn takes priority over the weekday. 5 gives status 0, 3 and 4 give
                        // status 4, and only other values fall through to the weekday index: 6
                        // gives 2, 0 gives 3, and 1 to 5 give 1. For example, dayKbn 1 on index 6
                        // gives 2. An index outside 0..6 leaves dayStatus unchanged, and
                        // holidayKbn is stored but not consulted here.
                        if (item.dayKbn == 5){
                            item.dayStatus = 0
                        } else if (item.dayKbn == 4) {
                            item.dayStatus = 4
                        } else if (item.dayKbn == 3) {
                            item.dayStatus = 4
                        } else if (week == 6) {
                            // 土曜日
                            item.dayStatus = 2
                        } else if (week == 0) {
                            // 日曜日
                            item.dayStatus = 3
                        } else if (week in 1..5) {
                            // 平日
                            item.dayStatus = 1
                        }
                        dayList.add(item)
                        m++
                    }

                    // Year and month are stored as strings, and the month keeps its zero-padded
                    // form.
                    calendarItem.year = year.toString()
                    calendarItem.month = monthText
                    calendarItem.dayList = dayList
                    calendarList.add(calendarItem)

                    i++
                }

                // Emitted once, after all months are built. An empty calendarInfoList emits an
                // empty list.
                calendarScheduleSubject.onNext(calendarList)
            }
        }
    }

    /**
     * Only the calendar access kind is forwarded, and detail is not copied into ResponseErrorPair.
     */
    override fun errorLoaded(code: Int, message: String, accessKind: Int, detail: String) {
        when (accessKind) {
            Constants.API_ACCESS_KIND_CALENDAR_LIST -> {
                val errorObject = ResponseErrorPair()
                errorObject.apiResposeCode = code
                errorObject.message = message
                calendarScheduleErrorSubject.onNext(errorObject)
            }
        }
    }

    fun getCalendarScheduleSubject(): PublishSubject<ObservableArrayList<CalenderViewList>> {
        return calendarScheduleSubject
    }

    fun getCalendarScheduleErrorSubject(): PublishSubject<ResponseErrorPair> {
        return calendarScheduleErrorSubject
    }

    /**
     * Sends an empty parameter map. The HttpRequestPostOkHttp instance is not kept; this use case
     * and the calendar access kind are passed so that the reply can be matched by the delegate
     * methods above.
     */
    fun getCalendarScheduleFromApi() {
        val params = HashMap<String, String>()
        HttpRequestPostOkHttp(
            context,
            this,
            Constants.API_END_POINT_URL + Constants.HOME_CALENDAR_API,
            params,
            Constants.API_ACCESS_KIND_CALENDAR_LIST
        )
    }
}
