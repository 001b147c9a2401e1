/*
 * Translates PlaybackController events into presenter updates: plain values such as duration,
 * position and playing go straight to the Host, while visual changes are handed to
 * addBindingAction as actions under the buffering and blinking tags. The loading, buffering and
 * resume callbacks each pair a buffering action with a start or stop of the progress blink.
 */
package app.training.player;

import playback.PlaybackController;
import playback.PlaybackError;

public final class PlaybackListener implements PlaybackController.Listener {

  public final TrainingPlayerPresenter presenter;

  public PlaybackListener(TrainingPlayerPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onLoadingStarted() {
    TrainingPlayerPresenter presenter = this.presenter;

    presenter.addBindingAction(
      TrainingPlayerPresenter.TAG_BUFFERING,
      ShowBufferingAction.INSTANCE
    );

    presenter.addBindingAction(
      TrainingPlayerPresenter.TAG_BLINKING,
      new StartProgressAction(presenter)
    );
  }

  @Override
  public final void onLoadingFinished(Long duration) {
    TrainingPlayerPresenter presenter = this.presenter;
    // The duration reaches the Host before the view actions are handed over.
    presenter.host.setDuration(duration);

    presenter.addBindingAction(
      TrainingPlayerPresenter.TAG_BUFFERING,
      HideBufferingAction.INSTANCE
    );

    presenter.addBindingAction(
      TrainingPlayerPresenter.TAG_BLINKING,
      new StopProgressAction(presenter)
    );
  }

  @Override
  public final void onPlaybackError(PlaybackError error) {
    // Every error, null included, becomes an ErrorTextAction that resolves its message when run.
    presenter.addBindingAction(
      "onPlaybackError",
      new ErrorTextAction(error)
    );
  }

  @Override
  public final void onBufferingChanged(boolean isBuffering) {
    TrainingPlayerPresenter presenter = this.presenter;
    // The buffering indicator is turned off for either value; only the blink differs, stopping
    // while buffering and restarting once it ends.
    presenter.addBindingAction(
      TrainingPlayerPresenter.TAG_BUFFERING,
      HideBufferingAction.INSTANCE
    );
    if (isBuffering) {
      presenter.addBindingAction(
        TrainingPlayerPresenter.TAG_BLINKING,
        new StopProgressAction(presenter)
      );
    } else {
      presenter.addBindingAction(
        TrainingPlayerPresenter.TAG_BLINKING,
        new StartProgressAction(presenter)
      );
    }
  }

  @Override
  public final void onPositionChanged(Long positionMs) {
    // The reported position is stored as the buffered position on the Host.
    presenter.host.setBufferedPosition(positionMs);
  }

  @Override
  public final void onPlaybackResumed() {
    TrainingPlayerPresenter presenter = this.presenter;
    // Resuming turns buffering off and restarts the blink, the same as the end of buffering.
    presenter.addBindingAction(
      TrainingPlayerPresenter.TAG_BUFFERING,
      HideBufferingAction.INSTANCE
    );
    presenter.addBindingAction(
      TrainingPlayerPresenter.TAG_BLINKING,
      new StartProgressAction(presenter)
    );
  }

  @Override
  public final void onPlayingChanged(boolean isPlaying) {
    presenter.host.setPlaying(isPlaying);
  }
}
