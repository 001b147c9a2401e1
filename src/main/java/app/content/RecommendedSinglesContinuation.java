/*
 * Resume state for getRecommendedSingles, whose annotation lists two suspension points. Along with
 * result and label, firstStep and secondStep keep intermediate values from one point to the next.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "verv.health.fitness.workout.weight.loss.repository.VervContentRepository", f = "VervContentRepository.kt", l = {135,
        135}, m = "getRecommendedSingles")
public final class RecommendedSinglesContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public Object firstStep;
    public Object secondStep;
    public final ContentRepository repository;

    public RecommendedSinglesContinuation(ContentRepository contentRepository, Continuation<? super RecommendedSinglesContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = contentRepository;
    }

    @Override // kotlin.coroutines.jvm.internal.ContinuationImpl
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // Setting the top bit marks a resume while the lower bits keep the suspension point;
        // getRecommendedSingles is then re-entered with this object instead of a new one.
        label |= Integer.MIN_VALUE;
        return repository.getRecommendedSingles(this);
    }
}
