/*
 * Mutable data for a month view: year, month and days as strings, three integers defaulting to
 * zero, and observable day and lesson lists.
 */
package jp.co.cyvarel.lava.yoga.usecase.entity

import androidx.databinding.ObservableArrayList

data class CalenderViewList(
    var year: String = "",
    var month: String = "",
    var days: String = "",
    var lastDayOfPrevMonth: Int = 0,
    var firstDateWeek: Int = 0,
    var lastDateWeek: Int = 0,
    var dayList: ObservableArrayList<CalendarEachItem> = ObservableArrayList(),
    var lessonList: ObservableArrayList<Lesson> = ObservableArrayList()
)
