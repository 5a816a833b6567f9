package jp.co.cyvarel.lava.yoga.helper.component

import android.content.Context
import android.util.AttributeSet
import android.view.View.MeasureSpec
import androidx.appcompat.widget.AppCompatTextView

/**
 * 幅と高さを揃えるTextView（未読数バッジ）
 */
class EqualWidthHeightTextView : AppCompatTextView {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        // The longer side wins, so the badge stays a square (a circle with a round background).
        val size = MeasureSpec.makeMeasureSpec(Math.max(measuredWidth, measuredHeight), MeasureSpec.EXACTLY)
        super.onMeasure(size, size)
    }
}
