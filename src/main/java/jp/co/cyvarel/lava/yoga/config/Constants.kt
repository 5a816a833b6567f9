/*
 * Holds the numeric codes, relative API file names, external addresses and screen ids used across
 * the app in one object. Most members are compile-time constants inlined where they are used.
 * API_END_POINT_URL, RINTOSULL_INFORMATION_LIST_XML and MEMBER_CARD_INFO_URL are plain vals
 * because they depend on the yoga.api.domain system property. That property is read once, when
 * Config and this object are first initialized, so setting it later leaves these addresses
 * unchanged.
 */
package jp.co.cyvarel.lava.yoga.config

object Constants {
    /**
     * Access kinds are distinct integers from 1 to 31, and 10 and 11 appear out of order, so a new
     * kind should take the next free number rather than follow its position in the list.
     */
    const val API_ACCESS_KIND_LESSON_LIST = 1
    const val API_ACCESS_KIND_NEWS = 2
    const val API_ACCESS_KIND_CAMPAIGN = 3
    const val API_ACCESS_KIND_LOGIN = 4
    const val API_ACCESS_KIND_LOGOUT = 5
    const val API_ACCESS_KIND_MEMBERSHIP = 6
    const val API_ACCESS_KIND_POINT = 7
    const val API_ACCESS_KIND_STAMP_LIST = 8
    const val API_ACCESS_KIND_LESSON_CANCEL = 9
    const val API_ACCESS_KIND_FAVORITE_STUDIO = 11
    const val API_ACCESS_KIND_STAMP_DETAIL = 10
    const val API_ACCESS_KIND_LESSON_BOOK = 12
    const val API_ACCESS_KIND_LESSON_WAITING_LIST = 13
    const val API_ACCESS_KIND_LESSON_INSTRUCTOR_LIST = 14
    const val API_ACCESS_KIND_LESSON_SEARCHED_COMBINATION = 15
    const val API_ACCESS_KIND_LOGIN_BANNER = 16
    const val API_ACCESS_KIND_CALENDAR_LIST = 17
    const val API_ACCESS_KIND_NEWS_DETAIL = 18
    const val API_ACCESS_KIND_LOGIN_TOKEN = 19
    const val API_ACCESS_KIND_TOP_INSTRUCTOR_LIST = 20
    const val API_ACCESS_KIND_NEWS_UNREAD_COUNT = 21
    const val API_ACCESS_KIND_LESSON_CATEGORY = 22
    const val API_ACCESS_KIND_LESSON_ATTENDANCE_HISTORY = 23
    const val API_ACCESS_KIND_LESSON_CANCEL_HISTORY = 24
    const val API_ACCESS_KIND_LESSON_HEADER_INFO = 25
    const val API_ACCESS_KIND_APP_VERSION_INFO = 26
    const val API_ACCESS_KIND_NEWS_BULK_READ = 27
    const val API_ACCESS_KIND_AGREEMENT_CHECK = 28
    const val API_ACCESS_KIND_AGREEMENT_REGIST = 29
    const val API_ACCESS_KIND_GET_APP_VIEW_KBN = 30
    const val API_ACCESS_KIND_LAPRE_SSO = 31

