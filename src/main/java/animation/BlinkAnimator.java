package animation;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Blinks the given views (the player's progress while it waits): their alpha runs between full
 * and faint until stop(), which restores full alpha. Null views are skipped.
 */
public final class BlinkAnimator {
    public final List<View> views = new ArrayList<>();
    public final List<ObjectAnimator> animators = new ArrayList<>();

    public BlinkAnimator(View... targets) {
        for (View view : targets) {
            if (view != null) {
                views.add(view);
            }
        }
    }

    public final void start() {
        if (!animators.isEmpty()) {
            return;
        }
        for (View view : views) {
            ObjectAnimator animator = ObjectAnimator.ofFloat(view, View.ALPHA, 1.0f, 0.3f);
            animator.setDuration(500L);
            animator.setRepeatMode(ValueAnimator.REVERSE);
            animator.setRepeatCount(ValueAnimator.INFINITE);
            animator.start();
            animators.add(animator);
        }
    }

    public final void stop() {
        for (ObjectAnimator animator : animators) {
            animator.cancel();
        }
        animators.clear();
        for (View view : views) {
            view.setAlpha(1.0f);
        }
    }
}
