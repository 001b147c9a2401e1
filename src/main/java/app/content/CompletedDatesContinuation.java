/*
 * Holds the suspended state of UserLogsRepository.completedDates: label keeps the resume point and
 * result keeps the value delivered when the awaited work finishes, after which invokeSuspend calls
 * completedDates again with this object.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "verv.health.fitness.workout.weight.loss.repository.UserLogsRepository", f = "UserLogsRepository.kt", l = {296, 307}, m = "completedDates")
public final class CompletedDatesContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final UserLogsRepository repository;

    public CompletedDatesContinuation(UserLogsRepository userLogsRepository, Continuation<? super CompletedDatesContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = userLogsRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this call as a resumption rather than a fresh start, the
        // Kotlin coroutine convention for this check.
        this.label |= Integer.MIN_VALUE;
        return this.repository.completedDates(null, this, null);
    }
}
