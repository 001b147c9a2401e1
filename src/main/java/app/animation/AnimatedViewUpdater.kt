/*
 * Pushes each ValueAnimator frame onto a view: height mode writes the animated Int into the layout
 * height, and any other mode sets the animated Float as a TextView's text size.
 */
package app.animation

import android.animation.ValueAnimator
import android.view.View
import android.widget.TextView

/**
 * Listens to animations, and calls the visuals
 */
class AnimatedViewUpdater(val view: View, val mode: Int) :
    ValueAnimator.AnimatorUpdateListener {

    companion object {
        const val ANIM_UPDATE_TYPE_PROGRESS = 0
        const val ANIM_UPDATE_TYPE_HEIGHT = 1
    }

    override fun onAnimationUpdate(animation: ValueAnimator) {
        when (mode) {
            ANIM_UPDATE_TYPE_HEIGHT -> {
                view.apply {
                    layoutParams.height = animation.animatedValue as Int
                    // Changing layoutParams alone does not remeasure the view, so requestLayout is
                    // what makes the new height take effect.
                    requestLayout()
                }
            }
            else -> {
                (view as TextView).apply {
                    textSize = animation.animatedValue as Float
                }
            }
        }
    }
}
