/*
 * Runs when a star's spring animation ends. It sets the star's selected state, then reports its
 * position to the callback, the same two steps StarRotateAction performs directly for positions
 * below 5.
 */
package app.rating.ui;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import verv.health.fitness.workout.weight.loss.common.ui.view.rta.RtaStar;

public final class StarSelectCallback extends Lambda implements Function0 {
    public final Function1<Integer, Unit> action;
    public final int position;
    public final RtaStar star;
    public final boolean $selected;

    public StarSelectCallback(int i, Function1 function1, RtaStar rtaStar, boolean z) {
        super(0);
        this.star = rtaStar;
        this.$selected = z;
        this.action = function1;
        this.position = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // The state is set before the callback runs, so the callback sees the updated star.
        this.star.setSelected(this.$selected);
        this.action.invoke(this.position);
        return Unit.INSTANCE;
    }
}
