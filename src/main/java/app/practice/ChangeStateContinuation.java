/*
 * Continuation for the interactor's stage transition. invokeSuspend saves the resumed value in
 * result, sets the sign bit of label and calls runStageTransition again with a null first argument
 * and itself as the continuation.
 */
package app.practice;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "verv.health.fitness.workout.weight.loss.common.practice.PracticeNavigationInteractor", f = "PracticeNavigationInteractor.kt", l = {250,
        251}, m = "changeState")
public final class ChangeStateContinuation extends ContinuationImpl {

    public PracticeNavigationInteractor L$0;
    public Object L$1;
    public int label;
    public Object result;
    public final PracticeNavigationInteractor<ActionCheck> this$0;

    public ChangeStateContinuation(PracticeNavigationInteractor<ActionCheck> practiceNavigationInteractor, Continuation<? super ChangeStateContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = practiceNavigationInteractor;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // By Kotlin's coroutine convention, this flag tells the suspend function that it is being
        // resumed with its own continuation rather than called anew.
        this.label |= Integer.MIN_VALUE;
        return this.this$0.runStageTransition(null, this);
    }
}
