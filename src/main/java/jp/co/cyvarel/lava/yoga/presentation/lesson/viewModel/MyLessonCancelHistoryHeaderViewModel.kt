/*
 * Holds bindable header state for the cancel-history list. hasCancelLesson starts true only for a
 * positive lessonCount, so 0 gives false and 3 gives true, and each setter notifies the binding of
 * its own BR field.
 */
package jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableArrayList
import jp.co.cyvarel.lava.yoga.BR
import jp.co.cyvarel.lava.yoga.usecase.entity.Lesson

class MyLessonCancelHistoryHeaderViewModel(
    val context: Context,
    lesson: Lesson,
    lessonCount: Int
) : BaseObservable() {
    @get:Bindable
    var lessonListItems: ObservableArrayList<Lesson> = ObservableArrayList()
        set(value) {
            field = value
            notifyPropertyChanged(BR.lessonListItems)
        }

    @get:Bindable
    var hasCancelLesson: Boolean = lessonCount > 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.hasCancelLesson)
        }

}
