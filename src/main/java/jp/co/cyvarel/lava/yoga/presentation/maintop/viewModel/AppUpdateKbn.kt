/*
 * Maps the update kind 1 to 3 to an enum; fromIndex turns any other number, such as 0 or 4, into
 * NOTHING.
 */
package jp.co.cyvarel.lava.yoga.presentation.maintop.viewModel

/**
 * アプリ更新区分
 */
enum class AppUpdateKbn(val index: Int) {
    NOTHING(1),       // 更新なし
    UPDATE(2),        // 任意更新
    FORCE_UPDATE(3);  // 強制更新

    companion object {
        fun fromIndex(index: Int): AppUpdateKbn {
            return values().find { it.index == index } ?: NOTHING
        }
    }
}
