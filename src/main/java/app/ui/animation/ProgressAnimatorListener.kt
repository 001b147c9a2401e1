/*
 * Feeds each animated float value into the circular progress bar and redraws it; the type chosen
 * at construction picks which angle is driven.
 */
package app.ui.animation

import android.animation.ValueAnimator
import verv.health.fitness.workout.weight.loss.common.ui.view.CircularIndeterminateProgressBar

/**
 * Animator update listener
 */
class ProgressAnimatorListener(
    private val progressBar: CircularIndeterminateProgressBar,
    private val animatorType: Int
) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        // Type 0 sets the start angle; every other value sets the sweep angle.
        when (animatorType) {
            0 -> {
                progressBar.startAngle = valueAnimator.animatedValue as Float
                progressBar.invalidate()
            }
            else -> {
                progressBar.sweepAngle = valueAnimator.animatedValue as Float
                progressBar.invalidate()
            }
        }
    }
}
