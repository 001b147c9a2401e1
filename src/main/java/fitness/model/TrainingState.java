package fitness.model;

import app.practice.NavigationAction;
import io.realm.RealmObject;

/**
 * The video player's stored playback state (the state Realm's "TrainingStateImpl"): the step, the
 * position in it, playing and paused, and the pending navigation choice. ContentViewModels keeps
 * one, StateSourceImpl hands it to the training interactor, whose actions edit it in place.
 */
public class TrainingState extends RealmObject implements app.session.TrainingState {
    public boolean playing;
    public boolean paused;
    public int step;
    public Long position;
    public NavigationAction selection;

    @Override
    public Long getPosition() {
        return position;
    }

    @Override
    public int getStep() {
        return step;
    }

    @Override
    public void setPosition(Long position) {
        this.position = position;
    }

    @Override
    public void setPlaying(boolean playing) {
        this.playing = playing;
    }

    @Override
    public void setStep(int step) {
        this.step = step;
    }

    @Override
    public void setSelection(NavigationAction navigationAction) {
        this.selection = navigationAction;
    }

    /** Back to a new training's state: first step, from its start, not playing, nothing pending. */
    @Override
    public void reset() {
        playing = false;
        paused = false;
        step = 0;
        position = null;
        selection = null;
    }

    @Override
    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    @Override
    public NavigationAction getSelection() {
        return selection;
    }

    /** No change of this state marks it finished: the interactor learns the end from its actions. */
    @Override
    public boolean isFinished() {
        return false;
    }

    @Override
    public boolean isPlaying() {
        return playing;
    }

    @Override
    public boolean isPaused() {
        return paused;
    }
}
