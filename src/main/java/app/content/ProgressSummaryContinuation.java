/*
 * Resume state for UserLogsRepository.progressSummary. Besides result and label, it keeps the
 * values that method needs across its suspension points: a category, a count, an index, a state
 * object, and min and max progress values.
 */
package app.content;

import gait.model.WorkoutCategory;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "verv.health.fitness.workout.weight.loss.repository.UserLogsRepository", f = "UserLogsRepository.kt", l = {149,
        152, 155, 156, 157, 162, 166, 170, 171, 172, 173}, m = "progressSummary")
public final class ProgressSummaryContinuation extends ContinuationImpl {
    public int count;
    public Object result;
    public int label;
    public float maxProgress;
    public float minProgress;
    public int index;
    public Object state;
    public WorkoutCategory contentType;
    public final UserLogsRepository repository;

    public ProgressSummaryContinuation(UserLogsRepository userLogsRepository, Continuation<? super ProgressSummaryContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = userLogsRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        label |= Integer.MIN_VALUE;
        // After flagging label as a resume, this re-enters progressSummary with null for its
        // middle argument and this object as the continuation.
        return UserLogsRepository.progressSummary(this.repository, null, this);
    }
}
