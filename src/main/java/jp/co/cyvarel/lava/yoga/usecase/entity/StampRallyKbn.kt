/*
 * Maps stamp rally kinds to integer codes and back.
 */
package jp.co.cyvarel.lava.yoga.usecase.entity

enum class StampRallyKbn(val kbnInt: Int) {
    YOGA(1), BINGO(2), LESSON_CHALLENGE(3), OTHER(0);

    companion object {
        /**
         * Scans all entries for a matching code; an unknown code such as 5 returns OTHER instead
         * of throwing.
         */
        fun toRallyKbn(int: Int): StampRallyKbn {
            for (value in values()) {
                if (value.kbnInt == int) {
                    return value
                }
            }
            return OTHER
        }

        fun toInt(rallyKbn: StampRallyKbn): Int {
            return rallyKbn.kbnInt
        }
    }
}
