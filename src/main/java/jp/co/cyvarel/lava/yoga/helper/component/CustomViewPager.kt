/*
 * ViewPager that passes touches to the normal paging logic only while isEnable is true, and only
 * when the pager is not both at item 0 and without children.
 */
package jp.co.cyvarel.lava.yoga.helper.component

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

/**
 * ViewPager（ユーザーの操作を無効にするオプション付き）
 */
class CustomViewPager : ViewPager {

    // ページ スワイプが有効かどうかをチェックする
    private var isEnable = true

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)

    override fun onTouchEvent(motionEvent: MotionEvent): Boolean {
        // For example, currentItem 0 with childCount 0 returns false, so the swipe is not
        // consumed.
        return if (isEnable && (currentItem != 0 || childCount != 0)) {
            super.onTouchEvent(motionEvent)
        } else {
            false
        }
    }

    override fun onInterceptTouchEvent(motionEvent: MotionEvent): Boolean {
        // Returning false here means the pager does not take touches away from its child views.
        return if (isEnable && (currentItem != 0 || childCount != 0)) {
            super.onInterceptTouchEvent(motionEvent)
        } else {
            false
        }
    }
}
