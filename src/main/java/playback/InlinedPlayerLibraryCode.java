package playback;

/**
 * Not built: ExoPlayer library code that R8 inlined into PlaybackController (the load control's
 * and player builder's checks, and ExoPlayerImpl.release()). PlaybackController calls the library
 * for them (DefaultLoadControl.Builder, ExoPlayer.Builder, ExoPlayer.release).
 */
final class InlinedPlayerLibraryCode {
    void build() {
                // These lines pair min 60000, max 120000 and 5000/5000 with their names. The
                // constructor below takes the same numbers, so change both together.
                this.bufferSettings.getClass();
                DefaultLoadControl.assertGreaterOrEqual(5000, 0, "bufferForPlaybackMs", "0");
                DefaultLoadControl.assertGreaterOrEqual(5000, 0, "bufferForPlaybackAfterRebufferMs", "0");
                DefaultLoadControl.assertGreaterOrEqual(60000, 5000, "minBufferMs", "bufferForPlaybackMs");
                DefaultLoadControl.assertGreaterOrEqual(60000, 5000, "minBufferMs", "bufferForPlaybackAfterRebufferMs");
                DefaultLoadControl.assertGreaterOrEqual(120000, 60000, "maxBufferMs", "minBufferMs");
                DefaultAllocator allocator = new DefaultAllocator();
                DefaultLoadControl loadControl = new DefaultLoadControl(allocator, 60000, 120000, 5000, 5000);
                DefaultTrackSelector trackSelector = new DefaultTrackSelector(AppContextProvider.getAppContext());
                DefaultTrackSelector.Parameters parameters;
                synchronized (trackSelector.c) {
                    parameters = trackSelector.g;
                }
                DefaultTrackSelector.Parameters.Builder parametersBuilder =
                        new DefaultTrackSelector.Parameters.Builder(parameters);
                parametersBuilder.J = false;
                trackSelector.f(new DefaultTrackSelector.Parameters(parametersBuilder));
                ExoPlayer.Builder playerBuilder = new ExoPlayer.Builder(AppContextProvider.getAppContext());
                // The same flag guards every setter and is set just before the player is built, so
                // this builder is used once.
                Assertions.checkState(!playerBuilder.t);
                playerBuilder.f = new h4.o(1, loadControl);
                Assertions.checkState(!playerBuilder.t);
                playerBuilder.e = new h4.o(0, trackSelector);
                Assertions.checkState(!playerBuilder.t);
                playerBuilder.t = true;
                exoPlayer = new ExoPlayerImpl(playerBuilder);
    }

    void release() {
                StringBuilder builder = new StringBuilder("Release ")
                        .append(Integer.toHexString(System.identityHashCode(player))).append(" [")
                        .append("ExoPlayerLib/2.18.1").append("] [").append(Util.DEVICE_DEBUG_INFO).append("] [");
                String registeredModules;
                synchronized (ExoPlayerLibraryInfo.class) {
                    registeredModules = ExoPlayerLibraryInfo.registeredModulesString;
                }
                com.google.android.exoplayer2.util.Log.e("ExoPlayerImpl", builder.append(registeredModules).append("]").toString());
                player.y0();
                if (Util.SDK_INT < 21) {
                    AudioTrack track = player.P;
                    if (track != null) {
                        track.release();
                        player.P = null;
                    }
                }
                player.z.a();
                StreamVolumeManager volumeManager = player.B;
                StreamVolumeManager.VolumeChangeReceiver volumeReceiver = volumeManager.e;
                if (volumeReceiver != null) {
                    // A failed unregister is logged and ignored so the rest of the teardown still
                    // runs. The field is cleared either way.
                    try {
                        volumeManager.a.unregisterReceiver(volumeReceiver);
                    } catch (RuntimeException e) {
                        com.google.android.exoplayer2.util.Log.w("StreamVolumeManager", "Error unregistering stream volume receiver", e);
                    }
                    volumeManager.e = null;
                }
                player.C.getClass();
                player.D.getClass();
                AudioFocusManager audioFocusManager = player.A;
                audioFocusManager.c = null;
                audioFocusManager.a();
                ExoPlayerImplInternal internalPlayer = player.k;
                boolean released;
                // Treated as released when already released or when the internal thread is no
                // longer alive.
                synchronized (internalPlayer) {
                    if (!internalPlayer.X1 && internalPlayer.G1.isAlive()) {
                        internalPlayer.Z.h(7);
                        internalPlayer.g0(new h4.o(2, internalPlayer), internalPlayer.T1);
                        released = internalPlayer.X1;
                    } else {
                        released = true;
                    }
                }
                if (!released) {
                    player.l.d(10, new h4.w_2(1));
                }
                player.l.c();
                player.i.f();
                player.t.a(player.r);
                PlaybackInfo idleInfo = player.j0.f(1);
                player.j0 = idleInfo;
                PlaybackInfo loadingInfo = idleInfo.a(idleInfo.b);
                player.j0 = loadingInfo;
                loadingInfo.p = loadingInfo.r;
                player.j0.q = 0L;
                player.r.a();
                player.h.c();
                player.n0();
                Surface surface = player.R;
                if (surface != null) {
                    surface.release();
                    player.R = null;
                }
                player.d0 = CueGroup.EMPTY_TIME_ZERO;
    }

    /**
     * From RawResourcePlayer: ProgressiveMediaSource.Factory(dataSourceFactory, extractorsFactory)
     * .createMediaSource(item) as R8 inlined it; RawResourcePlayer calls the factory instead.
     */
    void rawResourceSource() {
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
}
