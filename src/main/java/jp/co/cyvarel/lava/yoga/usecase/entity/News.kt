package jp.co.cyvarel.lava.yoga.usecase.entity

import java.io.Serializable
import jp.co.cyvarel.lava.yoga.helper.ExtensionUtils

/**
 * お知らせデータモデル
 * @property id ID
 * @property date 表示する日付
 * @property newsBody ニュース本文
 * @property isRead 既読フラグ
 * @property isImportant 重要フラグ
 * @property transitionType 添付リンクの遷移先
 * @property transitionUrl 添付リンクのURL
 * @property informationTargetKbn 区分コード
 */
data class News(
    var id: Int = 0,
    var date: String = "",
    var newsBody: String = "",
    var isRead: Boolean = false,
    var isImportant: Boolean = false,
    var transitionType: ExtensionUtils.Companion.TransitionType = ExtensionUtils.Companion.TransitionType.NOTHING,
    var transitionUrl: String = "",
    var informationTargetKbn: Int = 0
): Serializable
