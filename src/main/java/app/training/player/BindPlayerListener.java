/*
 * Receives the player once the controller binds it and hands the presenter a PlayerBinder under
 * the "bindPlayer" tag, which attaches that player to the view.
 */
package app.training.player;

import playback.PlaybackController;

public final class BindPlayerListener implements PlaybackController.BindListener {

  public final TrainingPlayerPresenter presenter;

  public BindPlayerListener(TrainingPlayerPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public final void onPlayerBound(com.google.android.exoplayer2.ExoPlayer player) {
    presenter.addBindingAction(
      "bindPlayer",
      new PlayerBinder(player)
    );
  }
}
