/*
 * Only BINGO uses three columns, while YOGA and LESSON_CHALLENGE use four.
 */
package jp.co.cyvarel.lava.yoga.usecase.entity

/**
 * ヨガスタンプラリーの列数
 *
 */
enum class StampRallyType(val gridSpanCount: Int) {
    YOGA(4),
    LESSON_CHALLENGE(4),
    BINGO(3)
}
