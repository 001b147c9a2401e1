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
        // The source is opened here so its uri is set. The uri is read below to build the media
        // item.
        rawResourceDataSource.open(new DataSpec(RawResourceDataSource.buildRawResourceUri(n)));
        DataSourceFactory dataSourceFactory = new DataSourceFactory(rawResourceDataSource);
        DefaultExtractorsFactory extractorsFactory = new DefaultExtractorsFactory();
        com.google.android.exoplayer2.source.ProgressiveMediaExtractor.Factory extractorFactory = playerId -> new BundledExtractorsAdapter(extractorsFactory);
        Object lock = new Object();
        DefaultLoadErrorHandlingPolicy loadErrorPolicy = new DefaultLoadErrorHandlingPolicy();
        Uri uri = rawResourceDataSource.uri;
        Intrinsics.checkNotNull(uri);
        Creator creator = MediaItem.CREATOR;
        MediaItem.Builder builder = new MediaItem.Builder();
        builder.uri = uri;
        MediaItem mediaItem = builder.build();
        mediaItem.localConfiguration.getClass();
        Object tag = mediaItem.localConfiguration.tag;
        mediaItem.localConfiguration.getClass();
        MediaItem.DrmConfiguration drmConfiguration = mediaItem.localConfiguration.drmConfiguration;
        DrmSessionManager drmSessionManager;
        // DRM is used only when the item has a configuration and the SDK level is 18 or higher.
        // Otherwise playback runs with DRM unsupported.
        if (drmConfiguration != null && Util.SDK_INT >= 18) {
            synchronized (lock) {
                DefaultDrmSessionManager manager = null;
                if (!Util.areEqual(drmConfiguration, null)) {
                    manager = DefaultDrmSessionManagerProvider.createManager(drmConfiguration);
                }
                manager.getClass();
                drmSessionManager = manager;
            }
        } else {
            drmSessionManager = DrmSessionManager.DRM_UNSUPPORTED;
        }
        // The last argument, 0x100000 (1 MiB), is passed as the continue-loading check interval in
        // bytes.
        this.mediaSource = new ProgressiveMediaSource(mediaItem, dataSourceFactory, extractorFactory, drmSessionManager, loadErrorPolicy, 0x100000);
    }

    @Override
    public final MediaSource getMediaSource() {
        return this.mediaSource;
    }
}
