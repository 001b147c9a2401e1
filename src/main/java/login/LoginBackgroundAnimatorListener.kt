/*
 * Applies each animated Int from a ValueAnimator to the login background view: as padding when
 * mode is 0, otherwise as the error level. It then redraws the view.
 */
package login

import android.animation.ValueAnimator
import verv.health.fitness.workout.weight.loss.simplelogin.LoginBackgroundView

class LoginBackgroundAnimatorListener(
    private val view: LoginBackgroundView,
    val mode: Int
) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animator: ValueAnimator) {
        when (mode) {
            0 -> {
                view.padding = animator.animatedValue as Int
                view.invalidate()
            }
            else -> {
                view.errorLevel = animator.animatedValue as Int
                val progress = view.errorLevel
                // Blue and pink fade as red rises. An error level of 40 gives blue and pink alpha
                // 120 and red alpha 40.
                view.blueDrawable?.alpha = 160 - progress
                view.pinkDrawable?.alpha = 160 - view.errorLevel
                view.redDrawable?.alpha = view.errorLevel
                view.invalidate()
            }
        }
    }

}
