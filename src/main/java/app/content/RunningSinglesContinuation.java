/*
 * Resume state for the repository's getRunningSingles suspend method. Beside result and label, the
 * mapper field keeps a WorkoutMapper alive across the suspension.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "verv.health.fitness.workout.weight.loss.repository.VervContentRepository", f = "VervContentRepository.kt", l = 179, m = "getRunningSingles")
public final class RunningSinglesContinuation extends ContinuationImpl {
    public int label;
    public WorkoutMapper mapper;
    public Object result;
    public final ContentRepository repository;

    public RunningSinglesContinuation(ContentRepository contentRepository, Continuation<? super RunningSinglesContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = contentRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the top bit of label marks a resumed call while the lower bits are kept;
        // getRunningSingles is then re-entered with this object as its continuation.
        label |= Integer.MIN_VALUE;
        return repository.getRunningSingles(this);
    }
}
