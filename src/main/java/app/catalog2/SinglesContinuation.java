/*
 * Holds the paused state of CatalogRepository.getSingles: the resume value, one saved local in L$0
 * and the resume point in label. Resuming records the value and re-enters getSingles with this
 * same object.
 */
package app.catalog2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "verv.health.fitness.workout.weight.loss.fitness.catalog.FitnessCatalogBuilder$catalogRepository$1", f = "FitnessCatalogBuilder.kt", l = 49, m = "getSingles")
public final class SinglesContinuation extends ContinuationImpl {
    public Object result;
    public FitnessCatalogBuilder.CatalogRepository L$0;

    public int label;
    public final FitnessCatalogBuilder.CatalogRepository repository;

    public SinglesContinuation(FitnessCatalogBuilder.CatalogRepository catalogRepository,
            Continuation<? super SinglesContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = catalogRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Only the top bit is set and the resume point in the low bits survives, so a label of 0
        // becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getSingles(this);
    }
}
