/*
 * Function0 that builds a new horizontal LinearGradient across a WorkoutStatusView on every
 * invoke, choosing the color pair by variant.
 */
package app.ui.animation;

import android.graphics.LinearGradient;
import android.graphics.Shader;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import verv.health.fitness.workout.weight.loss.common.ui.view.WorkoutStatusView;

public final class StatusGradientFactory extends Lambda implements Function0 {
    public final int variant;
    public final WorkoutStatusView statusView;

    public StatusGradientFactory(WorkoutStatusView statusView, int variant) {
        super(0);
        this.variant = variant;
        this.statusView = statusView;
    }

    /**
     * The gradient runs from x 0 to the view's current width along its vertical middle, so it
     * reflects the size at call time; MIRROR repeats it in reverse beyond those points.
     */
    public final LinearGradient createGradient() {
        switch (this.variant) {
            case 0: {
                return new LinearGradient(0.0f, (float)this.statusView.getHeight() / 2.0f, (float)this.statusView.getWidth(), (float)this.statusView.getHeight() / 2.0f, this.statusView.gradientStartColor, this.statusView.gradientEndColor, Shader.TileMode.MIRROR);
            }
            // Any variant other than 0 runs from defaultColor to alternateColor instead of the
            // gradient start and end colors.
            default: {
                return new LinearGradient(0.0f, (float)this.statusView.getHeight() / 2.0f, (float)this.statusView.getWidth(), (float)this.statusView.getHeight() / 2.0f, this.statusView.defaultColor, this.statusView.alternateColor, Shader.TileMode.MIRROR);
            }
        }
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return this.createGradient();
            default:
                return this.createGradient();
        }
    }
}
