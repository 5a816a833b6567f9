/*
 * Slides a view vertically by animating its translationY property from start to end over 200
 * milliseconds; each call builds and starts a new animator.
 */
package jp.co.cyvarel.lava.yoga.helper

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.view.View
import android.view.animation.AnimationSet

class AnimationUtil {
    fun animateY(slide_up_panel: View, start: Float, end: Float) {
        val animator =
            ObjectAnimator.ofPropertyValuesHolder(
                slide_up_panel,
                PropertyValuesHolder.ofFloat("translationY", start, end)
            )
        animator.duration = 200
        AnimationSet(true).fillAfter = true
        animator.start()
    }
}
