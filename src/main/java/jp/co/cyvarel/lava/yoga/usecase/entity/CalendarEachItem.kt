/*
 * Mutable state of one calendar cell: its date parts as nullable strings, numeric flags with
 * preset defaults, and its lessons in an observable list.
 */
package jp.co.cyvarel.lava.yoga.usecase.entity

import androidx.databinding.ObservableArrayList

data class CalendarEachItem(
    var holidayKbn: Int = 2,
    var isSelected: Boolean = false,
    var year: String? = null,
    var month: String? = null,
    var day: String? = null,
    var comment: String? = null,
    var week: Int = 0,
    var dayKbn: Int = 1,
    var isToday: Boolean = false,
    var dayStatus: Int = 0,
    var lessonList: ObservableArrayList<Lesson> = ObservableArrayList()
)
