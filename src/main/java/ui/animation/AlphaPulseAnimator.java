/*
 * Pulses the opacity of a fixed set of views between full and 0.3 until stopped. start creates and
 * keeps one looping animator per non-null view, and stop lets each animator finish its current
 * cycle, then drops them all.
 */
package ui.animation;

import android.animation.ObjectAnimator;
import android.view.View;

import java.util.Iterator;
import java.util.LinkedList;

public final class AlphaPulseAnimator {
    public final LinkedList<ObjectAnimator> animators;
    public boolean animating;
    public final View[] views;

    public AlphaPulseAnimator(View... views) {
        this.views = views;
        this.animators = new LinkedList<>();
    }

    public final void start() {
        // A second start while running does nothing, so animators are not stacked on the same
        // views.
        if (this.animating) {
            return;
        }
        this.animating = true;
        View[] viewArr = this.views;
        int length = viewArr.length;
        for (int i = 0; i < length; i++) {
            View view = viewArr[i];
            if (view != null) {
                ObjectAnimator ofFloat = ObjectAnimator.ofFloat(view, View.ALPHA, 1.0f, 0.3f, 1.0f);
                ofFloat.setDuration(2400L);
                // -1 is ValueAnimator.INFINITE and repeat mode 1 is RESTART, so each 2.4 second
                // cycle goes from 1 to 0.3 and back to 1, then starts again.
                ofFloat.setRepeatCount(-1);
                ofFloat.setRepeatMode(1);
                ofFloat.start();
                this.animators.add(ofFloat);
            }
        }
    }

    public final void stop() {
        this.animating = false;
        Iterator<ObjectAnimator> it = this.animators.iterator();
        while (it.hasNext()) {
            // A repeat count of 0 ends each animator after its current cycle, so the views come
            // back to alpha 1 instead of stopping partway.
            it.next().setRepeatCount(0);
        }
        this.animators.clear();
    }
}
