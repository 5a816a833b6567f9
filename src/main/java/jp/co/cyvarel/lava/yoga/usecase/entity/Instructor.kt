/*
 * Pairs an instructor's display name with a staff id, defaulting to empty and zero.
 */
package jp.co.cyvarel.lava.yoga.usecase.entity

data class Instructor(
    var instructorName: String = "",
    var staffId: Int = 0
)
