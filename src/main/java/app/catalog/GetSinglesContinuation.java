/*
 * Holds the suspended state of ProgramRepositoryImpl.getSingles between its suspension points.
 * When the coroutine resumes, invokeSuspend records the delivered value, marks label, and
 * re-enters getSingles with this object so it continues where it stopped.
 */
package app.catalog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "verv.health.fitness.workout.weight.loss.ralnoDex.catalog.GaitCatalogBuilder$catalogRepo$1", f = "GaitCatalogBuilder.kt", l = {70, 71}, m = "getSingles")
public final class GetSinglesContinuation extends ContinuationImpl {
    // Value delivered on resumption, for getSingles to read.
    public Object result;
    public final ProgramRepositoryImpl repository;
    public ProgramRepositoryImpl stateRepo;
    public int label = 0;

    public GetSinglesContinuation(ProgramRepositoryImpl repository, Continuation<? super GetSinglesContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // The sign bit lets getSingles tell a resumption with this object from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getSingles(this);
    }
}