    /**
     * This is a val rather than a const because Config.API_END_POINT_URL is computed at run time;
     * it takes Config's value once, when this object is initialized.
     */
    val API_END_POINT_URL = Config.API_END_POINT_URL
    /**
     * Each endpoint name joins a base name with Config.EXTENSION at compile time, e.g.
     * "homeCalendar" + ".html" gives "homeCalendar.html". Because const values are inlined, a
     * change to EXTENSION reaches callers only after they are recompiled.
     */
    const val HOME_CALENDAR_API = "homeCalendar" + Config.EXTENSION
    const val STUDIO_LIST_API = "studio" + Config.EXTENSION
    const val INSTRUCTOR_API = "instructor" + Config.EXTENSION
    const val LESSON_API = "lesson" + Config.EXTENSION
    const val RESERVED_LESSON_LIST_API = "reserveList" + Config.EXTENSION
    const val MEMBER_CARD_API = "memberCard" + Config.EXTENSION
    const val LESSON_RESERVE_API = "lessonReserve" + Config.EXTENSION
    const val AGREEMENT_CHECK_API = "agreementCheck" + Config.EXTENSION
    const val AGREEMENT_REGIST_API = "agreementRegist" + Config.EXTENSION
    const val LESSON_CALENDAR_API = "reserveCalendar" + Config.EXTENSION
    const val LESSON_CANCEL_API = "lessonCancel" + Config.EXTENSION
    const val LOGIN_INITIAL_DISPLAY_API = "loginInitialDisplay" + Config.EXTENSION
    const val LOGIN_API = "login" + Config.EXTENSION
    const val LOGIN_ACCESS_TOKEN_API = "loginAccessToken" + Config.EXTENSION
    const val LOGOUT_API = "logout" + Config.EXTENSION
    const val POINT_API = "point" + Config.EXTENSION
    const val STAMP_LIST_API = "stampList" + Config.EXTENSION
    const val STAMP_DETAIL_API = "stampDetail" + Config.EXTENSION
    const val CAMPAIGN_LIST_API = "campaignList" + Config.EXTENSION
    const val SEARCH_LESSON_API = "searchLessonList" + Config.EXTENSION
    const val INFORMATION_LIST_API = "informationList" + Config.EXTENSION
    const val INFORMATION_DETAIL_API = "informationDetail" + Config.EXTENSION
    const val INFORMATION_BULK_READ_API = "informationBulkRead" + Config.EXTENSION
    const val ATTENDANCE_HISTORY_LIST_API = "attendanceHistoryList" + Config.EXTENSION
    const val CANCEL_HISTORY_LIST_API = "cancelHistoryList" + Config.EXTENSION
    /**
     * These two lack the _API suffix but are built the same way, giving "getAppViewKbn.html" and
     * "lapreSso.html".
     */
    const val GET_APP_VIEW_KBN = "getAppViewKbn" + Config.EXTENSION
    const val LAPRE_SSO = "lapreSso" + Config.EXTENSION
    const val INFORMATION_APP_VERSION_API = "appVersionInfo" + Config.EXTENSION
    const val INFORMATION_UNREAD_COUNT_API = "informationUnreadCount" + Config.EXTENSION

    const val VERSION_NAME = Config.VERSION_NAME
    /**
     * 503 and 200 are the standard HTTP statuses for service unavailable and success. The other
     * codes here, 700 to 1001, lie outside the HTTP status range of 100 to 599, so none can
     * collide with an actual HTTP status.
     */
    const val API_ERROR_CODE_MAINTENANCE = 503
    const val API_ERROR_CODE_SYSTEM_MAINTENANCE = 800
    const val API_ERROR_CODE_SYSTEM_TROUBLE = 900
    const val ERROR_CODE_TIME_OUT = 1001
    const val ERROR_CODE_OFF_LINE = 1000
    const val ERROR_CODE_TOKEN_ERROR = 700
    const val ERROR_CODE_TOKEN_INVALID_ERROR = 701
    const val RESPONSE_SUCCESS = 200
    /**
     * The values 5 to 8 are also used by API access kinds 5 to 8, so a number means something only
     * together with the set it came from.
     */
    const val LESSON_SEARCH_KBN_TODAY = 5
    const val LESSON_SEARCH_KBN_CALENDAR = 6
    const val LESSON_SEARCH_KBN_COMBINATION = 7
    const val LESSON_SEARCH_KBN_INSTRUCTOR = 8

