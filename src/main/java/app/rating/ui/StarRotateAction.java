/*
 * Sets one rating star's selected state, then reports its position to a callback. Below position 5
 * both steps happen at once. Otherwise the star first rotates to 33 degrees over 300 ms and then
 * springs back, and only when the spring ends does StarSelectCallback set the state and report the
 * position.
 */
package app.rating.ui;

import android.animation.ObjectAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;

import animation.AnimUtils;
import animation.AnimEndListener;
import animation.FinishListener;
import animation.SpringStartAction;

import kotlin.Unit;

import androidx.dynamicanimation.animation.SpringAnimation;
import androidx.dynamicanimation.animation.DynamicAnimation;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import verv.health.fitness.workout.weight.loss.common.ui.view.rta.RtaStar;

public final class StarRotateAction extends Lambda implements Function0 {
    /**
     * Receives the star's position after its state is set, in both branches.
     */
    public final Function1<Integer, Unit> action;
    public final int position;
    public final RtaStar star;
    public final boolean $selected;

    public StarRotateAction(int i, Function1 function1, RtaStar rtaStar, boolean z) {
        super(0);
        this.position = i;
        this.star = rtaStar;
        this.$selected = z;
        this.action = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only the fifth star tilts and springs back before it is selected
        if (this.position < 5) {
            this.star.setSelected(this.$selected);
            this.action.invoke(this.position);
        } else {
            RtaStar rtaStar = this.star;
            StarSelectCallback starSelectCallback = new StarSelectCallback(this.position, this.action, rtaStar, this.$selected);
            Intrinsics.checkNotNullParameter(rtaStar, "<this>");
            // The same gravity value, 17, is applied before the spring is built and again before
            // the rotation starts.
            AnimUtils.applyGravityPivot(rtaStar, 17);
            // The spring targets ROTATION with the 2000 and 0.1 arguments to createSpring; it is
            // not started here.
            SpringAnimation createSpring = AnimUtils.createSpring(rtaStar, DynamicAnimation.ROTATION, 2000.0f, 0.1f);
            FinishListener springEndListener = new FinishListener(starSelectCallback);
            createSpring.addEndListener(springEndListener);
            // SpringStartAction holds the spring so the rotation's end listener can start it,
            // which gives the order: tilt, spring, then select.
            SpringStartAction springWrapper = new SpringStartAction(createSpring);
            AnimUtils.applyGravityPivot(rtaStar, 17);
            // With a single value, ObjectAnimator animates from the star's current rotation to 33
            // degrees.
            ObjectAnimator ofFloat = ObjectAnimator.ofFloat(rtaStar, View.ROTATION, 33.0f);
            ofFloat.setDuration(300L);
            ofFloat.setInterpolator(new AccelerateDecelerateInterpolator());
            ofFloat.addListener(new AnimEndListener(springWrapper));
            ofFloat.start();
        }
        return Unit.INSTANCE;
    }
}
