package jp.co.cyvarel.lava.yoga.usecase.entity

import jp.co.cyvarel.lava.yoga.helper.ExtensionUtils

/**
 * リンク項目のモデルクラス
 *
 * @property transitionType リンクの遷移先
 * @property transitionUrl リンクのURL
 */
data class Link(
    var transitionType: ExtensionUtils.Companion.TransitionType = ExtensionUtils.Companion.TransitionType.NOTHING,
    var transitionUrl : String = ""
)
