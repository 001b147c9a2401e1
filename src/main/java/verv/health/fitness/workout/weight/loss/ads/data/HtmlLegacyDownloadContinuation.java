/*
 * Holds the suspended state of HtmlRemoteDataSource2's download. On resumption it stores the
 * outcome and calls downloadFile again.
 */
package verv.health.fitness.workout.weight.loss.ads.data;

import java.io.File;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "verv.health.fitness.workout.weight.loss.ads.data.HtmlLegacyRemoteDataSource", f = "HtmlLegacyRemoteDataSource.kt", l = 109, m = "download")
public final class HtmlLegacyDownloadContinuation extends ContinuationImpl {
    /**
     * destination, source and url are not set in this class; they are left for the method this
     * frame resumes.
     */
    public File destination;
    public final HtmlRemoteDataSource2 dataSource;
    public int label;
    public Object result;
    public HtmlRemoteDataSource2 source;
    public String url;

    public HtmlLegacyDownloadContinuation(HtmlRemoteDataSource2 dataSource, Continuation<? super HtmlLegacyDownloadContinuation> completion) {
        super((Continuation<Object>) completion);
        this.dataSource = dataSource;
    }

    @Override 
    public final Object invokeSuspend(Object $result) {
        this.result = $result;
        // The sign bit of label marks a resumed frame rather than a fresh call.
        this.label |= Integer.MIN_VALUE;
        // Passes null for both middle arguments and this frame last; the target is the data source
        // captured at construction.
        return HtmlRemoteDataSource2.downloadFile(this.dataSource, null, null, this);
    }
}
