package component;

import audio.playback.AudioProgressInteractor;

/**
 * The audio player's progress part (audio/playback AudioPlaybackPresenter's third part): holds the
 * interactor that saves the session's progress log; the player's presenter reads it through
 * getInteractor (its position as the logged duration, its save on close and on completion).
 */
public class AudioProgressComponent {
    public AudioProgressInteractor progressInteractor;

    public AudioProgressInteractor getInteractor() {
        return progressInteractor;
    }
}
