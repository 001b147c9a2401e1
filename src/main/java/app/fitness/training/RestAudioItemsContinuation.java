/*
 * Saves the state of a suspended restAudioItems call on FitnessTrainingModelRepository, which has
 * two suspension points. Its fields hold the locals live at either point, including a PlaylistItem
 * array and two serialized values, and continuationState holds the resume state. invokeSuspend
 * records the result, sets the resumed flag and calls restAudioItems again with this continuation.
 */
package app.fitness.training;

import java.io.Serializable;
import java.util.List;

import app.session.PlaybackSourceBuilder;

import verv.health.fitness.workout.weight.loss.repository.model.generated.AssociatedResourceConfiguration;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "verv.health.fitness.workout.weight.loss.fitness.training.FitnessTrainingModelRepository", f = "FitnessTrainingModelRepository.kt", l = {389, 397}, m = "restAudioItems")
public final class RestAudioItemsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int continuationState;
    public Object sidesData;
    public FitnessTrainingModelRepository repository;
    public Object restData;
    public PlaybackSourceBuilder.PlaylistItem[] audioArray;
    public FitnessTrainingModelRepository repository2;
    public Object items;
    public AssociatedResourceConfiguration config;
    public Serializable serializedSource;
    public Serializable serializedState;
    public final FitnessTrainingModelRepository owner;

    public RestAudioItemsContinuation(FitnessTrainingModelRepository owner, kotlin.coroutines.Continuation<? super RestAudioItemsContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the state as resumed before re-entering the suspend method.
        this.continuationState |= Integer.MIN_VALUE;
        FitnessTrainingModelRepository this_ = this.owner;
        List<String> equipment = FitnessTrainingModelRepository.WEIGHT_EQUIPMENT;
        // The five nulls are not read on resume; under Kotlin's suspend convention the method
        // restores its inputs and locals from the fields above.
        return this_.restAudioItems(null, null, null, null, null, this);
    }
}
