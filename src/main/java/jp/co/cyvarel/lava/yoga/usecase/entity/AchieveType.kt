/*
 * Two-valued enum whose declaration order gives NO_ACHIEVE ordinal 0 and ACHIEVE ordinal 1.
 */
package jp.co.cyvarel.lava.yoga.usecase.entity

enum class AchieveType {
    NO_ACHIEVE, // 受取不可
    ACHIEVE // 受取可能
}
