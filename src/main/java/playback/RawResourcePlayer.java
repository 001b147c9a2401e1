/*
 * Builds a progressive media source over one raw app resource, chosen by resource id, and returns
 * that same source from toMediaSource.
 */
package playback;

import android.app.Activity;
import android.net.Uri;

import com.google.android.exoplayer2.drm.DefaultDrmSessionManager;
import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider;
import com.google.android.exoplayer2.drm.DrmSessionManager;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;

import com.google.android.exoplayer2.source.BundledExtractorsAdapter;

import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.Bundleable.Creator;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;

import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;
import com.google.android.exoplayer2.upstream.RawResourceDataSource;

public final class RawResourcePlayer implements PlaybackSource {
    public final ProgressiveMediaSource mediaSource;

    public RawResourcePlayer(Activity activity, int n) {
        RawResourceDataSource rawResourceDataSource = new RawResourceDataSource(activity);
        try {
            // Opening the resource before building the source fails at once, with
            // IllegalStateException, when the id cannot be opened.
            rawResourceDataSource.open(new DataSpec(RawResourceDataSource.buildRawResourceUri(n)));
        } catch (RawResourceDataSource.RawResourceDataSourceException e) {
            // Java must name the checked exception the library's open() declares.
            throw new IllegalStateException(e);
        }
        // The factory returns this one data source instance every time the player asks for one.
        DataSourceFactory dataSourceFactory = new DataSourceFactory(rawResourceDataSource);
        // The default extractors detect the media format from the content. The same raw-resource
        // URI is passed again as the media item.
        this.mediaSource = new ProgressiveMediaSource.Factory(dataSourceFactory, new DefaultExtractorsFactory()).createMediaSource(MediaItem.fromUri(RawResourceDataSource.buildRawResourceUri(n)));
        try {
            // Closed after the probe open, so the resource is not left open. The player opens the
            // source again when it loads.
            rawResourceDataSource.close();
        } catch (RawResourceDataSource.RawResourceDataSourceException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final MediaSource toMediaSource() {
        return this.mediaSource;
    }
}
