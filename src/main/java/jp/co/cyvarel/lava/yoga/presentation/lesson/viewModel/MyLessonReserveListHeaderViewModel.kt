package jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel

import androidx.databinding.BaseObservable
import androidx.databinding.Bindable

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
            notifyPropertyChanged(92)
        }

    /**
     * レッスンがあるかないか
     */
    @get:Bindable
    var hasLesson: Boolean = lessonCount > 0
        set(value) {
            field = value
            notifyPropertyChanged(26)
        }

    /**
     * Aboutアイコンをタップ
     */
    fun onTapAboutIcon() {
        // Each tap flips the flag, and the setter notifies the binding.
        visibleAboutIcon = !visibleAboutIcon
    }

}
