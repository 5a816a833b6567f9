/*
 * Serializable holder for lessons in an ObservableArrayList, which tells data-binding listeners
 * when the list changes.
 */
package jp.co.cyvarel.lava.yoga.usecase.entity

import androidx.databinding.ObservableArrayList

import java.io.Serializable

data class LessonAttendanceHistory(
    var lessonList: ObservableArrayList<Lesson> = ObservableArrayList()
) : Serializable
