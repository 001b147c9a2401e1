/*
 * Saves the state of a suspended nowRestAudioUrl call on FitnessTrainingModelRepository, which has
 * one suspension point. The gender, repository and locales fields keep that call's locals, and
 * invokeSuspend stores the result, flags the state and re-enters the method with this
 * continuation.
 */
package app.fitness.training;

import java.util.Collection;
import java.util.List;

import session.Gender;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "verv.health.fitness.workout.weight.loss.fitness.training.FitnessTrainingModelRepository", f = "FitnessTrainingModelRepository.kt", l = {422}, m = "nowRestAudioUrl")
public final class NowRestAudioUrlContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    // Despite its name, this int is the continuation's state word, and invokeSuspend sets its sign
    // bit.
    public int index;
    public final FitnessTrainingModelRepository owner;

    public NowRestAudioUrlContinuation(FitnessTrainingModelRepository owner, kotlin.coroutines.Continuation<? super NowRestAudioUrlContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.owner = owner;
    }

    public Gender audioSource;
    public FitnessTrainingModelRepository repository;
    public Collection locales;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Marks the state as resumed before re-entering the suspend method.
        this.index |= Integer.MIN_VALUE;
        FitnessTrainingModelRepository fitnessTrainingModelRepository = this.owner;
        List<String> list = FitnessTrainingModelRepository.WEIGHT_EQUIPMENT;
        // Both null arguments are not read on resume; the method takes its saved values from this
        // continuation instead.
        return fitnessTrainingModelRepository.nowRestAudioUrl(null, null, this);
    }
}
