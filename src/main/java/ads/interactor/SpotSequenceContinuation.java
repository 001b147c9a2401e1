/*
 * Suspended state of SpotSequenceRepository.getFreshSpotSequence. The repository and coroutine
 * scope are kept across its suspension points, result receives the resumed value, and label
 * records where to continue.
 */
package ads.interactor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "verv.health.fitness.workout.weight.loss.ads.SpotSequenceRepository", f = "SpotSequenceRepository.kt", l = {33, 38}, m = "getFreshSpotSequence")
public final class SpotSequenceContinuation extends ContinuationImpl {
    public SpotSequenceRepository repoSource;
    public kotlinx.coroutines.CoroutineScope placement;
    public Object result;
    public int label;
    public final SpotSequenceRepository repository;

    public SpotSequenceContinuation(SpotSequenceRepository spotSequenceRepository, Continuation<? super SpotSequenceContinuation> continuation) {
        super((Continuation) continuation);
        this.repository = spotSequenceRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit while keeping the lower bits, then re-enters with this continuation so
        // the function carries on from its saved state.
        this.label |= Integer.MIN_VALUE;
        return this.repository.getFreshSpotSequence(null, this);
    }
}
