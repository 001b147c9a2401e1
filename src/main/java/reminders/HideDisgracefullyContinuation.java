/*
 * Holds the suspended state of ReminderController.hideDisgracefully, reached through
 * access$hideDisgracefully, so the call can resume later. label records the resume point, and
 * savedInteractor keeps a controller across suspension.
 */
package reminders;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "verv.health.fitness.workout.weight.loss.reminders.RemindersInteractor", f = "RemindersInteractor.kt", l = {204}, m = "hideDisgracefully")
public final class HideDisgracefullyContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final ReminderController interactor;
    public int label;
    public ReminderController savedInteractor;

    public HideDisgracefullyContinuation(ReminderController interactor, kotlin.coroutines.Continuation<? super HideDisgracefullyContinuation> $completion) {
        super((kotlin.coroutines.Continuation) $completion);
        this.interactor = interactor;
    }

    @Nullable
    @Override
    public final Object n(@NotNull Object $result) {
        result = $result;
        // Setting the sign bit marks the next entry as a resume without disturbing label's low
        // bits. The method is then called again with this continuation and 0 for the int argument.
        label |= Integer.MIN_VALUE;
        return ReminderController.access$hideDisgracefully(interactor, 0, this);
    }
}
