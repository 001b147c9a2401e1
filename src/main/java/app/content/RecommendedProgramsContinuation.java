/*
 * Resume state for getRecommendedPrograms, whose annotation lists two suspension points. Along
 * with result and label, firstStep and secondStep keep intermediate values from one point to the
 * next.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "verv.health.fitness.workout.weight.loss.repository.VervContentRepository", f = "VervContentRepository.kt", l = {132,
        132}, m = "getRecommendedPrograms")
public final class RecommendedProgramsContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object firstStep;
    public Object secondStep;
    public final ContentRepository repository;

    public RecommendedProgramsContinuation(ContentRepository contentRepository, Continuation<? super RecommendedProgramsContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = contentRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the top bit marks a resume while the lower bits keep the suspension point;
        // getRecommendedPrograms is then re-entered with this object instead of a new one.
        label |= Integer.MIN_VALUE;
        return repository.getRecommendedPrograms(this);
    }
}
