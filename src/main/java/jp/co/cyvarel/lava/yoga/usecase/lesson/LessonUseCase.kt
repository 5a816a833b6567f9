/*
 * Sends POST requests to the lesson, studio, instructor, calendar and reservation endpoints, and
 * turns each response into list or entity objects that it pushes onto RxJava PublishSubjects. Each
 * request method builds an HttpRequestPostOkHttp with this class as its UsecaseDelegate and a
 * Constants access kind. The reply comes back through loaded, which picks a parser by that kind
 * and emits the result, or through errorLoaded, which emits a ResponseErrorPair. The search flags
 * are the only state shared between request and response: each search call records whether
 * displayCount was zero, and loaded restores the matching flag before parsing. Observers must
 * subscribe before a response arrives, because PublishSubject does not replay earlier values.
 */
package jp.co.cyvarel.lava.yoga.usecase.lesson

import android.content.Context

import androidx.databinding.ObservableArrayList
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider

import java.util.Calendar
import java.util.Date

import jp.co.cyvarel.lava.yoga.config.Constants
import jp.co.cyvarel.lava.yoga.R
import jp.co.cyvarel.lava.yoga.helper.ExtensionUtils
import jp.co.cyvarel.lava.yoga.helper.UtilTrans
import jp.co.cyvarel.lava.yoga.presentation.common.viewModel.SharedViewModel
import jp.co.cyvarel.lava.yoga.repository.network.HttpRequestPostOkHttp
import jp.co.cyvarel.lava.yoga.usecase.delegate.UsecaseDelegate
import jp.co.cyvarel.lava.yoga.usecase.entity.CalendarEachItem
import jp.co.cyvarel.lava.yoga.usecase.entity.CalenderViewList
import jp.co.cyvarel.lava.yoga.usecase.entity.Instructor
import jp.co.cyvarel.lava.yoga.usecase.entity.Lesson
import jp.co.cyvarel.lava.yoga.usecase.entity.LessonCategory
import jp.co.cyvarel.lava.yoga.usecase.entity.LessonOptionData
import jp.co.cyvarel.lava.yoga.usecase.entity.LessonStudio
import jp.co.cyvarel.lava.yoga.usecase.entity.ResponseErrorPair

import org.json.JSONArray
import org.json.JSONObject

import rx.subjects.PublishSubject

/**
 * Responses are told apart only by access kind, so two outstanding requests of the same kind emit
 * onto the same subject in whatever order loaded is called for them.
 */
class LessonUseCase(val context: Context) : UsecaseDelegate {
    /**
     * The cast throws ClassCastException unless context is a FragmentActivity; the ViewModel is
     * scoped to that activity, and its lessonSearchConditions are copied into the header Lessons
     * built by the parsers below.
     */
    private val sharedModel: SharedViewModel = ViewModelProvider(context as FragmentActivity).get(SharedViewModel::class.java)
    /**
     * Written by the three search calls and read when a kind 1 or 15 response is parsed. Before
     * parsing, loaded sets it from the flag the matching search call saved.
     */
    private var hasSearchOption: Boolean = false
    /**
     * Holds the flag from the latest getLessonSearch call so a later header-info or combination
     * call that overwrites hasSearchOption cannot change how a pending list response is parsed.
     */
    private var listSearchOption: Boolean = false
    /**
     * Same role as listSearchOption, but for getLessonSearchedCombination and its responses.
     */
    private var combinationSearchOption: Boolean = false

    val lessonStudioSubject = PublishSubject.create<ObservableArrayList<LessonStudio>>()
    /**
     * Receives failures of every request made here; subscribers tell them apart by the accessKind
     * stored in the pair.
     */
    val errorSubject = PublishSubject.create<ResponseErrorPair>()
    val lessonScheduleSubject = PublishSubject.create<ObservableArrayList<Lesson>>()
    /**
     * Emits a single Lesson that carries only option data and search conditions, with no lesson
     * row fields filled.
     */
    val lessonHeaderSubject = PublishSubject.create<Lesson>()
    val lessonListSearchedCombinationSubject = PublishSubject.create<ObservableArrayList<Lesson>>()
    val lessonCategorySubject = PublishSubject.create<ObservableArrayList<LessonCategory>>()
    /**
     * Shared by book, cancel and waiting-list requests; the emitted Int is the access kind itself,
     * so subscribers learn which action succeeded, and the response body is not parsed.
     */
    private val bookLessonSubject = PublishSubject.create<Int>()
    val lessonInstructorSubject = PublishSubject.create<ArrayList<Instructor>>()
    val topInstructorSubject = PublishSubject.create<ArrayList<Instructor>>()
    val calendarScheduleSubject = PublishSubject.create<ObservableArrayList<CalenderViewList>>()
    val lessonScheduleErrorSubject = PublishSubject.create<ResponseErrorPair>()

