package jp.co.cyvarel.lava.yoga.usecase.entity

/**
 * マウント種別
 */
enum class MountType {
    NORMAL, //押せば満了できるマウント
    RINTOSULL, //当日だけ押せるマウント
    BONUS, //見るだけのマウント
    /**
     * Default mountType when a MountInfo is built without one.
     */
    NOTHING // 予備(見れないマウント)
}
