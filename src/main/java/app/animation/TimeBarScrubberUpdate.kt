package app.animation

import android.animation.ValueAnimator
import android.view.View
import com.google.android.exoplayer2.ui.DefaultTimeBar as b_2

/*
 * Library code that R8 merged into AnimatedViewUpdater as its mode 0 (ANIM_UPDATE_TYPE_PROGRESS),
 * moved here from it: ExoPlayer's DefaultTimeBar scrubber animation, which sets the time bar's
 * private scrubber scale and redraws its seek bounds. Nothing in the app animates a time bar;
 * this file stays out of the build (left-out.txt; the README names it).
 */
internal fun updateTimeBarScrubber(view: View, animation: ValueAnimator) {
                (view as b_2).apply {
                    g2 = animation.animatedValue as Float
                    invalidate(c)
                }
}
