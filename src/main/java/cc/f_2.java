package cc;

import app.content.free.AvailabilityState;
import app.content.free.ContentDescription;
import app.content.free.LockedIfNotFreeRule;

import billing.BooleanResult;

import playback.PlaybackError;
import playback.PlaybackPlayer;

import verv.health.fitness.workout.weight.loss.repository.model.generated.FreeContentConfig;

/**
 * Not a library class: small app classes that R8 merged into one, each picked by the mode number
 * its caller gives (`new cc.f_2(3)`). The tree does not hold the merged class; each mode is written
 * here as its callers use it, by the issue that needs it.
 * <p>
 * Mode 3 (the home, catalog and library card mappers): a card's availability for the user, by the
 * free-content rule of app/content/free: locked for a user without the membership unless the free
 * config lists the content.
 * <p>
 * Mode 4 (the run screen, app/training TrainingPresenter): the listener of the run's sound players
 * (playback.PlaybackPlayer); it ignores every event but the position ticks, which reach {@link #f}
 * (nothing there; TickObserver, of the same mode, passes them on to the screen's listener).
 */
public class f_2 implements PlaybackPlayer.Listener {
    public final int mode;

    public f_2(int mode) {
        this.mode = mode;
    }

    /** Mode 3: the availability of the described content for this purchase state and free config. */
    public final AvailabilityState o(ContentDescription description, BooleanResult portrait, FreeContentConfig freeConfig) {
        return new LockedIfNotFreeRule(description.getId()).resolve(portrait, freeConfig);
    }

    /** Mode 4: a position tick of the run's player (ignored here). */
    public void f(Long tick) {
    }

    @Override
    public void onPositionChanged(Long position) {
        f(position);
    }

    @Override
    public void onBufferingChanged(boolean playable) {
    }

    @Override
    public void onBufferingStarted() {
    }

    @Override
    public void onPlayingStateChanged(boolean playing) {
    }

    @Override
    public void onPlaybackError(PlaybackError error) {
    }

    @Override
    public void onSeekCompleted(Long position) {
    }

    @Override
    public void onBufferingEnded() {
    }
}
