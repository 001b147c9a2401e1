/*
 * Applies a PlaybackState to the player and its controls: starts or pauses the controller,
 * relabels the play/pause button, toggles keep-screen-on, enables or disables the control buttons
 * and seeks. Nothing at all happens when the state has no media.
 */
package app.training.player;

import android.app.Activity;
import android.view.WindowManager;

import kotlin.Unit;

import databinding.TrainingBinding;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import playback.PlaybackSource;

import app.session.PlaybackPresenter;

import verv.health.fitness.workout.weight.loss.R;

public final class PlayPauseBinder extends Lambda implements Function1 {

  public final TrainingPlayerPresenter.PlaybackState playbackState;
  public final TrainingPlayerPresenter presenter;

  public PlayPauseBinder(TrainingPlayerPresenter.PlaybackState playbackState,
                         TrainingPlayerPresenter presenter) {
    super(1);
    this.playbackState = playbackState;
    this.presenter = presenter;
  }

  @Override
  public final Object invoke(Object p1) {
    TrainingBinding viewBinding = (TrainingBinding) p1;
    PlaybackSource media = playbackState.getMedia();
    if (media != null) {
      // Playing: the label becomes pause, playback resumes on this media and the hide timer is
      // scheduled so the controls can fade later.
      if (this.playbackState.isPlaying()) {
        viewBinding.playPauseButton.setText(R.string.action_pause_title);
        this.presenter.playbackController.resume(media);
        this.presenter.hideTimer.schedule();

        Activity activity = this.presenter.viewAccessor.getActivity();
        if (activity != null) {
          activity.getWindow().addFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
          );
        }
      } else {
        // Paused: the controller is paused and then prepared with the same media, the controls are
        // forced visible and the keep-screen-on flag is cleared.
        viewBinding.playPauseButton.setText(R.string.action_resume_title);
        this.presenter.playbackController.pause();
        this.presenter.playbackController.prepare(media);
        presenter.addBindingAction(
          TrainingPlayerPresenter.TAG_CONTROLS,
          new ShowControlsAction(presenter));

        Activity activity = this.presenter.viewAccessor.getActivity();
        if (activity != null) {
          activity.getWindow().clearFlags(
            WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON
          );
        }
      }

      // With controls disabled the controls are still shown, so the disabled buttons stay on
      // screen.
      if (this.playbackState.isControlsEnabled()) {
        TrainingPlayerPresenter.setControlsEnabled(
          this.presenter,
          viewBinding,
          true);
      } else {
        TrainingPlayerPresenter.setControlsEnabled(
          this.presenter,
          viewBinding,
          false);
        presenter.addBindingAction(
          TrainingPlayerPresenter.TAG_CONTROLS,
          new ShowControlsAction(presenter));
      }

      // Seeking comes last, after resume or prepare has been issued for this media; a null
      // position keeps the current one.
      Long position = this.playbackState.getPosition();
      if (position != null) {
        presenter.playbackController.seekTo(position.longValue());
      }
    }

    return Unit.INSTANCE;
  }
}
