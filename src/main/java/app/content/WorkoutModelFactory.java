/*
 * Shared stateless INSTANCE builds a new SubtitledItem on every invoke. ContentViewModels passes
 * it as the factory for challengeDetailModels.
 */
package app.content;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import fitness.model.SubtitledItem;

public final class WorkoutModelFactory extends Lambda implements Function0 {
    public static final WorkoutModelFactory INSTANCE = new WorkoutModelFactory();
    public WorkoutModelFactory() {
        super(0);
    }
    @Override
    public Object invoke() {
        return new SubtitledItem();
    }
}