    /**
     * Returns the same subject instance, so subscribing through it sees every later emission.
     */
    fun bookLessonResultSubject(): PublishSubject<Int> = bookLessonSubject

    // accessKind is the value each request method below passes with its request
    override fun loaded(jsonObject: JSONObject, accessKind: Int) {
        // An access kind with no branch here is ignored, and nothing is emitted for it.
        when(accessKind){
            // The flag must be restored before parsing, because getDataLessonSearchedList reads
            // the field, not a parameter.
            Constants.API_ACCESS_KIND_LESSON_LIST -> { hasSearchOption = listSearchOption; lessonScheduleSubject.onNext(getDataLessonSearchedList(jsonObject )) }
            Constants.API_ACCESS_KIND_FAVORITE_STUDIO -> lessonStudioSubject.onNext(getDataFavoriteStudioList(jsonObject ))
            Constants.API_ACCESS_KIND_LESSON_CATEGORY -> lessonCategorySubject.onNext(getDataLessonCategoryList(jsonObject ))
            Constants.API_ACCESS_KIND_LESSON_BOOK -> bookLessonSubject.onNext(accessKind)
            Constants.API_ACCESS_KIND_LESSON_CANCEL -> bookLessonSubject.onNext(accessKind)
            Constants.API_ACCESS_KIND_LESSON_WAITING_LIST -> bookLessonSubject.onNext(accessKind)
            // The header parser does not read hasSearchOption, so no flag is restored here.
            Constants.API_ACCESS_KIND_LESSON_HEADER_INFO -> lessonHeaderSubject.onNext( getDataLessonSearchedHeader(jsonObject ))
            // Restores the combination search's own flag, so the list parser decides about the
            // header item by the request that produced this response.
            Constants.API_ACCESS_KIND_LESSON_SEARCHED_COMBINATION -> { hasSearchOption = combinationSearchOption; lessonListSearchedCombinationSubject.onNext(getDataLessonSearchedList(jsonObject )) }
            Constants.API_ACCESS_KIND_CALENDAR_LIST -> calendarScheduleSubject.onNext(getDataCalendarList(jsonObject ))
            Constants.API_ACCESS_KIND_LESSON_INSTRUCTOR_LIST -> lessonInstructorSubject.onNext(getDataInstructorList(jsonObject ))
            Constants.API_ACCESS_KIND_TOP_INSTRUCTOR_LIST -> topInstructorSubject.onNext(getDataInstructorList(jsonObject ))

        }
    }

    /**
     * Only code, message and access kind are carried to subscribers; detail is not stored in the
     * pair.
     */
    override fun errorLoaded(code: Int, message: String, accessKind: Int, detail: String) {
        val data = ResponseErrorPair()
        data.apiResposeCode = code
        data.accessKind = accessKind
        data.message = message
        errorSubject.onNext(data)
    }

    /**
     * The map is passed as the request parameters unchanged; the response reaches loaded tagged as
     * a favorite-studio request and is parsed by getDataFavoriteStudioList.
     */
    fun getLessonStudioFromApi(map: HashMap<String, String>) {
        HttpRequestPostOkHttp(
                context,
                this,
                Constants.API_END_POINT_URL + Constants.STUDIO_LIST_API,
                map,
                Constants.API_ACCESS_KIND_FAVORITE_STUDIO )
    }

