/*
 * Holds the suspended state of HtmlCache's cache setup. On resumption it records the outcome and
 * calls refreshEntries with the captured HtmlCache and this frame.
 */
package verv.health.fitness.workout.weight.loss.ads.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "verv.health.fitness.workout.weight.loss.ads.data.HtmlRepository", f = "HtmlRepository.kt", l = {172, 96}, m = "maybeInitializeCache")
public final class HtmlRepositoryCacheContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    // cache and the Mutex field lock are never set in this class; both are left for the resumed
    // method.
    public HtmlCache cache;
    public kotlinx.coroutines.sync.Mutex lock;
    public final HtmlCache repository;

    public HtmlRepositoryCacheContinuation(HtmlCache repository, Continuation<? super HtmlRepositoryCacheContinuation> completion) {
        super((Continuation<Object>) completion);
        this.repository = repository;
    }

    @Override 
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit of label marks a resumed frame.
        this.label |= Integer.MIN_VALUE;
        return HtmlCache.refreshEntries(this.repository, this);
    }
}
