/*
 * Exposes one lesson's optional header data (women-only and booking precaution messages, campaign
 * text and lesson counts) as data-binding properties. Each property is seeded once from
 * lesson.lessonOptionData at construction. Null data falls back to an empty list or string, or "0"
 * for counts. Each setter stores the value and then fires the matching BR id so bound views
 * refresh.
 */
package jp.co.cyvarel.lava.yoga.presentation.lesson.viewModel

import android.content.Context
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import jp.co.cyvarel.lava.yoga.BR
import jp.co.cyvarel.lava.yoga.usecase.entity.Lesson

class LessonListOptionHeaderItemViewModel(
    val context: Context,
    val lesson: Lesson,
    val position: Int
) : BaseObservable() {

    /**
     * 女性のみクラス体験の注意メッセージ
     */
    @get:Bindable
    var womenOnlyPrecautionMessage: ArrayList<String> =
        lesson.lessonOptionData?.womenOnlyPrecautionMessage ?: arrayListOf()
        set(value) {
            // Store before notifying, because the bound view re-reads the getter when notified and
            // would otherwise show the old value.
            field = value
            notifyPropertyChanged(BR.womenOnlyPrecautionMessage)
        }

    /**
     * キャンペーンメッセージ
     */
    @get:Bindable
    var campaignMessage: String = lesson.lessonOptionData?.campaignMessage ?: ""
        set(value) {
            // When lessonOptionData is null, this starts as an empty string.
            field = value
            notifyPropertyChanged(BR.campaignMessage)
        }

    /**
     * 予約時注意事項（キャンセルの場合）
     */
    @get:Bindable
    var precautionCancelMessage: String = lesson.lessonOptionData?.precautionCancelMessage ?: ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.precautionCancelMessage)
        }

    /**
     * 予約時注意事項
     */
    @get:Bindable
    var precautionMessage: String = lesson.lessonOptionData?.precautionMessage ?: ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.precautionMessage)
        }

    /**
     * 予約時注意事項（次へ）
     */
    @get:Bindable
    var precautionNextMessage: String = lesson.lessonOptionData?.precautionNextMessage ?: ""
        set(value) {
            field = value
            notifyPropertyChanged(BR.precautionNextMessage)
        }

    /**
     * 予約可能なレッスン総数
     */
    @get:Bindable
    var reserveEnableLessonTotalNum: String =
        lesson.lessonOptionData?.reserveEnableLessonTotalNum?.toString() ?: "0"
        set(value) {
            // Counts are held as text for binding: 12 becomes "12", and a null count or null
            // option data becomes "0".
            field = value
            notifyPropertyChanged(BR.reserveEnableLessonTotalNum)
        }

    /**
     * 受講可能レッスン数
     */
    @get:Bindable
    var totalCount: String = lesson.lessonOptionData?.totalCount?.toString() ?: "0"
        set(value) {
            // Setting this does not recompute hasLesson, so callers must keep the two in step.
            field = value
            notifyPropertyChanged(BR.totalCount)
        }

    /**
     * 受講可能レッスン数が1以上か否か
     */
    @get:Bindable
    var hasLesson: Boolean = (lesson.lessonOptionData
            ?.totalCount
            ?: 0) > 0
        set(value) {
            // Initially true only when totalCount is above zero: 3 gives true, while null (treated
            // as 0) or a negative count gives false.
            field = value
            notifyPropertyChanged(BR.hasLesson)
        }
}