    /**
     * The response reaches loaded as a category request and becomes the category list, which
     * begins with an extra entry for all lessons.
     */
    fun getLessonCategoryFromApi(map: HashMap<String, String>) {
        HttpRequestPostOkHttp(
                context,
                this,
                Constants.API_END_POINT_URL + Constants.LESSON_API,
                map,
                Constants.API_ACCESS_KIND_LESSON_CATEGORY )
    }
    /**
     * The response is parsed by getDataLessonSearchedList and emitted on lessonScheduleSubject.
     */
    fun getLessonSearch(map: HashMap<String, String>) {
        val displayCount = map["displayCount"]
        // A displayCount of "0" gives true and any other number gives false, as does a missing
        // key. A value that is not an integer makes toInt throw NumberFormatException before any
        // request is made.
        hasSearchOption = map.containsKey("displayCount") && displayCount != null && displayCount.toInt() == 0
        // Saved apart from hasSearchOption, because other search calls may overwrite that field
        // before this response arrives.
        listSearchOption = hasSearchOption
        HttpRequestPostOkHttp(
                context,
                this,
                Constants.API_END_POINT_URL + Constants.SEARCH_LESSON_API,
                map,
                Constants.API_ACCESS_KIND_LESSON_LIST )
    }
    /**
     * Uses the same endpoint as the list search but a different access kind, so loaded routes the
     * reply to getDataLessonSearchedHeader instead of the list parser.
     */
    fun getLessonSearchGetHeaderInfo(map: HashMap<String, String>) {
        val displayCount = map["displayCount"]
        // Kind 25 responses do not read this flag. Kind 1 and 15 parsing sets it from its own
        // request's flag first.
        hasSearchOption = map.containsKey("displayCount") && displayCount != null && displayCount.toInt() == 0
        HttpRequestPostOkHttp(
                context,
                this,
                Constants.API_END_POINT_URL + Constants.SEARCH_LESSON_API,
                map,
                Constants.API_ACCESS_KIND_LESSON_HEADER_INFO )
    }
    /**
     * Same endpoint and flag rule as getLessonSearch; the distinct access kind sends the result to
     * lessonListSearchedCombinationSubject.
     */
    fun getLessonSearchedCombination(map: HashMap<String, String>) {
        val displayCount = map.get("displayCount")
        hasSearchOption = map.containsKey("displayCount") && displayCount != null && displayCount.toInt() == 0
        combinationSearchOption = hasSearchOption
        HttpRequestPostOkHttp(
                context,
                this,
                Constants.API_END_POINT_URL + Constants.SEARCH_LESSON_API,
                map,
                Constants.API_ACCESS_KIND_LESSON_SEARCHED_COMBINATION )
    }
    /**
     * Shares the endpoint with getTopInstructorListFromApi; only the access kind differs, and it
     * decides whether the parsed list goes to lessonInstructorSubject or topInstructorSubject.
     */
    fun getLessonInstructorListFromApi(map: HashMap<String, String>) {
        HttpRequestPostOkHttp(
                context,
                this,
                Constants.API_END_POINT_URL + Constants.INSTRUCTOR_API,
                map,
                Constants.API_ACCESS_KIND_LESSON_INSTRUCTOR_LIST)
    }
    fun getTopInstructorListFromApi(map: HashMap<String, String>) {
        HttpRequestPostOkHttp(
                context,
                this,
                Constants.API_END_POINT_URL + Constants.INSTRUCTOR_API,
                map,
                Constants.API_ACCESS_KIND_TOP_INSTRUCTOR_LIST)
    }

