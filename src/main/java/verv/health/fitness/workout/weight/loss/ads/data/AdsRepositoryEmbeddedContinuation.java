/*
 * Holds the suspended state of AdsRepository's embedded-config load. When the awaited step
 * finishes, invokeSuspend stores the outcome and calls loadAssetConfig again with this same frame.
 */
package verv.health.fitness.workout.weight.loss.ads.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "verv.health.fitness.workout.weight.loss.ads.data.AdsRepository", f = "AdsRepository.kt", l = 59, m = "embedded")
public final class AdsRepositoryEmbeddedContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final AdsRepository repository;

    public AdsRepositoryEmbeddedContinuation(AdsRepository repository, Continuation<? super AdsRepositoryEmbeddedContinuation> completion) {
        super((Continuation<Object>) completion);
        this.repository = repository;
    }

    @Override 
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Setting the sign bit of label flags this object as a resumed frame for the method it
        // passes itself to.
        this.label |= Integer.MIN_VALUE;
        return this.repository.loadAssetConfig(this);
    }
}
