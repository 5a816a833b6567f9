/*
 * Converts an integer code into a transition type.
 */
package jp.co.cyvarel.lava.yoga.usecase.entity

import jp.co.cyvarel.lava.yoga.helper.ExtensionUtils

fun getTransitionType(type: Int): ExtensionUtils.Companion.TransitionType {
    // Only 2, 3 and 4 get their own types; for example, 3 returns WEBVIEW, while 7 or -1 returns
    // NOTHING.
    return when(type) {
        2 -> ExtensionUtils.Companion.TransitionType.NATIVE
        3 -> ExtensionUtils.Companion.TransitionType.WEBVIEW
        4 -> ExtensionUtils.Companion.TransitionType.WEBTO
        //default, 0 or 1
        else -> ExtensionUtils.Companion.TransitionType.NOTHING
    }
}