    /**
     * 99 sits above the highest API access kind, 31, so it cannot be mistaken for one of them.
     */
    const val XML_PARSE_ACCESS_KIND_RINTOSULL_NEWS = 99
    val RINTOSULL_INFORMATION_LIST_XML = (System.getProperty(Config.DOMAIN_SETTING) ?: "https://sister-brand.example/") + "feed/"
    const val PRIVACY_URL = "https://studio-app.example/privacy"
    const val PRIVACY_POLICY_AGREEMENT_MASTER_ID = 1
    const val HIGH_FREQ_QUESTION_URL = "https://faq.studio-app.example/?site_domain=voice&utm_source=app&utm_medium=voice&utm_campaign=voice_app_menu"
    const val X_URL = "https://twitter.com/studio_app"
    const val LINE_URL = "https://line.me/R/ti/p/@studio_app"
    const val INSTAGRAM_URL = "https://www.instagram.com/studio_official/?_fsi=J5FWDgCU"
    const val RINTOSULL_INSTAGRAM_URL = "https://www.instagram.com/sisterbrand_official/"
    /**
     * These two constants hold the same address, so changing one leaves the other as it is.
     */
    const val POINT_PLATINUM_TEXT_URL = "https://store.studio-app.example/shop/r/rPLATINUM?utm_souce=APP&utm_medium=STUDIO&utm_campaign=my_PLATINUM"
    const val PLATINUM_PASSPORT_API = "https://store.studio-app.example/shop/r/rPLATINUM?utm_souce=APP&utm_medium=STUDIO&utm_campaign=my_PLATINUM"
    /**
     * All four web view addresses point to the same redirect page under WEB_VIEW_URL_DOMAIN and
     * differ only by name. They are fixed at compile time and do not follow the property-driven
     * API host.
     */
    const val COUPON_URL = Config.WEB_VIEW_URL_DOMAIN+"mypage/view/redirectApp.html"
    const val LOGIN_FORGOT_PASSWORD_URL = Config.WEB_VIEW_URL_DOMAIN+"mypage/view/redirectApp.html"
    const val INFO_CONFIRM_URL = Config.WEB_VIEW_URL_DOMAIN+"mypage/view/redirectApp.html"
    const val FRIEND_INTRODUCE_URL = Config.WEB_VIEW_URL_DOMAIN+"mypage/view/redirectApp.html"
    val MEMBER_CARD_INFO_URL = Config.URL_DOMAIN + "app-api/view/member/memberCardInfo.html"
    
    /*LESSON Calendar MonthIndex*/
    const val DEFAULT_CALENDER_MONTH_INDEX = 0

    /**
     *　確認ポップアップのコールバック状態
     */
    const val CONFIRM_POPUP_CALLBACK_STATUS_YES = 1
    const val CONFIRM_POPUP_CALLBACK_STATUS_NO = 2

    /**
     * 画面のScreenId設定
     */
    const val TUTORIAL_LESSON_SCREEN_ID = "08-001"
    const val TUTORIAL_STAMP_RALLY_SCREEN_ID = "08-002"
    const val TUTORIAL_POINT_SCREEN_ID = "08-003"
    const val TUTORIAL_PUSH_SCREEN_ID = "08-004"
    const val HOME_SCREEN_ID = "01-001"
    const val MEMBER_SCREEN_ID = "02-001"
    const val HOME_CALENDAR_SCREEN_ID = "01-002"
    const val LESSON_SEARCH_RESULT_SCREEN_ID = "03-021"
    const val RESERVE_LESSON_TODAY_SCREEN_ID = "03-011"
    const val RESERVE_LESSON_CALENDAR_SCREEN_ID = "03-012"
    const val RESERVE_LESSON_INSTRUCTOR_SCREEN_ID = "03-013"
    const val RESERVE_LESSON_COMBINATION_SCREEN_ID = "03-014"
    const val MY_RESERVE_LESSON_SCREEN_ID = "03-022"
    const val MY_LESSON_HISTORY_SCREEN_ID = "03-024"
    const val MY_CANCEL_LESSON_HISTORY_SCREEN_ID = "03-025"
    const val RESERVE_LESSON_COMPLETE_SCREEN_ID = "03-041"
    const val CANCEL_LESSON_COMPLETE_SCREEN_ID = "03-042"

    const val CANCEL_RESERVE_LESSON_COMPLETE_SCREEN_ID = "03-043"
    const val POINT_SCREEN_ID = "05-001"
    const val STAMP_RALLY_LIST_SCREEN_ID = "06-001"
    const val STAMP_RALLY_DETAIL_YOGA_SCREEN_ID = "06-011"
    const val STAMP_RALLY_DETAIL_LESSON_CHALLENGE_SCREEN_ID = "06-012"
    const val STAMP_RALLY_DETAIL_BINGO_SCREEN_ID = "06-013"
    const val NEWS_LIST_SCREEN_ID = "07-001"
    const val NEWS_DETAIL_SCREEN_ID = "07-002"
    const val LOGIN_SCREEN_ID = "00-001"
    const val LOG_OUT_SCREEN_ID = "04-051"

    const val RULE_SCREEN_ID = "08-005"

    const val NOTIFICATION_SETTING_SCREEN_ID = "04-031"

    /*default interval of time for ViewPager auto scroll*/
    const val VIEW_PAGER_AUTO_SCROLL_INTERVAL = 5000L
}
