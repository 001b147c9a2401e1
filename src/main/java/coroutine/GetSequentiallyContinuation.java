package coroutine;

import fc.d_2;

import hc.c_2;

import java.util.Deque;

import mc.l_2;

@hc.e(c = "verv.health.fitness.workout.weight.loss.coroutines.CoroutineExtKt", f = "CoroutineExt.kt", l = {17, 19}, m = "getSequentially")
public final class GetSequentiallyContinuation<T> extends c_2 {
    public int label;
    public Deque pending;
    public l_2 block;
    public Object result;

    public GetSequentiallyContinuation(d_2<? super GetSequentiallyContinuation> continuation) {
        super((d_2) continuation);
    }

    @Override
    public final Object n(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this frame as resuming before re-entering the function.
        this.label |= Integer.MIN_VALUE;
        return ad.q_2.k(null, null, this);
    }
}
