/*
 * Holds the suspended state of the repository's getConfig call: it keeps the partial result and
 * locals between suspensions, and on resumption it stores the result, sets a flag bit and calls
 * getConfig again with itself.
 */
package app.helpcenter2;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "verv.health.fitness.workout.weight.loss.repository.helpcenter.HelpCenterRepository", f = "HelpCenterRepository.kt", l = 32, m = "getConfig")
public final class GetConfigContinuation extends ContinuationImpl {
    public Object result;
    public ConfigResult configResult;
    public int flags;
    public final HelpCenterRepository repository;
    public HelpCenterRepository source;

    public GetConfigContinuation(HelpCenterRepository repository, Continuation<? super GetConfigContinuation> completion) {
        super((Continuation) completion);
        this.repository = repository;
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // Sets only the sign bit of flags and leaves the lower bits intact, then re-enters
        // getConfig with null as the first argument.
        this.flags |= Integer.MIN_VALUE;
        return this.repository.getConfig(null, this);
    }
}
