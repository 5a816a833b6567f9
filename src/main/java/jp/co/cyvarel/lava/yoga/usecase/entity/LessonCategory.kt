/*
 * Pairs a lesson id with its name; the defaults are zero and empty.
 */
package jp.co.cyvarel.lava.yoga.usecase.entity

data class LessonCategory(
    var lessonId: Int = 0,
    var lessonName: String = ""
)