    /**
     * The three values come from fields that getDataLessonSearchedList fills, so the Lesson should
     * come from a parsed search response; a Lesson whose fields were never set sends their default
     * values.
     */
    fun doCancelLesson(lesson: Lesson) {
        val hashMap = HashMap<String, String>()

        hashMap.put("lessonReserveId", lesson.lessonReserveId.toString())
        hashMap.put("reserveStatusKbn", lesson.reserveStatusKbn.toString())
        hashMap.put("lessonReserveVersionNo", lesson.lessonReserveVersionNo.toString())
        HttpRequestPostOkHttp(
                context,
                this,
                Constants.API_END_POINT_URL + Constants.LESSON_CANCEL_API,
                hashMap,
                Constants.API_ACCESS_KIND_LESSON_CANCEL)
    }
    /**
     * Sends the same endpoint and parameters as doBookLesson; only the access kind differs, so the
     * value emitted on bookLessonSubject shows which of the two finished.
     */
    fun doWaitinListlLesson( lesson: Lesson, lessonSearchKbn: Int = Constants.LESSON_SEARCH_KBN_TODAY) {
        val hashMap = HashMap<String, String>()

        hashMap.put("lessonScheduleId", lesson.lessonScheduleId.toString())
        hashMap.put("reserveStatusKbn", lesson.reserveStatusKbn.toString())
        hashMap.put("lessonSearchKbn", lessonSearchKbn.toString())
        hashMap.put("lessonScheduleVersionNo", lesson.lessonScheduleVersionNo.toString())
        HttpRequestPostOkHttp(
                context,
                this,
                Constants.API_END_POINT_URL + Constants.LESSON_RESERVE_API,
                hashMap,
                Constants.API_ACCESS_KIND_LESSON_WAITING_LIST)
    }
    /**
     * lessonSearchKbn defaults to Constants.LESSON_SEARCH_KBN_TODAY when the caller gives none.
     */
    fun doBookLesson(lesson: Lesson, lessonSearchKbn: Int = Constants.LESSON_SEARCH_KBN_TODAY) {
        val hashMap = HashMap<String, String>()

        hashMap.put("lessonScheduleId", lesson.lessonScheduleId.toString())
        hashMap.put("reserveStatusKbn", lesson.reserveStatusKbn.toString())
        hashMap.put("lessonSearchKbn", lessonSearchKbn.toString())
        hashMap.put("lessonScheduleVersionNo", lesson.lessonScheduleVersionNo.toString())

        HttpRequestPostOkHttp(
                context,
                this,
                Constants.API_END_POINT_URL + Constants.LESSON_RESERVE_API,
                hashMap,
                Constants.API_ACCESS_KIND_LESSON_BOOK)
    }
    /**
     * The response is parsed by getDataCalendarList, which has no null checks, so a reply missing
     * its calendar keys throws while being parsed.
     */
    fun getCalendarScheduleFromApi(hashMap: HashMap<String, String>) {
        HttpRequestPostOkHttp(
                context,
                this,
                Constants.API_END_POINT_URL + Constants.LESSON_CALENDAR_API,
                hashMap,
                Constants.API_ACCESS_KIND_CALENDAR_LIST )
    }
    /**
     * Reads the optional keys from the top-level response object, not from a lesson entry. In
     * org.json, isNull is true for both a missing key and a JSON null, so either case leaves the
     * LessonOptionData default in place.
     */
    private fun getLessonOptionData(jsonObjectItem: JSONObject): LessonOptionData {
        val optionData = LessonOptionData()
        if (!jsonObjectItem.isNull("campaignMessage")) {
            optionData.campaignMessage = jsonObjectItem.getString("campaignMessage")
        }
        if (!jsonObjectItem.isNull("precautionCancelMessage")) {
            optionData.precautionCancelMessage = jsonObjectItem.getString("precautionCancelMessage")
        }
        if (!jsonObjectItem.isNull("precautionMessage")) {
            optionData.precautionMessage = jsonObjectItem.getString("precautionMessage")
        }
        if (!jsonObjectItem.isNull("precautionNextMessage")) {
            optionData.precautionNextMessage = jsonObjectItem.getString("precautionNextMessage")
        }

        if (!jsonObjectItem.isNull("reserveEnableLessonTotalNum")) {
            optionData.reserveEnableLessonTotalNum = jsonObjectItem.getInt("reserveEnableLessonTotalNum")
        }
        if (!jsonObjectItem.isNull("reserveEnableLessonNum")) {
            optionData.reserveEnableLessonNum = jsonObjectItem.getInt("reserveEnableLessonNum")
        }
        if (!jsonObjectItem.isNull("reserveWaitLessonNum")) {
            optionData.reserveWaitLessonNum = jsonObjectItem.getInt("reserveWaitLessonNum")
        }
        if (!jsonObjectItem.isNull("totalCount")) {
            optionData.totalCount = jsonObjectItem.getInt("totalCount")
        }


        if (!jsonObjectItem.isNull("womenOnlyPrecautionMessage")) {
            // Each element is cast to String, so a number or object in the array throws
            // ClassCastException; the messages are appended in array order.
            val array = jsonObjectItem.getJSONArray("womenOnlyPrecautionMessage")

            val arrayLength = array.length()
            for (index in 0 until arrayLength) {
                val message = array.get(index) as String
                optionData.womenOnlyPrecautionMessage.add(message)
            }
        }


        return optionData
    }
    /**
     * If searchLessonList is missing or null, the result is empty and has no leading entry for all
     * lessons.
     */
    private fun getDataLessonCategoryList(jsonObject: JSONObject): ObservableArrayList<LessonCategory> {
        val list = ObservableArrayList<LessonCategory>()

        if (!jsonObject.isNull("searchLessonList")) {
            val lessonArray = jsonObject.getJSONArray("searchLessonList")

            //Pre-FirstItem
            val lessonItem = LessonCategory()
            // Id 0 marks the entry for all lessons, so a response with 3 categories yields 4
            // entries, and the server's entries start at index 1.
            lessonItem.lessonId = 0
            lessonItem.lessonName = context.getString(R.string.common_all)
            list.add(lessonItem)

            val lessonArrayLength = lessonArray.length()
            for (lessonIndex in 0 until lessonArrayLength) {
                val lessonItem = LessonCategory()
                val jsonObjectItem = lessonArray.get(lessonIndex) as JSONObject
                if (!jsonObjectItem.isNull("lessonId")) {
                    lessonItem.lessonId = jsonObjectItem.getInt("lessonId")
                }
                if (!jsonObjectItem.isNull("lessonName")) {
                    lessonItem.lessonName = jsonObjectItem.getString("lessonName")
                }
                list.add(lessonItem)
            }
        }
        return list
    }

