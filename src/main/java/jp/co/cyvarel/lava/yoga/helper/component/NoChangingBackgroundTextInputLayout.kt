/*
 * TextInputLayout that keeps its EditText background's color filter unchanged when an error is set
 * or the drawable state changes. It reads the filter first, lets the superclass run, then puts the
 * saved filter back.
 */
package jp.co.cyvarel.lava.yoga.helper.component

import android.content.Context
import android.graphics.ColorFilter
import android.util.AttributeSet
import androidx.core.graphics.drawable.DrawableCompat
import com.google.android.material.textfield.TextInputLayout

class NoChangingBackgroundTextInputLayout : TextInputLayout {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    /**
     * Null when there is no EditText or no background, and restoring is skipped in both cases.
     * Also null when the background has no filter; restoring then clears any filter the superclass
     * applied.
     */
    private val backgroundDefaultColorFilter: ColorFilter?
        get() =
            if (editText != null &&
                    editText!!.background != null) DrawableCompat.getColorFilter(editText!!.background)
            else null

    override fun setError(errorText: CharSequence?) {
        // Read before super.setError so that the saved filter is the one from before any error
        // tint.
        val backgroundDefaultColorFilter = backgroundDefaultColorFilter
        super.setError(errorText)
        updateBackgroundColorFilter(backgroundDefaultColorFilter)
    }

    override fun drawableStateChanged() {
        val backgroundDefaultColorFilter = backgroundDefaultColorFilter
        super.drawableStateChanged()
        updateBackgroundColorFilter(backgroundDefaultColorFilter)
    }

    private fun updateBackgroundColorFilter(backgroundColorFilter: ColorFilter?) {
        if (editText != null &&
                editText!!.background != null) editText!!.background.colorFilter = backgroundColorFilter
    }
}
