/*
 * Drives a single ExoPlayer: play and preload load a source through prepare, which builds the
 * player on first use, attaches its event listener, takes the holder's lock and schedules a
 * position report 100 ms later. Audio focus gates actual playback: play requests focus, and the
 * focus callback decides whether playback starts, lowers or restores volume, or stops everything.
 * stopPlayback and releaseResources(false) keep the player and its media, while
 * releaseResources(true) also drops the source, stops network observation and destroys the player.
 * Playback, position, focus and error changes go out through PlaybackCallbacks, and player
 * creation and release go to PlayerCallback.
 */
package playback;

import android.media.AudioManager;
import android.media.AudioTrack;
import android.util.Log;
import android.view.Surface;

import app.context.AppContextProvider;
import app.network.NetworkStatusMonitor;
import app.provider.DebounceCore;
import app.storage.JsonUtils;

import com.google.android.exoplayer2.upstream.DefaultAllocator;

import com.google.android.exoplayer2.util.Assertions;
import com.google.android.exoplayer2.util.Util;

import com.google.android.exoplayer2.DefaultLoadControl;
import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.ExoPlayerLibraryInfo;
import com.google.android.exoplayer2.Timeline;

import com.google.android.exoplayer2.source.MediaSource;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import com.google.android.exoplayer2.text.CueGroup;

import com.google.android.exoplayer2.trackselection.DefaultTrackSelector;

/**
 * Owns at most one ExoPlayer at a time. It is built lazily by prepare and torn down only by
 * releaseResources(true). playWhenReady is the caller's wish to play, and audioFocused is a
 * one-shot flag that asks the next focus callback to start playback.
 */
public final class PlaybackController implements AudioFocusController.AudioFocusListener {
    /**
     * Receives every playback event and is called without a null check, so it must not be null.
     */
    public final PlaybackCallbacks callbacks;
    /**
     * Optional; each use checks it for null first.
     */
    public final PlayerCallback listener;
    /**
     * Shared with the player listener so both log under the same per-instance tag.
     */
    public final TagSupplier tagSupplier;
    public final DefaultLoadControl.Builder bufferSettings;
    /**
     * Built with this controller as its listener; play reads and updates its state, request result
     * and receiver flag directly.
     */
    public final AudioFocusController audioFocusHelper;
    /**
     * Built by WakeLockFactory the first time prepare or releaseResources asks for it.
     */
    public final Lazy wakeLock;
    /**
     * Created only on the first getRecoveryController call.
     */
    public final Lazy recoveryController;
    /**
     * Null until the first prepare and again after a complete release; compared with equals to
     * decide whether a source is new.
     */
    public PlaybackSource currentSource;
    public boolean audioFocused;
    public boolean playWhenReady;
    /**
     * Last position sent to onPositionChanged, shared with the player listener and
     * PositionReporter so a value is reported only when it changes; null when unknown.
     */
    public Long lastPosition;

    /**
     * Null until prepare builds it and after releaseResources(true); every use checks for null.
     */
    public ExoPlayer exoPlayer;

    /**
     * Runs PositionReporter once prepare posts it; releaseResources cancels any pending run.
     */
    public final DebounceCore positionUpdater;
    public final PlayerEventListener playerListener;

    public PlaybackController(PlaybackCallbacks callbacks,
                              PlayerCallback listener) {
        this.callbacks = callbacks;
        this.listener = listener;

        this.tagSupplier = new TagSupplier();

        this.bufferSettings = new DefaultLoadControl.Builder();

        this.audioFocusHelper = new AudioFocusController(AppContextProvider.getAppContext(), this);
        this.wakeLock = LazyKt.lazy(WakeLockFactory.INSTANCE);

        this.recoveryController = LazyKt.lazy(new RetryControllerFactory(this));

        this.playerListener = new PlayerEventListener(this, tagSupplier);

        this.positionUpdater = new DebounceCore(100L, new PositionReporter(this));
    }

    public final NetworkMonitor getRecoveryController() {
        // The first call creates the monitor through RetryControllerFactory, and later calls
        // return the same instance.
        return (NetworkMonitor) recoveryController.getValue();
    }

