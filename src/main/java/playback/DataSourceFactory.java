package playback;

import runtime.Intrinsics;

import upstream.DataSource;
import upstream.RawResourceDataSource;

/**
 * Always hands out the same already-opened source, never a new one per call.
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
