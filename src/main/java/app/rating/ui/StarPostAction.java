/*
 * Sets a star's selected state on a later pass of the view's message queue by posting a
 * StarSelectRunnable instead of calling setSelected directly.
 */
package app.rating.ui;

import android.view.View;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

import verv.health.fitness.workout.weight.loss.common.ui.view.rta.RtaStar;

public final class StarPostAction extends Lambda implements Function0 {
    public final View view;
    public final boolean $selected;

    public StarPostAction(RtaStar rtaStar, boolean z) {
        super(0);
        this.view = rtaStar;
        this.$selected = z;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        View view = this.view;
        // The runnable casts the view back to RtaStar, which holds because this constructor
        // accepts only an RtaStar.
        view.post(new StarSelectRunnable(view, this.$selected));
        return Unit.INSTANCE;
    }
}