    /**
     * Callback for when the audio focus state changes.
     */
    @Override
    public final void onAudioFocusChange(AudioFocusController.AudioFocusState state) {
        Log.d((String) tagSupplier.invoke(), "onAudioFocusChanged. state=" + state);
        // Called by the AudioFocusController whenever there's a change to the focus state.
        if (state == AudioFocusController.AudioFocusState.NO_FOCUS) { // Lost focus completely. Cannot play anything.
            // Stops first, so the player is paused and resources released before callers hear that
            // focus is gone.
            stopPlayback();
            callbacks.onFocusChanged(false);
        } else {
            // The remaining focus states are told apart by their ordinal.
            switch (state.ordinal()) {
                // Ordinal 1 arms audioFocused from playWhenReady, so the check below starts
                // playback only if playback was wanted.
                case 1:
                    audioFocused = playWhenReady;
                    break;
                // Ordinal 2 keeps playing at 20% volume and ordinal 3 restores full volume;
                // neither changes audioFocused.
                case 2:
                    if (exoPlayer != null) {
                        exoPlayer.setVolume(0.2f);
                    }
                    break;
                case 3:
                    if (exoPlayer != null) {
                        exoPlayer.setVolume(1.0f);
                    }
                    break;
            }

            // Runs for any state other than NO_FOCUS while the flag is set. Clearing it afterwards
            // keeps later callbacks from restarting playback, for example after a later pause.
            if (audioFocused) {
                playWhenReady = true;
                ExoPlayer player = exoPlayer;
                if (player != null) {
                    player.setPlayWhenReady(true);
                }
                audioFocused = false;
                callbacks.onFocusChanged(true);
            }
        }
    }

    /**
     * Called when the audio stream is becoming noisy (e.g. noisy headphones.)
     */
    @Override
    public final void onBecomingNoisy() {
        // Only logged; playback is not paused here.
        Log.d((String) tagSupplier.invoke(), "onAudioBecomingNoisy");
    }

    /**
     * Builds the log tag from this controller and a fixed prefix through JsonUtils, so each
     * controller instance logs under its own tag.
     */
    private final class TagSupplier extends Lambda implements Function0 {
        public TagSupplier() {
            super(0);
        }

        @Override
        public final Object invoke() {
            return JsonUtils.prefixedIdentityString(PlaybackController.this, " ▶ ▯▯ ■ ");
        }
    }

    /**
     * Lambda behind the lazy recoveryController: gives the new monitor a PlaybackErrorHandler
     * bound to this controller, which forwards errors to callbacks.
     */
    private static final class RetryControllerFactory extends Lambda implements Function0 {
        RetryControllerFactory(PlaybackController controller) {
            super(0);
            this.controller = controller;
        }

        private final PlaybackController controller;

        @Override
        public final Object invoke() {
            return new NetworkMonitor(new PlaybackErrorHandler(this.controller));
        }
    }

    /**
     * onPositionChanged and onEnded receive null when the position cannot be computed.
     */
    public interface PlaybackCallbacks {
        void onError(PlaybackError p0);

        void onBuffering();

        void onIdle();

        void onPlayableChanged(boolean forcePlay);

        void onPositionChanged(Long position);

        void onEnded(Long position);

        void onFocusChanged(boolean focused);
    }

    /**
     * Receives each newly built player, and null when the player is released completely.
     */
    public interface PlayerCallback {
        void onPlayerCreated(ExoPlayer player);
    }

    /*
     * The video training player's listeners (app.training.player) under the names they give the
     * callbacks: buffering starts loading, idle and ready without play show the paused blink,
     * the end reports the position reached, a focus change is a change of play state.
     */
    public interface Listener extends PlaybackCallbacks {
        /**
         * Implementations supply these six methods plus onPositionChanged, the only
         * PlaybackCallbacks method with no default below.
         */
        void onLoadingStarted();

        void onLoadingFinished(Long duration);

        void onPlaybackError(PlaybackError error);

        void onBufferingChanged(boolean isBuffering);

        void onPlaybackResumed();

        void onPlayingChanged(boolean isPlaying);

        @Override
        default void onError(PlaybackError error) {
            onPlaybackError(error);
        }

        @Override
        default void onBuffering() {
            onLoadingStarted();
        }

        @Override
        default void onIdle() {
            onPlaybackResumed();
        }

