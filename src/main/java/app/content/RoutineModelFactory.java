/*
 * Shared stateless INSTANCE builds a new TrainingState on every invoke. ContentViewModels passes
 * it as the factory for routineModels.
 */
package app.content;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import fitness.model.TrainingState;

public final class RoutineModelFactory extends Lambda implements Function0 {
    public static final RoutineModelFactory INSTANCE = new RoutineModelFactory();
    public RoutineModelFactory() {
        super(0);
    }
    @Override
    public Object invoke() {
        return new TrainingState();
    }
}
