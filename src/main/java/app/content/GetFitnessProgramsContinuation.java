/*
 * Keeps the suspended state of ContentRepository.getFitnessPrograms: label holds the resume point
 * and result the value delivered on resumption, and invokeSuspend re-enters getFitnessPrograms
 * with this object so it continues where it stopped.
 */
package app.content;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "verv.health.fitness.workout.weight.loss.repository.VervContentRepository", f = "VervContentRepository.kt", l = {173}, m = "getFitnessPrograms")
public final class GetFitnessProgramsContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final ContentRepository repository;

    public GetFitnessProgramsContinuation(ContentRepository contentRepository, Continuation<? super GetFitnessProgramsContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = contentRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit tells the repository method this is a resumption, not a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getFitnessPrograms(this);
    }
}
