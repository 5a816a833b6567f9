/*
 * Serializable studio id and name, defaulting to zero and an empty string.
 */
package jp.co.cyvarel.lava.yoga.usecase.entity

import java.io.Serializable

data class LessonStudio(
    var id: Int = 0,
    var name: String = ""
) : Serializable
