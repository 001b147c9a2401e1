/*
 * Holds the suspended state of ReminderController.scheduleAppUpdatedReminder, reached through
 * access$scheduleAppUpdatedReminder, so the call can resume later. label records the resume point,
 * while savedInteractor and reminder keep a controller and a Reminder across suspension.
 */
package reminders;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "verv.health.fitness.workout.weight.loss.reminders.RemindersInteractor", f = "RemindersInteractor.kt", l = {175}, m = "scheduleAppUpdatedReminder")
public final class ScheduleAppUpdatedReminderContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final ReminderController interactor;
    public int label;
    public ReminderController savedInteractor;
    public Reminder reminder;

    public ScheduleAppUpdatedReminderContinuation(ReminderController interactor, kotlin.coroutines.Continuation<? super ScheduleAppUpdatedReminderContinuation> $completion) {
        super((kotlin.coroutines.Continuation) $completion);
        this.interactor = interactor;
    }

    @Nullable
    @Override
    public final Object n(@NotNull Object $result) {
        result = $result;
        // Setting the sign bit marks the next entry as a resume and keeps label's low bits intact.
        // The method is then called again with this same object.
        label |= Integer.MIN_VALUE;
        return ReminderController.access$scheduleAppUpdatedReminder(interactor, this);
    }
}
