/*
 * No-argument function whose shared INSTANCE returns a new WorkoutState per call.
 * ContentViewModels uses it as the factory for planModels.
 */
package app.content;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import fitness.model.WorkoutState;

public final class PlanModelFactory extends Lambda implements Function0 {
    public static final PlanModelFactory INSTANCE = new PlanModelFactory();
    public PlanModelFactory() {
        super(0);
    }
    @Override
    public Object invoke() {
        return new WorkoutState();
    }
}
