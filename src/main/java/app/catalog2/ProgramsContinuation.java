/*
 * Holds the paused state of CatalogRepository.getPrograms between suspension points: the value it
 * is resumed with, two saved locals in L$0 and L$1, and the resume point in label. On resumption,
 * invokeSuspend records the value and calls getPrograms again with this same object, so that call
 * can pick up its saved locals and resume point.
 */
package app.catalog2;

import java.util.ArrayList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "verv.health.fitness.workout.weight.loss.fitness.catalog.FitnessCatalogBuilder$catalogRepository$1", f = "FitnessCatalogBuilder.kt", l = {32, 35}, m = "getPrograms")
public final class ProgramsContinuation extends ContinuationImpl {
    public Object result;
    public FitnessCatalogBuilder.CatalogRepository L$0;
    public ArrayList L$1;

    public int label;
    public final FitnessCatalogBuilder.CatalogRepository repository;

    public ProgramsContinuation(FitnessCatalogBuilder.CatalogRepository catalogRepository,
            Continuation<? super ProgramsContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = catalogRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the top bit and keeps the low bits that hold the resume point, for example
        // label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getPrograms(this);
    }
}
