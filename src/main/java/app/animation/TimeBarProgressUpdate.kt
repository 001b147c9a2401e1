package app.animation

import android.animation.ValueAnimator
import com.google.android.exoplayer2.ui.DefaultTimeBar

/**
 * ExoPlayer's time-bar scrubbing, which R8 merged into AnimatedViewUpdater as its progress mode
 * (ANIM_UPDATE_TYPE_PROGRESS); moved here out of the build: it writes DefaultTimeBar's private
 * fields, and no caller of AnimatedViewUpdater uses that mode.
 */
internal fun AnimatedViewUpdater.onTimeBarUpdate(animation: ValueAnimator) {
    when (mode) {
            ANIM_UPDATE_TYPE_PROGRESS -> {
                (view as DefaultTimeBar).apply {
                    g2 = animation.animatedValue as Float
                    invalidate(c)
                }
            }
    }
}
