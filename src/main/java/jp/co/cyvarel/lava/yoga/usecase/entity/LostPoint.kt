package jp.co.cyvarel.lava.yoga.usecase.entity

import java.io.Serializable

/**
 * ロストポイントのモデルクラス
 *
 * @property lostDate ロストポイントを失う日付
 * @property lostPoint ロストポイントの数
 */
data class LostPoint(
    var lostDate : String = "",
    var lostPoint: Int = 0
) : Serializable
