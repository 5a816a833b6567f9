package jp.co.cyvarel.lava.yoga.usecase.entity

import java.io.Serializable
import jp.co.cyvarel.lava.yoga.config.Constants

/**
 * 検索条件エンティティ
 */
data class SearchConditions(
    var prefectureKbn: Int = 0,
    var instructorKindIdIndex: Int = 0,
    var topInstructorKindIdIndex: Int = 0,
    var lessonIdIndex: Int = 0,
    var lessonId: Int? = null,
    var studioIdListIndex: Int = 0,
    var studioId: Int? = null,
    var instructorKbn: Int = 1,
    var instructorName: String? = null,
    var staffId: Int? = null,
    var strength0: Boolean = true,
    var strength1: Boolean = true,
    var strength2: Boolean = true,
    var startDateFrom: String = "",
    var startDateTo: String = "",
    var startTimeFrom: String = "",
    var startTimeTo: String = "",
    var strengthKbn: ArrayList<Int>? = null,
    var displayCount: Int = 0,
    var lessonSearchKbn: Int = Constants.LESSON_SEARCH_KBN_TODAY,
) : Serializable
