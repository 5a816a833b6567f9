package jp.co.cyvarel.lava.yoga.helper

/**
 *  検索結果取得画面で使用する分岐区分用
 */
enum class LessonListKbn {
    /**
     * Declaration order fixes ordinal(); reordering changes ordinal values and values() order.
     */
    RESERVED_LIST, //予約済みレッスン
    SEARCHED_LIST //検索結果レッスン
}
