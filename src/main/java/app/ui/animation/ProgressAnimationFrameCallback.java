/*
 * Choreographer frame callback that moves a CircularTitledProgressBar's currentAngle toward
 * targetAngle by a time-based step and reposts itself each frame until the target is reached. All
 * state lives on the bar: lastFrameTime, the two angles, frameCallbackScheduled and its
 * choreographer.
 */
package app.ui.animation;

import android.view.Choreographer;

import kotlin.jvm.internal.Intrinsics;
import verv.health.fitness.workout.weight.loss.common.ui.view.CircularTitledProgressBar;

public final class ProgressAnimationFrameCallback implements Choreographer.FrameCallback {
    public final CircularTitledProgressBar progressBar;

    public ProgressAnimationFrameCallback(CircularTitledProgressBar progressBar) {
        this.progressBar = progressBar;
    }

    @Override
    public final void doFrame(long frameTimeNanos) {
        CircularTitledProgressBar bar = this.progressBar;
        int initialState = CircularTitledProgressBar.INITIAL_STATE;
        Intrinsics.checkNotNullParameter(bar, "this$0");
        long previousFrameTime = bar.lastFrameTime;
        // Long.MIN_VALUE marks that no previous frame time is stored; that first frame only
        // records its time and reposts.
        if (previousFrameTime != Long.MIN_VALUE && bar.animationDuration > 0L) {
            bar.lastFrameTime = frameTimeNanos;
            float remaining = bar.targetAngle - bar.currentAngle;
            // A full turn takes animationDuration nanoseconds.
            float step = Math.signum(remaining) * ((frameTimeNanos - previousFrameTime) * 360.0f / bar.animationDuration);
            // Example: a duration of 1e9 ns and a 16 ms frame give a 5.76 degree step; when the
            // step would pass the target, the angle snaps to it and the sentinel is restored for
            // the next run.
            if (Math.abs(step) > Math.abs(remaining)) {
                bar.currentAngle = bar.targetAngle;
                bar.lastFrameTime = Long.MIN_VALUE;
                bar.frameCallbackScheduled = false;
                bar.choreographer.removeFrameCallback(bar.frameCallback);
            } else {
                bar.currentAngle += step;
                bar.frameCallbackScheduled = true;
                bar.choreographer.postFrameCallback(bar.frameCallback);
            }
            bar.invalidate();
            return;
        }
        bar.lastFrameTime = frameTimeNanos;
        bar.frameCallbackScheduled = true;
        bar.choreographer.postFrameCallback(bar.frameCallback);
    }
}
