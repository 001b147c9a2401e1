/*
 * Supplies the Context's display density as a Kotlin Function0. TitledProgressBarAttributes wraps
 * it in a Lazy, so the density is read only when a default stroke width is needed.
 */
package verv.health.fitness.workout.weight.loss.common.ui.view;

import android.content.Context;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class DensityProvider extends Lambda implements Function0 {
    public final Context context;
    public DensityProvider(Context context) {
        super(0);
        this.context = context;
    }
    @Override
    public final Object invoke() {
        // Returns the density boxed as a Float.
        return this.context.getResources().getDisplayMetrics().density;
    }
}
