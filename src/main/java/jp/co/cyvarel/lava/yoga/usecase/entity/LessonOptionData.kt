/*
 * Carries optional lesson messages and lesson counts; message fields stay null when unset, while
 * counts default to zero.
 */
package jp.co.cyvarel.lava.yoga.usecase.entity

import java.util.ArrayList

data class LessonOptionData(

    var campaignMessage: String? = null,

    var precautionCancelMessage: String? = null,

    var precautionMessage: String? = null,

    var precautionNextMessage: String? = null,

    var womenOnlyPrecautionMessage: ArrayList<String> = arrayListOf(),

    // 絞込レッスン条件　の予約可能レッスン数
    var reserveEnableLessonTotalNum: Int = 0, // NOSONAR

    // 選択スタジオの予約可能レッスン数
    var reserveEnableLessonNum: Int = 0, // NOSONAR

    // 選択スタジオのキャンセル待ちレッスン数
    var reserveWaitLessonNum: Int = 0, // NOSONAR

    var totalCount: Int = 0,

    var attendanceTotalCount: Int = 0

)
