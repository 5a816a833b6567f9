/*
 * Holds header state for the reserved-lessons tab: hasLesson starts true only for a positive
 * lessonCount, and visibleAboutIcon starts false.
 */
package jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import jp.co.cyvarel.lava.yoga.BR

/**
 *
 *
 * マイレッスン - 予約済みタブ ヘッダ
 *
 *
 */
class MyLessonReserveListHeaderViewModel(
    lessonCount: Int
) : BaseObservable() {

    @get:Bindable
    var visibleAboutIcon: Boolean = false
        set(value) {
            field = value
            notifyPropertyChanged(BR.visibleAboutIcon)
        }

    /**
     * レッスンがあるかないか
     */
    @get:Bindable
    var hasLesson: Boolean = lessonCount > 0
        set(value) {
            field = value
            notifyPropertyChanged(BR.hasLesson)
        }

    /**
     * Aboutアイコンをタップ
     */
    fun onTapAboutIcon() {
        // Each tap flips the flag, so taps alternate between show and hide, and the setter
        // notifies BR.visibleAboutIcon.
        visibleAboutIcon = !visibleAboutIcon
    }

}