        @Override
        default void onPlayableChanged(boolean forcePlay) {
            onBufferingChanged(forcePlay);
        }

        @Override
        default void onEnded(Long position) {
            onLoadingFinished(position);
        }

        @Override
        default void onFocusChanged(boolean focused) {
            onPlayingChanged(focused);
        }
    }

    /** The player's view binder, told of each player created (null when it is released). */
    public interface BindListener extends PlayerCallback {
        void onPlayerBound(ExoPlayer player);

        @Override
        default void onPlayerCreated(ExoPlayer player) {
            onPlayerBound(player);
        }
    }

    /** The bound player's listener, when the player was given one (the training player). */
    public final BindListener getBindListener() {
        // Null both when listener is null, since instanceof is false for null, and when it is a
        // plain PlayerCallback.
        return listener instanceof BindListener ? (BindListener) listener : null;
    }

    public final void resume(PlaybackSource source) {
        // Goes through play, so focus is requested again and the source may be loaded again.
        play(source);
    }

    public final void pause() {
        // A partial release: the player and its loaded media stay.
        stopPlayback();
    }

    public final void seekTo(long position) {
        // Only moves forward; a target behind the current position is ignored.
        seekToIfBehind(position);
    }

    public final Long getPosition() {
        return computePosition();
    }

    /** Releases the player; complete true releases it completely. */
    public final void release(boolean complete) {
        releaseResources(complete);
    }

    /**
     * Returns the position across the whole playlist: the durations of all earlier windows plus
     * the position inside the current item. For example, at index 2 with earlier windows of 30000
     * and 45000 ms and 5000 ms into the current item, it returns 80000. Returns null without a
     * player or timeline.
     */
    public final Long computePosition() {
        ExoPlayer exoPlayer = this.exoPlayer;
        if (exoPlayer != null) {
            Timeline timeline = exoPlayer.getCurrentTimeline();
            if (timeline != null) {
                exoPlayer = this.exoPlayer;
                if (exoPlayer != null) {
                    int currentWindowIndex = exoPlayer.getCurrentMediaItemIndex();
                    exoPlayer = this.exoPlayer;
                    if (exoPlayer != null) {
                        long result = exoPlayer.getCurrentPosition();

                        // Only windows before the current one are summed; the current item
                        // contributes through getCurrentPosition.
                        for (int i = 0; i < currentWindowIndex; i++) {
                            timeline.getWindow(i, window);
                            long duration = Util.usToMs(window.durationUs);
                            // duration not known yet
                            if (duration == -9223372036854775807L) {
                                return null;
                            }

                            result += duration;
                        }

                        return result;
                    }
                }
            }
        }

        return null;
    }

    public final void stopPlayback() {
        // Both play flags are cleared first so a later focus callback cannot restart playback. The
        // partial release below keeps the player and source for a later play.
        this.audioFocused = false;
        this.playWhenReady = false;
        ExoPlayer player = this.exoPlayer;
        if (player != null) {
            player.setPlayWhenReady(false);
        }
        releaseResources(false);
    }

    public final void play(PlaybackSource source) {
        Log.d((String) tagSupplier.invoke(), "play: " + source);
        // Skipped only when playback is already wanted, a player exists and the source is
        // unchanged, so repeated play calls for the current source do nothing.
        if (!(audioFocused || playWhenReady)
                || exoPlayer == null || !Intrinsics.areEqual(source, currentSource)) {
            playWhenReady = true;
            // Armed before the focus request so the next focus callback starts playback.
            audioFocused = true;

            AudioFocusController focus = audioFocusHelper;
            Log.d((String) focus.tagSupplier.invoke(), "request, audioFocusState=" + focus.state);
            // Asks only when focus is not already held; any result other than GRANTED counts as
            // NO_FOCUS.
            if (focus.state != AudioFocusController.AudioFocusState.FOCUSED) {
                focus.state = focus.audioManager.requestAudioFocus(focus.focusChangeListener,
                        AudioManager.STREAM_MUSIC, AudioManager.AUDIOFOCUS_GAIN)
                        != AudioManager.AUDIOFOCUS_REQUEST_GRANTED
                        ? AudioFocusController.AudioFocusState.NO_FOCUS
                        : AudioFocusController.AudioFocusState.FOCUSED;
            }
            // The noisy receiver is registered only while focus is held. receiverRegistered
            // prevents registering it twice or unregistering an unregistered receiver, which
            // Android rejects with an exception.
            if (focus.state == AudioFocusController.AudioFocusState.NO_FOCUS) {
                if (focus.receiverRegistered) {
                    focus.context.unregisterReceiver(focus.noisyReceiver);
                    focus.receiverRegistered = false;
                }
            } else if (!focus.receiverRegistered) {
                focus.context.registerReceiver(focus.noisyReceiver, AudioFocusController.NOISY_INTENT_FILTER);
                focus.receiverRegistered = true;
            }
            // Reports the resulting state even when focus was already held, so the focus handling
            // runs on every play that gets this far.
            focus.listener.onAudioFocusChange(focus.state);

            // Loads the source whatever the focus result was.
            prepare(source);
        }
    }

