/*
 * Load error policy that gives up at once on HTTP response-code errors and otherwise uses the
 * default delay. It also raises the minimum retry count to Integer.MAX_VALUE.
 */
package playback;

import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.LoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.HttpDataSource.InvalidResponseCodeException;

public final class LoadErrorPolicy
extends DefaultLoadErrorHandlingPolicy {
    @Override
    public final long getRetryDelayMsFor(LoadErrorHandlingPolicy.LoadErrorInfo loadErrorInfo) {
        boolean bl = loadErrorInfo.exception instanceof InvalidResponseCodeException;
        if (bl) {
            // Unset time: the load is not retried.
            return -9223372036854775807L;
        }
        return super.getRetryDelayMsFor(loadErrorInfo);
    }

    @Override
    public final int getMinimumLoadableRetryCount(int n) {
        // The data type argument is ignored, so the same maximum applies to every kind of load.
        return Integer.MAX_VALUE;
    }
}