    private fun getDataCalendarList(jsonObject: JSONObject): ObservableArrayList<CalenderViewList> {
        val dataCalendarList = ObservableArrayList<CalenderViewList>()
        // Unlike the other parsers, this one calls getJSONArray and getInt without isNull checks,
        // so any missing key throws JSONException and no list is emitted.
        val calendarInfoList = jsonObject.getJSONArray("calendarInfoList")
        val calendarInfoListLength = calendarInfoList.length()
        for (index in 0 until calendarInfoListLength) {
            val calendarItem = CalenderViewList()

            val jsonObjectItem = calendarInfoList.get(index) as JSONObject

            val year = jsonObjectItem.getInt("year")
            val month = jsonObjectItem.getInt("month")
            // Zero-pads the month, for example 3 becomes "03", for both the date strings built
            // below and the stored month fields.
            val monthString = String.format("%02d", month)

            val calendarList = jsonObjectItem.getJSONArray("calendar")
            val listDayItems = ObservableArrayList<CalendarEachItem>()
            // weekNum is the week index UtilTrans gives for the first of the month. Index 0 is
            // moved to 7, so the month's first day is preceded by weekNum - 1 blank cells: index 1
            // gives none, index 3 gives two, and index 0 gives six.
            var weekNum = UtilTrans.changeFormatToWeekIndex( "" + year + "/" + monthString + "/" + "01")
            //Adjust the position of Sunday
            if (weekNum == 0) {
                weekNum = 7
            }
            val endFirstWeek = weekNum - 1
            for (index in 0 until endFirstWeek) {
                // Padding cells set only day to the empty string; year, month, week and status
                // keep their defaults.
                val dayItemLeft = CalendarEachItem()
                dayItemLeft.day = ""
                listDayItems.add(dayItemLeft)
            }

            val calendarListLength = calendarList.length()
            for (index in 0 until calendarListLength) {
                val calendarItemList = calendarList.get(index) as JSONObject
                val dayItem = CalendarEachItem()
                dayItem.year = year.toString()
                dayItem.month = monthString

                // The same day string is used in the date text below and parsed with
                // Integer.parseInt, so a value that is not a number throws NumberFormatException.
                dayItem.day = calendarItemList.getString("day")
                dayItem.holidayKbn = calendarItemList.getInt("holidayKbn")
                dayItem.dayKbn = calendarItemList.getInt("dayKbn")
                val day = dayItem.day
                val nowWeek = UtilTrans.changeFormatToWeekIndex( "" + year + "/" + monthString + "/" + day)
                dayItem.week = nowWeek

                val calendar = Calendar.getInstance()
                calendar.time = Date()

                val checkTime = Calendar.getInstance()
                checkTime.set(year, month - 1, Integer.parseInt(day))
                // Day kinds 5, 4 and 3 decide the status; other days go by weekday index
                if (dayItem.dayKbn == 5) {
                    dayItem.dayStatus = 0
                } else if (dayItem.dayKbn == 4) {
                    dayItem.dayStatus = 4
                } else if (dayItem.dayKbn == 3) {
                    dayItem.dayStatus = 4
                } else if (nowWeek == 6) {
                    dayItem.dayStatus = 2
                } else if (nowWeek == 0) {
                    dayItem.dayStatus = 3
                } else if (1 <= nowWeek && nowWeek < 6) {
                    dayItem.dayStatus = 1
                }

                listDayItems.add(dayItem)
            }
            calendarItem.year = year.toString()
            calendarItem.month = monthString
            // Each month item holds its own list, with the leading blanks followed by the days in
            // the order the response gives them.
            calendarItem.dayList = listDayItems
            dataCalendarList.add(calendarItem)
        }
        return dataCalendarList
    }
    /**
     * Builds no lesson rows: the result holds the search conditions present in the SharedViewModel
     * when parsing runs, plus the option data read from the top-level object.
     */
    private fun getDataLessonSearchedHeader(jsonObject: JSONObject): Lesson {
        val lessonInfoItem = Lesson()

        lessonInfoItem.searchConditions = sharedModel.lessonSearchConditions
        lessonInfoItem.lessonOptionData = getLessonOptionData(jsonObject)

        return lessonInfoItem
    }

