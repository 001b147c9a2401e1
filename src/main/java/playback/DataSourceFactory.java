package playback;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;

/**
 * Always hands out the same source, which the player opens again, never a new one per call.
 */
public final class DataSourceFactory
implements DataSource.Factory {
    public final RawResourceDataSource rawDataSource;

    public DataSourceFactory(RawResourceDataSource rawResourceDataSource) {
        this.rawDataSource = rawResourceDataSource;
    }

    @Override
    public final DataSource createDataSource() {
        RawResourceDataSource rawResourceDataSource = this.rawDataSource;
        Intrinsics.checkNotNullParameter(rawResourceDataSource, "$rawDataSource");
        return rawResourceDataSource;
    }
}
