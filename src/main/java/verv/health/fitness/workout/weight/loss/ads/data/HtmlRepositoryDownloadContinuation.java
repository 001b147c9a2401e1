/*
 * Holds the suspended state of HtmlCache's entry download. On resumption it records the outcome
 * and calls loadEntry again.
 */
package verv.health.fitness.workout.weight.loss.ads.data;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "verv.health.fitness.workout.weight.loss.ads.data.HtmlRepository", f = "HtmlRepository.kt", l = {108, 110}, m = "download")
public final class HtmlRepositoryDownloadContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final HtmlCache repository;

    public HtmlRepositoryDownloadContinuation(HtmlCache repository, Continuation<? super HtmlRepositoryDownloadContinuation> completion) {
        super((Continuation<Object>) completion);
        this.repository = repository;
    }

    @Override 
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit of label marks a resumed frame.
        this.label |= Integer.MIN_VALUE;
        // Passes null for both middle arguments, with the captured HtmlCache first and this frame
        // last.
        return HtmlCache.loadEntry(this.repository, null, null, this);
    }
}
