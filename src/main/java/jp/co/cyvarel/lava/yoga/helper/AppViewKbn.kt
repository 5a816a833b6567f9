/*
 * Maps indexes 1 to 3 to view kinds; fromIndex(7) falls back to LAVA.
 */
package jp.co.cyvarel.lava.yoga.helper

enum class AppViewKbn(val index: Int) {
    PFF(1),
    LAVA(2),
    RINTOSULL(3);

    companion object {
        fun fromIndex(index: Int): AppViewKbn {
            return values().find { it.index == index } ?: LAVA // 一致がない場合はLAVAを返す
        }
    }
}
