/*
 * Callbacks that close the panel or open a day's list by status.
 */
package jp.co.cyvarel.lava.yoga.usecase.delegate

import jp.co.cyvarel.lava.yoga.usecase.entity.CalendarEachItem

interface LessonListDelegate {
    fun closePanel()

    fun openList(
        lessonStatus: Int,
        item: CalendarEachItem
    )
}
