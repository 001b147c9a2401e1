/*
 * Shared stateless INSTANCE builds a new ImageItem on every invoke. ContentViewModels passes it as
 * the factory for scheduleModels.
 */
package app.content;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import fitness.model.ImageItem;

public final class ScheduleModelFactory extends Lambda implements Function0 {
    public static final ScheduleModelFactory INSTANCE = new ScheduleModelFactory();
    public ScheduleModelFactory() {
        super(0);
    }
    @Override
    public Object invoke() {
        return new ImageItem();
    }
}
