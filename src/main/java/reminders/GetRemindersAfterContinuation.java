/*
 * Holds the suspended state of RemindersRepository.getRemindersAfter so the call can resume later.
 * label records the resume point, and the collector and after fields let the method keep a mutex
 * and a time across suspension.
 */
package reminders;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "verv.health.fitness.workout.weight.loss.reminders.RemindersRepository", f = "RemindersRepository.kt", l = {53, 21}, m = "getRemindersAfter")
public final class GetRemindersAfterContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public final RemindersRepository repository;
    public int label;
    public kotlinx.coroutines.sync.Mutex collector;
    public long after;

    public GetRemindersAfterContinuation(RemindersRepository repository, kotlin.coroutines.Continuation<? super GetRemindersAfterContinuation> $completion) {
        super((kotlin.coroutines.Continuation) $completion);
        this.repository = repository;
    }

    @Nullable
    @Override
    public final Object n(@NotNull Object $result) {
        result = $result;
        // Setting the sign bit marks the next entry as a resume and keeps label's low bits intact.
        // The method is then called again with this object and 0L for the time.
        label |= Integer.MIN_VALUE;
        return repository.getRemindersAfter(0L, this);
    }
}
