/*
 * Issues the lesson cancel, booking and waiting-list requests and turns their delegate callbacks
 * into Rx events. Each do method builds a parameter map and constructs HttpRequestPostOkHttp with
 * itself as delegate and a distinct access kind, and loaded and errorLoaded use that kind to pick
 * a subject. Successes go to one Boolean subject per action, while errors from all three share
 * resultErrorSubject. Because these are PublishSubjects, callers must subscribe before starting a
 * request or the result is lost.
 */
package jp.co.cyvarel.lava.yoga.usecase.common

import android.content.Context
import jp.co.cyvarel.lava.yoga.config.Constants
import jp.co.cyvarel.lava.yoga.repository.network.HttpRequestPostOkHttp
import jp.co.cyvarel.lava.yoga.usecase.delegate.UsecaseDelegate
import jp.co.cyvarel.lava.yoga.usecase.entity.Lesson
import jp.co.cyvarel.lava.yoga.usecase.entity.ResponseErrorPair
import org.json.JSONObject
import rx.subjects.PublishSubject

class CalendarUseCase(val context: Context) : UsecaseDelegate {
    private var bookingSubject = PublishSubject.create<Boolean>()
    private var cancelWaitBookingSubject = PublishSubject.create<Boolean>()
    private var cancelSubject = PublishSubject.create<Boolean>()
    private var errorSubject = PublishSubject.create<ResponseErrorPair>()

    /**
     * Only the emitted true matters here: the response JSON is not read, and unknown access kinds
     * are ignored.
     */
    override fun loaded(jsonObject: JSONObject, accessKind: Int) {
        when (accessKind) {
            Constants.API_ACCESS_KIND_LESSON_CANCEL -> {
                cancelSubject.onNext(true)
            }
            Constants.API_ACCESS_KIND_LESSON_BOOK -> {
                bookingSubject.onNext(true)
            }
            Constants.API_ACCESS_KIND_LESSON_WAITING_LIST -> {
                cancelWaitBookingSubject.onNext(true)
            }

        }
    }

    fun bookingResultSubject(): PublishSubject<Boolean> = bookingSubject

    fun cancelWaitBookingResultSubject(): PublishSubject<Boolean> = cancelWaitBookingSubject

    fun cancelResultSubject(): PublishSubject<Boolean> = cancelSubject

    /**
     * Errors arrive off the main thread when the device is offline or the call fails, but on the
     * main thread for server responses; detail is not forwarded, and errors for other access kinds
     * are dropped.
     */
    override fun errorLoaded(code: Int, message: String, accessKind: Int, detail: String) {
        when(accessKind) {
            Constants.API_ACCESS_KIND_LESSON_CANCEL, Constants.API_ACCESS_KIND_LESSON_BOOK, Constants.API_ACCESS_KIND_LESSON_WAITING_LIST -> {
                val error = ResponseErrorPair()
                error.apiResposeCode = code
                error.message = message
                errorSubject.onNext(error)
            }
        }
    }

    fun resultErrorSubject(): PublishSubject<ResponseErrorPair> {
        return errorSubject
    }

    /**
     * Returns at once; the outcome arrives later through cancelResultSubject or
     * resultErrorSubject.
     */
    fun doCancelLesson(lesson: Lesson) {
        val params = HashMap<String, String>()
        params["lessonReserveId"] = "${lesson.lessonReserveId}"
        params["reserveStatusKbn"] = "${lesson.reserveStatusKbn}"
        params["lessonReserveVersionNo"] = "${lesson.lessonReserveVersionNo}"
        HttpRequestPostOkHttp(context, this, Constants.API_END_POINT_URL + Constants.LESSON_CANCEL_API, params, Constants.API_ACCESS_KIND_LESSON_CANCEL)
    }

    /**
     * Sends the same fields to the same endpoint as doBookLesson; only the access kind differs,
     * and it routes success to cancelWaitBookingSubject instead of bookingSubject.
     */
    fun doWaitinListlLesson(lesson: Lesson, lessonSearchKbn: Int = Constants.LESSON_SEARCH_KBN_TODAY) {
        val params = HashMap<String, String>()
        params["lessonScheduleId"] = "${lesson.lessonScheduleId}"
        params["reserveStatusKbn"] = "${lesson.reserveStatusKbn}"
        params["lessonSearchKbn"] = "${lessonSearchKbn}"
        params["lessonScheduleVersionNo"] = "${lesson.lessonScheduleVersionNo}"
        HttpRequestPostOkHttp(context, this, Constants.API_END_POINT_URL + Constants.LESSON_RESERVE_API, params, Constants.API_ACCESS_KIND_LESSON_WAITING_LIST)
    }

    fun doBookLesson(lesson: Lesson, lessonSearchKbn: Int = Constants.LESSON_SEARCH_KBN_TODAY) {
        val params = HashMap<String, String>()
        params["lessonScheduleId"] = "${lesson.lessonScheduleId}"
        params["reserveStatusKbn"] = "${lesson.reserveStatusKbn}"
        params["lessonSearchKbn"] = "${lessonSearchKbn}"
        params["lessonScheduleVersionNo"] = "${lesson.lessonScheduleVersionNo}"
        HttpRequestPostOkHttp(context, this, Constants.API_END_POINT_URL + Constants.LESSON_RESERVE_API, params, Constants.API_ACCESS_KIND_LESSON_BOOK)
    }
}
