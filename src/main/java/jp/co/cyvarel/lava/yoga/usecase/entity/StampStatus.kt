/*
 * Display states for one stamp, from not achieved to pressed.
 */
package jp.co.cyvarel.lava.yoga.usecase.entity

enum class StampStatus {
    NOTHING,            // 未達成
    ANIMATION,          // スタンプアニメーション中
    PRESSED_STAMP       // スタンプ達成済表示
}
