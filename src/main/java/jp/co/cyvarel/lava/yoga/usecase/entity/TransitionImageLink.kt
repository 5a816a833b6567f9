/*
 * Holds a link's transition kind, URL and text, defaulting to NOTHING and empty strings.
 */
package jp.co.cyvarel.lava.yoga.usecase.entity

import jp.co.cyvarel.lava.yoga.helper.ExtensionUtils.Companion.TransitionType

data class TransitionImageLink(
    var transitionType: TransitionType = TransitionType.NOTHING,
    var transitionUrl: String = "",
    var urlText: String = ""
)