    /**
     * When hasSearchOption is true, index 0 is a header Lesson with only option data and search
     * conditions, and real lessons start at index 1. For example, displayCount "0" with 5 lessons
     * returns 6 items; with the flag false the same reply returns 5.
     */
    private fun getDataLessonSearchedList(jsonObject: JSONObject): ObservableArrayList<Lesson> {
        val lessonInfoList = ObservableArrayList<Lesson>()

        if(hasSearchOption) {
            val optionItem = Lesson()

            optionItem.searchConditions = sharedModel.lessonSearchConditions
            optionItem.lessonOptionData = getLessonOptionData(jsonObject)
            lessonInfoList.add(optionItem)
        }

        // If lessonInfoList is missing or null, the result is either empty or just the header
        // item.
        if (!jsonObject.isNull("lessonInfoList")) {
            val stuArray = jsonObject.getJSONArray("lessonInfoList")

            val stuArrayLength = stuArray.length()
            for (stuIndex in 0 until stuArrayLength) {
                val lessonInfoItem = Lesson()
                // Each element is cast to JSONObject, so any other value in the array throws
                // ClassCastException.
                val jsonObjectItem = stuArray.get(stuIndex) as JSONObject

                if (!jsonObjectItem.isNull("reserveEnableFlg")) {
                    lessonInfoItem.reserveEnableFlg = jsonObjectItem.getBoolean("reserveEnableFlg")
                }
                if (!jsonObjectItem.isNull("cancelEnableFlg")) {
                    lessonInfoItem.cancelEnableFlg = jsonObjectItem.getBoolean("cancelEnableFlg")
                }
                if (!jsonObjectItem.isNull("reservedFlg")) {
                    lessonInfoItem.reservedFlg = jsonObjectItem.getBoolean("reservedFlg")
                }
                if (!jsonObjectItem.isNull("lessonScheduleId")) {
                    lessonInfoItem.lessonScheduleId = jsonObjectItem.getInt("lessonScheduleId")
                }
                if (!jsonObjectItem.isNull("lessonReserveId")) {
                    lessonInfoItem.lessonReserveId = jsonObjectItem.getInt("lessonReserveId")
                }

                if (!jsonObjectItem.isNull("lessonDate")) {
                    lessonInfoItem.lessonDate = jsonObjectItem.getString("lessonDate")
                }
                if (!jsonObjectItem.isNull("lessonTime")) {
                    lessonInfoItem.lessonTime = jsonObjectItem.getString("lessonTime")
                }
                if (!jsonObjectItem.isNull("studioName")) {
                    lessonInfoItem.studioName = jsonObjectItem.getString("studioName")
                }
                if (!jsonObjectItem.isNull("lessonStudioName")) {
                    lessonInfoItem.lessonStudioName = jsonObjectItem.getString("lessonStudioName")
                }
                if (!jsonObjectItem.isNull("lessonName")) {
                    lessonInfoItem.lessonName = jsonObjectItem.getString("lessonName")
                }

                if (!jsonObjectItem.isNull("textUrl")) {
                    val textUrlObjectItem = jsonObjectItem.getJSONObject("textUrl")

                    if (!textUrlObjectItem.isNull("transitionKbn")) {
                        // Any other transitionKbn, such as 0 or 1, maps to NOTHING; when the key
                        // is missing or null, transitionType keeps the value the new Lesson
                        // already had.
                        lessonInfoItem.imageLink.transitionType = when (textUrlObjectItem.getInt("transitionKbn")) {
                            2 -> ExtensionUtils.Companion.TransitionType.NATIVE
                            3 -> ExtensionUtils.Companion.TransitionType.WEBVIEW
                            4 -> ExtensionUtils.Companion.TransitionType.WEBTO
                            else -> ExtensionUtils.Companion.TransitionType.NOTHING
                        }
                    }
                    if (!textUrlObjectItem.isNull("transitionUrl")) {
                        lessonInfoItem.imageLink.transitionUrl = textUrlObjectItem.getString("transitionUrl")
                    }
                    if (!textUrlObjectItem.isNull("text")) {
                        lessonInfoItem.imageLink.urlText = textUrlObjectItem.getString("text")
                    }
                }

                if (!jsonObjectItem.isNull("strength")) {
                    lessonInfoItem.strength = jsonObjectItem.getString("strength")
                }
                if (!jsonObjectItem.isNull("instructorName")) {
                    lessonInfoItem.instructorName = jsonObjectItem.getString("instructorName")
                }
                if (!jsonObjectItem.isNull("topInstructorKbn")) {
                    // Only true sets the icon; false leaves instructorKbn at its default.
                    if (jsonObjectItem.getBoolean("topInstructorKbn")) {
                        // is top instructor
                        lessonInfoItem.instructorKbn = R.drawable.icon_lesson_03
                    }
                }

                if (!jsonObjectItem.isNull("tenMinutesYogaKbn")) {
                    // Kinds 2 and 3 set the icon, name and display flag, and the next when picks
                    // the matching title string. Any other kind leaves all four fields at their
                    // defaults.
                    when (jsonObjectItem.getInt("tenMinutesYogaKbn")) {
                        2,
                        3 -> {
                            lessonInfoItem.tenMinutesYogaIcon = R.drawable.icon_lesson_01
                            if (!jsonObjectItem.isNull("tenMinutesYogaName")) {
                                lessonInfoItem.tenMinutesYogaName = jsonObjectItem.getString("tenMinutesYogaName")
                            }
                            lessonInfoItem.tenMinutesYogaDisplay = true
                        }
                    }
                    when (jsonObjectItem.getInt("tenMinutesYogaKbn")) {
                        2  -> { lessonInfoItem.tenMinutesYogaTitleName   = "レッスン前" }
                        3  -> { lessonInfoItem.tenMinutesYogaTitleName   = "レッスン後" }
                    }
                }

                if (!jsonObjectItem.isNull("lessonKbn")) {
                    // The server code is turned into a drawable resource id, so lessonKbn on
                    // Lesson holds a resource, not the code. Codes other than 2, 3 and 4 leave the
                    // default.
                    when (jsonObjectItem.getInt("lessonKbn")) {
                        2 -> { lessonInfoItem.lessonKbn = R.drawable.icon_lesson_02 }
                        3 -> { lessonInfoItem.lessonKbn = R.drawable.icon_lesson_04 }
                        4 -> { lessonInfoItem.lessonKbn = R.drawable.icon_lesson_05 }
                    }
                }

                // Use on lesson book or cancel
                if (!jsonObjectItem.isNull("reserveStatusKbn")) {
                    // doBookLesson, doWaitinListlLesson and doCancelLesson send this value and the
                    // two version numbers below back unchanged.
                    lessonInfoItem.reserveStatusKbn = jsonObjectItem.getInt("reserveStatusKbn")
                }
                if (!jsonObjectItem.isNull("cancelWaitOrder")) {
                    lessonInfoItem.cancelWaitOrder = jsonObjectItem.getInt("cancelWaitOrder")
                }
                if (!jsonObjectItem.isNull("lessonScheduleVersionNo")) {
                    lessonInfoItem.lessonScheduleVersionNo = jsonObjectItem.getInt("lessonScheduleVersionNo")
                }
                if (!jsonObjectItem.isNull("lessonReserveVersionNo")) {
                    lessonInfoItem.lessonReserveVersionNo = jsonObjectItem.getInt("lessonReserveVersionNo")
                }


                if (!jsonObjectItem.isNull("addChargeFlg")) {
                    // Read as an Int, not a Boolean, unlike the other flags in this entry.
                    lessonInfoItem.addChargeFlg = jsonObjectItem.getInt("addChargeFlg")
                }
                if (!jsonObjectItem.isNull("addChargeFee")) {
                    lessonInfoItem.addChargeFee = jsonObjectItem.getInt("addChargeFee")
                }
                if (!jsonObjectItem.isNull("lessonInfoMessage")) {
                    lessonInfoItem.lessonInfoMessage = jsonObjectItem.getString("lessonInfoMessage")
                }

                lessonInfoList.add(lessonInfoItem)
            }
        }

        return lessonInfoList
    }

