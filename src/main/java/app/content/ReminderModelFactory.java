/*
 * Shared stateless INSTANCE builds a new LogsTypeRecord on every invoke. ContentViewModels passes
 * it as the factory for reminderModels.
 */
package app.content;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import logs.LogsTypeRecord;

public final class ReminderModelFactory extends Lambda implements Function0 {
    public static final ReminderModelFactory INSTANCE = new ReminderModelFactory();
    public ReminderModelFactory() {
        super(0);
    }
    @Override
    public Object invoke() {
        return new LogsTypeRecord();
    }
}
