package jp.co.cyvarel.lava.yoga.usecase.entity

import androidx.databinding.ObservableArrayList
import java.io.Serializable

/**
 * スタンプカードマウントレイヤーの情報保持
 *
 * @property mountType マウント種別
 * @property mountTitle マウントタイトル
 * @property cellInfo マス情報一覧
 */
data class MountInfo(
    var mountType: MountType = MountType.NOTHING,
    var mountTitle: String = "",
    var cellInfo: ObservableArrayList<CellInfo> = ObservableArrayList()
): Serializable