    /**
     * Used for the favorite-studio access kind; studioId and studioName are stored in the id and
     * name fields, and a missing or null studioInfoList gives an empty list.
     */
    private fun getDataFavoriteStudioList(jsonObject: JSONObject): ObservableArrayList<LessonStudio> {
        val list = ObservableArrayList<LessonStudio>()

        if (!jsonObject.isNull("studioInfoList")) {
            val stuArray = jsonObject.getJSONArray("studioInfoList")

            val stuArrayLength = stuArray.length()
            for (stuIndex in 0 until stuArrayLength) {
                val stuItem = LessonStudio()
                val jsonObjectItem = stuArray.get(stuIndex) as JSONObject
                if (!jsonObjectItem.isNull("studioId")) {
                    stuItem.id = jsonObjectItem.getInt("studioId")
                }
                if (!jsonObjectItem.isNull("studioName")) {
                    stuItem.name = jsonObjectItem.getString("studioName")
                }
                list.add(stuItem)
            }
        }
        return list
    }

    /**
     * Serves both instructor access kinds; if instructorList is missing or null, an empty list is
     * emitted.
     */
    private fun getDataInstructorList(jsonObject: JSONObject): ArrayList<Instructor> {
        val instructorList = ArrayList<Instructor>()

        if (!jsonObject.isNull("instructorList")) {
            val jsonArray = jsonObject.getJSONArray("instructorList")

            val jsonArrayLength = jsonArray.length()
            for (index in 0 until jsonArrayLength) {
                val instructorItem = Instructor()
                val jsonObjectItem = jsonArray.get(index) as JSONObject
                if (!jsonObjectItem.isNull("staffId")) {
                    instructorItem.staffId = jsonObjectItem.getInt("staffId")
                }
                if (!jsonObjectItem.isNull("instructorName")) {
                    instructorItem.instructorName = jsonObjectItem.getString("instructorName")
                }
                instructorList.add(instructorItem)
            }
        }
        return instructorList
    }

