/*
 * Forwards playback presenter events to ContentCallbacks: a finished playback calls onRetry and a
 * request for the next item calls onNetworkChanged.
 */
package meditation;

import app.ui.callbacks.ContentCallbacks;
import audio.playback.AudioPlaybackPresenter;

public final class FeedbackRouteAdapter implements AudioPlaybackPresenter.PresenterListener {
    public final ContentCallbacks listener;

    public FeedbackRouteAdapter(ContentCallbacks listener) {
        this.listener = listener;
    }

    @Override
    public final void onFinished() {
        listener.onRetry();
    }

    @Override
    public final void onNextRequested() {
        listener.onNetworkChanged();
    }
}
