/*
 * Holds the suspended state of AdsRepository's remote fetch. On resumption it records the outcome
 * and calls fetchAndPersist again with this frame.
 */
package verv.health.fitness.workout.weight.loss.ads.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "verv.health.fitness.workout.weight.loss.ads.data.AdsRepository", f = "AdsRepository.kt", l = {56, 56, 56}, m = "remote")
public final class AdsRepositoryRemoteContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    // Neither state nor client is set in this class; both are left for the method this frame
    // resumes.
    public Object state;
    public AdsConfigClient client;
    public final AdsRepository repository;

    public AdsRepositoryRemoteContinuation(AdsRepository repository, Continuation<? super AdsRepositoryRemoteContinuation> completion) {
        super((Continuation<Object>) completion);
        this.repository = repository;
    }

    @Override 
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit of label marks a resumed frame rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.fetchAndPersist(this);
    }
}