    public final void preload(PlaybackSource source) {
        Log.d((String) tagSupplier.invoke(), "preload: " + source);
        // Leaves focus and both play flags alone; a newly built player gets whatever playWhenReady
        // currently holds.
        if (exoPlayer == null || !Intrinsics.areEqual(source, currentSource)) {
            prepare(source);
        }
    }

    /**
     * Reused for each getWindow call in computePosition instead of allocating a window per call.
     */
    public final Timeline.Window window = new Timeline.Window();

    /**
     * Sets the media source of the given source, creates the player if it's not already
     * created and applies playWhenReady.
     */
    public final void prepare(PlaybackSource source) {
        Log.d((String) tagSupplier.invoke(),
                "prepare: " + source + ", currentSource=" + currentSource + ", player=" + exoPlayer);

        // A new prepare gives playback another chance after an error, so the unrecoverable flag
        // set by onPlayerError is cleared and republished.
        NetworkMonitor controller = getRecoveryController();
        controller.unrecoverable = false;
        controller.notifyState();

        // Compared before currentSource is overwritten.
        boolean sourceChanged = !Intrinsics.areEqual(source, currentSource);
        currentSource = source;
        ExoPlayer exoPlayer = this.exoPlayer;
        DebounceCore debounceCore = this.positionUpdater;
        // Posts only when no report is pending, so repeated prepares do not push the pending
        // report back by another 100 ms.
        if (!debounceCore.getPosted()) {
            debounceCore.setPosted(true);
            debounceCore.getHandler().removeCallbacksAndMessages(null);
            debounceCore.getHandler().postDelayed(debounceCore.getRunnable(), 100L);
        }
        if (!sourceChanged && exoPlayer != null) {
            Log.i((String) tagSupplier.invoke(), "play: same media " + source);
            // Taken again only when playback is wanted, so a prepare after pause leaves it released.
            WifiLockHolder lock = (WifiLockHolder) this.wakeLock.getValue();
            // In this branch the lock is taken only when playback is wanted; the new-source branch
            // below takes it unconditionally.
            if (this.playWhenReady && !lock.wifiLock.isHeld()) {
                lock.wifiLock.acquire();
            }
            int playbackState = exoPlayer.getPlaybackState();
            // 2 = buffering, 3 = ready
            if (playbackState != 2 && playbackState != 3) {
                // Idle or ended: the media is loaded again from a fresh MediaSource, and the
                // player's playWhenReady is not changed here.
                MediaSource mediaSource = source.toMediaSource();
                exoPlayer.setMediaSource(mediaSource);
                exoPlayer.prepare();
            } else {
                Log.v((String) tagSupplier.invoke(), "play: " + source + " already prepared");
            }
        } else {
            if (exoPlayer == null) {
                // Buffers: min 60000, max 120000, 5000/5000 ms before playback starts or resumes.
                DefaultLoadControl loadControl = new DefaultLoadControl.Builder().setBufferDurationsMs(60000, 120000, 5000, 5000).build();
                DefaultTrackSelector trackSelector = new DefaultTrackSelector(AppContextProvider.getAppContext());
                // Disallowing exceeding renderer capabilities limits the selector to tracks the
                // device reports it can play.
                trackSelector.setParameters(trackSelector.buildUponParameters().setExceedRendererCapabilitiesIfNecessary(false));
                exoPlayer = new ExoPlayer.Builder(AppContextProvider.getAppContext()).setLoadControl(loadControl).setTrackSelector(trackSelector).build();
                // 0 is Player.REPEAT_MODE_OFF, so playback reaches the ended state instead of
                // looping.
                exoPlayer.setRepeatMode(0);
                exoPlayer.addListener(this.playerListener);
                this.exoPlayer = exoPlayer;
                PlayerCallback listener = this.listener;
                if (listener != null) {
                    // The listener gets the new player before any media is set on it.
                    listener.onPlayerCreated(exoPlayer);
                }

                controller = getRecoveryController();
                // Network observation starts once per built player and is removed only on a
                // complete release.
                NetworkStatusMonitor.INSTANCE.observe(controller.connectionAction);
            }

            MediaSource mediaSource = source.toMediaSource();
            exoPlayer.setMediaSource(mediaSource);
            exoPlayer.prepare();
            // Applies the current wish to play; the focus callback can later switch playback on.
            exoPlayer.setPlayWhenReady(this.playWhenReady);
            WifiLockHolder value = (WifiLockHolder) this.wakeLock.getValue();
            if (!value.wifiLock.isHeld()) {
                value.wifiLock.acquire();
            }
        }
    }

