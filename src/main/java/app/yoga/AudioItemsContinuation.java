/*
 * Carries the suspended state of YogaTrainingModelRepository.audioItems between resumptions: label
 * records where to resume, while items and result hold the saved list and the last resumed value.
 */
package app.yoga;

import java.util.LinkedList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "verv.health.fitness.workout.weight.loss.yoga.training.YogaTrainingModelRepository", f = "YogaTrainingModelRepository.kt", l = {99}, m = "audioItems")
public final class AudioItemsContinuation extends ContinuationImpl {
    public int label;
    public LinkedList items;
    public Object result;
    public final YogaTrainingModelRepository repository;

    public AudioItemsContinuation(YogaTrainingModelRepository yogaTrainingModelRepository, Continuation<? super AudioItemsContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = yogaTrainingModelRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Stores the resumed value, sets label's sign bit, and re-enters audioItems with this
        // object as its continuation, passing null and 0L for the other arguments.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.audioItems(null, 0L, this);
    }
}
