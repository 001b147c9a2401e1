/*
 * Holds the suspended state of ReminderController.maybeScheduleWorkoutReminder, reached through
 * access$maybeScheduleWorkoutReminder, so the call can resume later. label records where to
 * resume, while savedInteractor and reminder keep a controller and a Reminder across suspension.
 */
package reminders;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "verv.health.fitness.workout.weight.loss.reminders.RemindersInteractor", f = "RemindersInteractor.kt", l = {154, 154, 155, 158}, m = "maybeScheduleWorkoutReminder")
public final class MaybeScheduleWorkoutReminderContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final ReminderController interactor;
    public int label;
    public ReminderController savedInteractor;
    public Reminder reminder;

    public MaybeScheduleWorkoutReminderContinuation(ReminderController interactor, kotlin.coroutines.Continuation<? super MaybeScheduleWorkoutReminderContinuation> $completion) {
        super((kotlin.coroutines.Continuation) $completion);
        this.interactor = interactor;
    }

    @Nullable
    @Override
    public final Object n(@NotNull Object $result) {
        result = $result;
        // Setting the sign bit marks the next entry as a resume and leaves the resume point in
        // label's low bits. The method then continues with this same object.
        label |= Integer.MIN_VALUE;
        return ReminderController.access$maybeScheduleWorkoutReminder(interactor, this);
    }
}