    /**
     * Releases the player if complete is true, releases the wifi lock and abandons
     * audio focus.
     */
    public final void releaseResources(boolean complete) {
        Log.d((String) tagSupplier.invoke(), "releaseResources: " + (complete ? "COMPLETELY" : "partially"));
        // The lock, audio focus and any pending position report are released on both partial and
        // complete release.
        WifiLockHolder lockHolder = (WifiLockHolder) this.wakeLock.getValue();
        if (lockHolder.wifiLock.isHeld()) {
            lockHolder.wifiLock.release();
        }

        this.audioFocusHelper.abandonAudioFocus();
        DebounceCore debounceCore = this.positionUpdater;
        // Clearing posted lets the next prepare schedule a report again.
        debounceCore.setPosted(false);
        debounceCore.getHandler().removeCallbacksAndMessages(null);
        if (complete) {
            // Forgetting the source makes the next play or preload treat any source as new.
            this.currentSource = null;
            this.audioFocused = false;
            NetworkMonitor controller = this.getRecoveryController();
            controller.timer.cancel();
            NetworkStatusMonitor.INSTANCE.removeObserver(controller.connectionAction);

            PlayerCallback listener = this.listener;
            if (listener != null) {
                // The listener is told the player is gone before the player is released.
                listener.onPlayerCreated(null);
            }

            ExoPlayer player = this.exoPlayer;
            if (player != null) {
                // Detached before release so no further events reach the controller.
                player.removeListener(this.playerListener);
            }

            player = this.exoPlayer;
            if (player != null) {
                // Release the player and everything it holds.
                player.release();
            }

            // Clearing the field makes the next prepare build a fresh player.
            this.exoPlayer = null;
        }
    }

    /**
     * Seeks within the current item and only forward. Unlike computePosition, it does not add
     * earlier windows. At 10000 ms, 8000 is ignored and 12000 seeks. It does nothing without a
     * player.
     */
    public final void seekToIfBehind(long pos) {
        Log.d((String) tagSupplier.invoke(), "seekToIfBehind: " + pos);
        ExoPlayer exoPlayer = this.exoPlayer;
        if (exoPlayer != null) {
            if (exoPlayer.getCurrentPosition() < pos) {
                exoPlayer.seekTo(exoPlayer.getCurrentMediaItemIndex(), pos);
            }
        }
    }

    /**
     * Run by positionUpdater: it reports the computed position only when it differs from
     * lastPosition, the same check the player listener makes, and returns Unit as the Function0
     * result.
     */
    private static final class PositionReporter extends Lambda implements Function0 {
        PositionReporter(PlaybackController controller) {
            super(0);
            this.controller = controller;
        }

        private final PlaybackController controller;

        @Override
        public final Object invoke() {
            PlaybackController controller = this.controller;
            Long position = controller.computePosition();
            if (!Intrinsics.areEqual(position, controller.lastPosition)) {
                controller.lastPosition = position;
                controller.callbacks.onPositionChanged(position);
            }
            return Unit.INSTANCE;
        }
    }
}
