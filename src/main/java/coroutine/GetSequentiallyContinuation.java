/*
 * Holds the state of the suspending getSequentially function between suspensions: its label,
 * pending deque, block and last result. Resuming re-enters that function through ad.q_2.k with
 * this object.
 */
package coroutine;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import java.util.Deque;

import kotlin.jvm.functions.Function1;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "verv.health.fitness.workout.weight.loss.coroutines.CoroutineExtKt", f = "CoroutineExt.kt", l = {17, 19}, m = "getSequentially")
public final class GetSequentiallyContinuation<T> extends ContinuationImpl {
    public int label;
    public Deque pending;
    public Function1 block;
    public Object result;

    public GetSequentiallyContinuation(Continuation<? super GetSequentiallyContinuation> continuation) {
        super((Continuation) continuation);
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // Setting the sign bit of label flags a resumption, following the Kotlin state-machine
        // convention, so the re-entered function continues from its saved label.
        this.label |= Integer.MIN_VALUE;
        return ad.q_2.k(null, null, this);
    }
}
