package m0;

import android.animation.ValueAnimator;

import verv.health.fitness.workout.weight.loss.common.physicalpractice.training.view.SegmentedProgressBar;

/**
 * Animator update listeners merged under a mode number; mode 1: the segment bar follows its
 * progress animator (the animated value is the segment index plus the fraction) and redraws.
 */
public final class v0_2 implements ValueAnimator.AnimatorUpdateListener {
    public final int mode;
    public final Object owner;
    public final ValueAnimator animator;

    public v0_2(int mode, Object owner, ValueAnimator animator) {
        this.mode = mode;
        this.owner = owner;
        this.animator = animator;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        switch (mode) {
            case 1: {
                SegmentedProgressBar bar = (SegmentedProgressBar) owner;
                bar.animatedProgress = (Float) animator.getAnimatedValue();
                bar.invalidate();
                return;
            }
            default:
                return;
        }
    }
}
