/*
 * Shared stateless INSTANCE returns a fresh LabelledItem on every invoke. ContentViewModels passes
 * it as the factory for exerciseModels.
 */
package app.content;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import fitness.model.LabelledItem;

public final class ExerciseModelFactory extends Lambda implements Function0 {
    public static final ExerciseModelFactory INSTANCE = new ExerciseModelFactory();
    public ExerciseModelFactory() {
        super(0);
    }
    @Override
    public Object invoke() {
        return new LabelledItem();
    }
}
