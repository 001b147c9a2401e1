/*
 * Carries the suspended state of YogaTrainingModelRepository.restAudioItems across its
 * resumptions. Beyond label, items and result, it saves a long, a MediaResource, a repository
 * reference and a second result and list, so restAudioItems can continue after each pause with its
 * locals restored.
 */
package app.yoga;

import java.util.LinkedList;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import verv.health.fitness.workout.weight.loss.repository.model.generated.MediaResource;

@DebugMetadata(c = "verv.health.fitness.workout.weight.loss.yoga.training.YogaTrainingModelRepository", f = "YogaTrainingModelRepository.kt", l = {109, 112}, m = "restAudioItems")
public final class RestAudioItemsContinuation extends ContinuationImpl {
    public long savedLong;
    public int label;
    public LinkedList items;
    public Object result;
    public MediaResource resource;
    public final YogaTrainingModelRepository repository;
    public YogaTrainingModelRepository savedRepository;
    public Object tempResult;
    public LinkedList tempItems;

    public RestAudioItemsContinuation(YogaTrainingModelRepository yogaTrainingModelRepository, Continuation<? super RestAudioItemsContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = yogaTrainingModelRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Records the resumed value, sets label's sign bit and calls restAudioItems again with
        // this object as its continuation, passing null and 0L for the other arguments.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return this.repository.restAudioItems(null, 0L, this);
    }
}
