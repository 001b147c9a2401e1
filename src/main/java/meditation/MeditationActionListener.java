/*
 * Adapts navigation presenter events to a playback presenter listener: only onClose has an effect,
 * calling onFinished, while onBack and onOpen do nothing.
 */
package meditation;

import app.device.DisplayMode;
import audio.playback.AudioPlaybackPresenter;
import app.practice.BasePracticeNavigationPresenter;

public final class MeditationActionListener implements BasePracticeNavigationPresenter.PresenterListener {
    public final AudioPlaybackPresenter.PresenterListener router;

    public MeditationActionListener(AudioPlaybackPresenter.PresenterListener listener) {
        this.router = listener;
    }

    @Override
    public final void onBack() {
    }

    @Override
    public final void onClose() {
        router.onFinished();
    }

    @Override
    public final void onOpen(DisplayMode displayMode) {
    }
}
