/*
 * Carries a transition type plus campaign image and page addresses, and is Serializable so
 * instances can be written out whole.
 */
package jp.co.cyvarel.lava.yoga.usecase.entity

import java.io.Serializable

import jp.co.cyvarel.lava.yoga.helper.ExtensionUtils

data class CampaignPage(
    var transitionType: ExtensionUtils.Companion.TransitionType = ExtensionUtils.Companion.TransitionType.NOTHING,
    var campaignImageUrl: String = "",
    var campaignPageUrl: String = ""
): Serializable
