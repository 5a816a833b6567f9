/*
 * Holds a link's transition type and target address, defaulting to NOTHING and an empty address.
 */
package jp.co.cyvarel.lava.yoga.usecase.entity

import jp.co.cyvarel.lava.yoga.helper.ExtensionUtils

data class CampaignImageLink(
    var transitionType: ExtensionUtils.Companion.TransitionType = ExtensionUtils.Companion.TransitionType.NOTHING,
    var transitionUrl: String = ""
)
