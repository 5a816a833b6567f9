/*
 * Bundles an image address with its link's transition type and target; Serializable, defaulting to
 * NOTHING and empty strings.
 */
package jp.co.cyvarel.lava.yoga.usecase.entity

import java.io.Serializable

import jp.co.cyvarel.lava.yoga.helper.ExtensionUtils

data class ImageLink(
    var transitionType: ExtensionUtils.Companion.TransitionType = ExtensionUtils.Companion.TransitionType.NOTHING,
    var transitionUrl: String = "",
    var imageUrl: String = ""
) : Serializable
