/*
 * Resume state for the repository's getRunningPrograms suspend method. It keeps the repository to
 * call back, the value delivered on resume in result, and the suspension point in label.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "verv.health.fitness.workout.weight.loss.repository.VervContentRepository", f = "VervContentRepository.kt", l = 185, m = "getRunningPrograms")
public final class RunningProgramsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ContentRepository repository;

    public RunningProgramsContinuation(ContentRepository contentRepository, Continuation<? super RunningProgramsContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = contentRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the top bit of label marks a resumed call while the lower bits are kept;
        // getRunningPrograms is then re-entered with this object as its continuation.
        label |= Integer.MIN_VALUE;
        return repository.getRunningPrograms(this);
    }
}
