/*
 * Posted by StarPostAction to set a star's selected state later on the view's thread. The stored
 * view must be an RtaStar, or run throws ClassCastException.
 */
package app.rating.ui;

import android.view.View;

import verv.health.fitness.workout.weight.loss.common.ui.view.rta.RtaStar;

public final class StarSelectRunnable implements Runnable {
    public final View view;

    public final boolean selected;

    public StarSelectRunnable(View view, boolean z) {
        this.view = view;
        this.selected = z;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ((RtaStar) this.view).setSelected(this.selected);
    }
}
