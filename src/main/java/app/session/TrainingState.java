/*
 * Mutable playback state a training session works on: the current step, an optional position
 * within it, playing and paused flags, a navigation selection, and whether the session has
 * finished.
 */
package app.session;

import app.practice.NavigationAction;

public interface TrainingState {
    Long getPosition();

    int getStep();

    void setPosition(Long position);

    void setPlaying(boolean playing);

    void setStep(int step);

    void setSelection(NavigationAction navigationAction);

    void reset();

    void setPaused(boolean paused);

    NavigationAction getSelection();

    boolean isFinished();

    boolean isPlaying();

    boolean isPaused();
}
