/*
 * Holds the suspended state of ProgramRepositoryImpl.getPrograms between its suspension points.
 * When the coroutine resumes, invokeSuspend stores the delivered value, marks label, and calls
 * getPrograms again with this same object so it can continue from the saved step.
 */
package app.catalog;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "verv.health.fitness.workout.weight.loss.ralnoDex.catalog.GaitCatalogBuilder$catalogRepo$1", f = "GaitCatalogBuilder.kt", l = {56, 57}, m = "getPrograms")
/* 'catalogRepo$1' object in 'GaitCatalogBuilder.kt' */
public final class GetProgramsContinuation extends ContinuationImpl {
    // Value delivered on resumption, for getPrograms to read.
    public Object result;
    public final ProgramRepositoryImpl repository;
    public ProgramRepositoryImpl stateRepo;
    // Step at which getPrograms resumes.
    public int label = 0;

    public GetProgramsContinuation(ProgramRepositoryImpl repository, Continuation<? super GetProgramsContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit tells getPrograms that this object is being resumed, not passed in
        // by a new call.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getPrograms(this);
    }
}
