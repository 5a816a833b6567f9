package jp.co.cyvarel.lava.yoga.helper

/**
 *  マイレッスン一覧で使用する分岐区分用
 */
enum class MyLessonKbn {
    /**
     * Declaration order fixes ordinal(); reordering changes ordinal values and values() order.
     */
    RESERVED_LIST, //予約済みレッスン
    ATTEND_HISTORY_LIST, //参加履歴レッスン
    CANCEL_HISTORY_LIST //キャンセルレッスン
}
