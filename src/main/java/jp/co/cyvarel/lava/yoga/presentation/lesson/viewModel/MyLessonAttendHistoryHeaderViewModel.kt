/*
 * Backs the header of the attendance history list through data binding. init takes the attendance
 * total from the lesson's lessonOptionData and sets hasLesson from the list count. onTapAboutIcon
 * toggles the about-icon flag, and each setter notifies its binding field.
 */
package jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel

import android.content.Context

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import androidx.databinding.ObservableArrayList

import jp.co.cyvarel.lava.yoga.BR
import jp.co.cyvarel.lava.yoga.usecase.entity.Lesson

class MyLessonAttendHistoryHeaderViewModel(
    val context: Context,
    lesson: Lesson,
    lessonCount: Int
) : BaseObservable() {

    var visible: Boolean = false
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.visible)
        }

    var visibleAboutIcon: Boolean = false
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.visibleAboutIcon)
        }

    /**
     * Replacing the list notifies binding, while in-place edits notify through the
     * ObservableArrayList itself.
     */
    var lessonListItems: ObservableArrayList<Lesson> = ObservableArrayList()
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.lessonListItems)
        }

    var attendanceTotalCount: Int = 0
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.attendanceTotalCount)
        }
    var hasLesson: Boolean = false
        @Bindable get
        set(value) {
            field = value
            notifyPropertyChanged(BR.hasLesson)
        }

    init {
        // Falls back to 0 when the lesson carries no option data.
        attendanceTotalCount = if (lesson.lessonOptionData != null) {
            lesson.lessonOptionData!!.attendanceTotalCount
        } else {
            0
        }

        // Example: a lessonCount of 0 or below gives false, and 1 or more gives true.
        hasLesson = if (lessonCount > 0) {
            true
        } else {
            false
        }
    }

    /*
   *** アイコンタップ
   *** 表示が切り替えとなる
   * */
    fun onTapAboutIcon() {
        // The flag starts false, so the first tap shows the icon and each later tap flips it.
        visibleAboutIcon = !visibleAboutIcon
    }

}
