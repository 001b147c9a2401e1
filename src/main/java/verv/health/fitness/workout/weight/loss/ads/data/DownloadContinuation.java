/*
 * Suspension state for HtmlRemoteDataSource.download. Across a suspension it keeps the resume
 * result, a label word, and the data source, url and file fields.
 */
package verv.health.fitness.workout.weight.loss.ads.data;

import java.io.File;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.Continuation;

@DebugMetadata(
        c = "verv.health.fitness.workout.weight.loss.ads.data.HtmlRemoteDataSource",
        f = "HtmlRemoteDataSource.kt",
        l = {105},
        m = "download"
)
public final class DownloadContinuation extends ContinuationImpl {
    public Object result;
    public int labelBits;
    public final HtmlRemoteDataSource outer;
    public HtmlRemoteDataSource dataSource;
    public String url;
    public File file;

    public DownloadContinuation(HtmlRemoteDataSource source, Continuation<? super DownloadContinuation> completion) {
        super((Continuation) completion);
        this.outer = source;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the top bit of labelBits, then re-enters download with a null url and file and with
        // this object as the continuation.
        this.labelBits |= Integer.MIN_VALUE;
        return HtmlRemoteDataSource.download(this.outer, (String)null, (File)null, this);
    }
}
