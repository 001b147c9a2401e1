/*
 * Holds the suspended state of ReminderController.rescheduleReminders, reached through
 * access$rescheduleReminders, so the call can resume later. label records the resume point, and
 * savedState keeps a RescheduleState across suspension.
 */
package reminders;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "verv.health.fitness.workout.weight.loss.reminders.RemindersInteractor", f = "RemindersInteractor.kt", l = {201}, m = "rescheduleReminders")
public final class RescheduleRemindersContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final ReminderController interactor;
    public int label;
    public RescheduleState savedState;

    public RescheduleRemindersContinuation(ReminderController interactor, kotlin.coroutines.Continuation<? super RescheduleRemindersContinuation> $completion) {
        super((kotlin.coroutines.Continuation) $completion);
        this.interactor = interactor;
    }

    @Nullable
    @Override
    public final Object n(@NotNull Object $result) {
        result = $result;
        // Setting the sign bit marks the next entry as a resume without disturbing label's low
        // bits. The method is then called again with this continuation.
        label |= Integer.MIN_VALUE;
        return ReminderController.access$rescheduleReminders(interactor, this);
    }
}
