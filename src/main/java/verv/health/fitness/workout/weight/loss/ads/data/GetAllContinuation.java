/*
 * Holds the resumable state of a suspending getAll call on HtmlLocalDataSource.Companion. The
 * callee keeps its progress in continuationState and the resumed value in result, and
 * invokeSuspend re-enters getAll with this same object.
 */
package verv.health.fitness.workout.weight.loss.ads.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "verv.health.fitness.workout.weight.loss.ads.data.HtmlLocalDataSource$Companion", f = "HtmlLocalDataSource.kt", l = {18}, m = "getAll")
public final class GetAllContinuation extends ContinuationImpl {
    public int continuationState;
    public Object result;
    public final HtmlLocalDataSource.Companion dataSource;

    public GetAllContinuation(HtmlLocalDataSource.Companion companion, Continuation<? super GetAllContinuation> continuation) {
        super((Continuation) continuation);
        dataSource = companion;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the top bit before getAll runs again is the convention a suspend function checks
        // to tell a resumption from a fresh call.
        this.continuationState |= 0x80000000;
        return dataSource.getAll(this);
    }
}