    // Copies the lesson data of jObj into item and returns item
    fun setLessonData(item: Lesson, source: Lesson): Lesson {
        // lessonOptionData and imageLink are assigned by reference, so both Lessons share those
        // objects afterwards. searchConditions is not copied, and item
        // keeps its own value for it.
        item.lessonOptionData           = source.lessonOptionData
        // item is changed in place and the same object is returned, so anyone holding item sees
        // the new values; passing one object as both arguments changes nothing.
        item.lessonScheduleId           = source.lessonScheduleId
        item.lessonReserveId            = source.lessonReserveId
        item.reserveEnableFlg           = source.reserveEnableFlg
        item.cancelEnableFlg            = source.cancelEnableFlg
        item.reservedFlg                = source.reservedFlg
        item.lessonDate                 = source.lessonDate
        // getDataLessonSearchedList never sets lessonDateWeek, so this copies whatever value
        // source got elsewhere, or its default.
        item.lessonDateWeek             = source.lessonDateWeek
        item.lessonTime                 = source.lessonTime
        item.studioName                 = source.studioName
        item.lessonStudioName           = source.lessonStudioName
        item.lessonName                 = source.lessonName
        item.imageLink                  = source.imageLink
        item.strength                   = source.strength
        item.instructorName             = source.instructorName
        // instructorKbn, and lessonKbn below, already hold drawable ids set by the parser, so they
        // are copied with no further mapping.
        item.instructorKbn              = source.instructorKbn
        item.tenMinutesYogaIcon         = source.tenMinutesYogaIcon
        item.tenMinutesYogaName         = source.tenMinutesYogaName
        item.tenMinutesYogaDisplay      = source.tenMinutesYogaDisplay
        item.tenMinutesYogaTitleName    = source.tenMinutesYogaTitleName
        item.lessonKbn                  = source.lessonKbn
        item.lessonScheduleVersionNo    = source.lessonScheduleVersionNo
        item.lessonReserveVersionNo     = source.lessonReserveVersionNo
        item.reserveStatusKbn           = source.reserveStatusKbn
        item.cancelWaitOrder            = source.cancelWaitOrder
        item.addChargeFlg               = source.addChargeFlg
        item.addChargeFee               = source.addChargeFee
        item.lessonInfoMessage          = source.lessonInfoMessage
        // No field is checked or converted, so null or default values in source overwrite values
        // item had.
        return item
    }
}
