/*
 * Owns the audio practice screen and its PlaybackPlayer. onViewCreated wires the play and close
 * buttons to Callbacks and resets the progress and error views. onBind reads the duration label,
 * creates the player once with a PlayerEventsListener and queues the buffering action that
 * resumeBuffering selects. onUnbind stops the pulse animator and clears the click listeners, and
 * onDetach cancels the ticker and releases the player. Player events come back through
 * PlayerEventsListener as keyed binding actions or as Callbacks calls.
 */
package audio.playback;

import androidx.viewbinding.ViewBinding;

import app.ui.DurationFormatter;
import app.viewbinding.PracticeAudioBinding;
import kotlin.jvm.internal.Intrinsics;
import app.mvp.AppViewAccessor;
import app.mvp.BasePresenter;
import playback.PlaybackPlayer;
import playback.PlaybackSource;
import ui.animation.AlphaPulseAnimator;
import w8.MathUtils;

/**
 * Represents the UI for playback of audio practice.
 */
public final class PracticeAudioFragment extends BasePresenter<ViewBinding> {
    /**
     * The AudioPlaybackPresenter passed in; it receives clicks and player events.
     */
    public final Callbacks callbacks;
    public final DurationFormatter stateTracker;
    /**
     * Source of the log tag that PlayerEventsListener uses when it logs playback errors.
     */
    public final PlaybackSessionProvider tagProvider2;
    /**
     * Null until the first onBind and again after onDetach; while it is null,
     * onViewStatePreserving reports a null duration.
     */
    public PlaybackPlayer player;
    public boolean isSeeking;
    public String durationLabel;
    public String currentTitle;
    public AlphaPulseAnimator bufferingTimer;
    /**
     * Cleared by ResetBufferingAction; onBind reads it to choose between restoring the buffering
     * progress view and resetting the indicator.
     */
    public boolean resumeBuffering;

    public PracticeAudioFragment(AudioPlaybackPresenter audioPlaybackPresenter, AppViewAccessor appViewAccessor) {
        super(appViewAccessor, PracticeAudioInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(appViewAccessor, "viewAccessor");
        this.callbacks = audioPlaybackPresenter;
        this.stateTracker = new DurationFormatter();
        this.tagProvider2 = new PlaybackSessionProvider(this);
    }

    @Override
    public final void onViewStatePreserving() {
        Callbacks callbacks = this.callbacks;
        PlaybackPlayer playbackPlayer = this.player;
        callbacks.onDurationChanged(playbackPlayer != null ? playbackPlayer.getDuration() : null);
    }

    @Override
    public final void onBind(ViewBinding viewBinding) {
        PracticeAudioBinding practiceAudioBinding = (PracticeAudioBinding) viewBinding;
        Intrinsics.checkNotNullParameter(practiceAudioBinding, "viewBinding");
        this.durationLabel = MathUtils.getContext(practiceAudioBinding).getString(verv.health.fitness.workout.weight.loss.R.string.duration_left);
        // Creating the player only when the field is null keeps one player across rebinds; a new
        // one appears only after onDetach has released and cleared it.
        if (this.player == null) {
            this.player = new PlaybackPlayer(new PlayerEventsListener(this), null);
        }
        if (this.resumeBuffering) {
            addBindingAction("buffering", new ProgressViewBinder(this));
        } else {
            addBindingAction("buffering", new ResetBufferingAction(this));
        }
    }

    @Override
    public final void onDetach() {
        PlaybackPlayer playbackPlayer = this.player;
        if (playbackPlayer != null) {
            // The ticker is cancelled before release, and the field is nulled so that a later
            // onBind builds a fresh player.
            playbackPlayer.progressTicker.cancel();
            playbackPlayer.release(true);
        }
        this.player = null;
    }

    @Override
    public final void onViewCreated(ViewBinding viewBinding) {
        PracticeAudioBinding practiceAudioBinding = (PracticeAudioBinding) viewBinding;
        Intrinsics.checkNotNullParameter(practiceAudioBinding, "viewBinding");
        practiceAudioBinding.btnPlay.setOnClickListener(new PracticeClickListener(this, 0));
        practiceAudioBinding.btnClose.setOnClickListener(new PracticeClickListener(this, 1));
        practiceAudioBinding.progressBar.setProgress(0.0f, 3);
        // 8 is View.GONE, so the error text starts hidden.
        practiceAudioBinding.textError.setVisibility(8);
    }

    @Override
    public final void onUnbind(ViewBinding viewBinding) {
        PracticeAudioBinding practiceAudioBinding = (PracticeAudioBinding) viewBinding;
        AlphaPulseAnimator alphaPulseAnimator = this.bufferingTimer;
        if (alphaPulseAnimator != null) {
            alphaPulseAnimator.stop();
        }
        // Nulling the animator lets a later ResetBufferingAction skip its stop call.
        this.bufferingTimer = null;
        practiceAudioBinding.btnPlay.setOnClickListener(null);
        practiceAudioBinding.btnClose.setOnClickListener(null);
    }

    /** Queues a binding action under its key (the name the player's presenter uses). */
    public final void update(String key, kotlin.jvm.functions.Function1 action) {
        addBindingAction(key, action);
    }

    /**
     * Receives the user's actions and the player's events from the audio view.
     */
    public interface Callbacks {
        void onCloseClicked();

        void onDurationChanged(Long millis);

        void onSeek(Long millis);

        void onPlayClicked();

        void onPlayingChanged(boolean isPlaying);

        void onPositionUpdated(Long millis);
    }

    /**
     * State of the current audio playback.
     */
    public interface Source {
        long getDuration();

        Long getPosition();

        PlaybackSource getPlaybackState();

        String getTitle();

        boolean isReady();

        boolean isBuffering();

        boolean isPlaying();
    }
}
