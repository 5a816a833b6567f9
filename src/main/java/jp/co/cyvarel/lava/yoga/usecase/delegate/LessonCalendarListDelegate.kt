/*
 * Callbacks that search lessons from a string-keyed payload and a calendar day, or close the
 * panel.
 */
package jp.co.cyvarel.lava.yoga.usecase.delegate

import java.util.HashMap

import jp.co.cyvarel.lava.yoga.usecase.entity.CalendarEachItem

interface LessonCalendarListDelegate {
    fun doLessonSearch(
        payload: HashMap<String, String>,
        item: CalendarEachItem
    )

    fun closePanel()
}
