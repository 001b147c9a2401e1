/*
 * Saves the state of a suspended audioItemsBothSides call on FitnessTrainingModelRepository, which
 * has two suspension points. Its fields keep that call's locals, and invokeSuspend stores the
 * delivered result, flags continuationState and calls the method again with this continuation.
 */
package app.fitness.training;

import java.util.List;

import verv.health.fitness.workout.weight.loss.repository.model.generated.AssociatedResourceConfiguration;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "verv.health.fitness.workout.weight.loss.fitness.training.FitnessTrainingModelRepository", f = "FitnessTrainingModelRepository.kt", l = {330, 333}, m = "audioItemsBothSides")
public final class AudioItemsBothSidesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int continuationState;
    public Object sidesData;
    public final FitnessTrainingModelRepository owner;

    public AudioItemsBothSidesContinuation(FitnessTrainingModelRepository owner, kotlin.coroutines.Continuation<? super AudioItemsBothSidesContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.owner = owner;
    }

    public Object nameProvider;
    public Object audioItems;
    public AssociatedResourceConfiguration config;
    public FitnessTrainingModelRepository repository;
    public Object leftItems;
    public Object rightItems;
    public int index;
    public boolean useCache;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the state as resumed before re-entering the suspend method.
        this.continuationState |= Integer.MIN_VALUE;
        FitnessTrainingModelRepository this_ = this.owner;
        List<String> list = FitnessTrainingModelRepository.WEIGHT_EQUIPMENT;
        // The null, false and 0 arguments are not read on this path, because Kotlin's suspend
        // convention has the method recognise its own flagged continuation and restore its locals
        // from these fields.
        return this_.audioItemsBothSides(null, null, null, false, 0, null, this);
    }
}
