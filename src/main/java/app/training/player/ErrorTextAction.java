/*
 * Shows the message for a playback error in textError, resolving a string resource from the error
 * kind and passing the result, or null, to ViewTextSetter.setTextOrHide.
 */
package app.training.player;

import android.widget.TextView;

import kotlin.Unit;

import databinding.TrainingBinding;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import playback.PlaybackError;

import verv.health.fitness.workout.weight.loss.R;

import app.support.ViewTextSetter;

public final class ErrorTextAction extends Lambda implements Function1 {

  public final PlaybackError state;

  public ErrorTextAction(PlaybackError state) {
    super(1);
    this.state = state;
  }

  @Override
  public final Object invoke(Object p1) {
    TrainingBinding viewBinding = (TrainingBinding) p1;

    PlaybackError state = this.state;
    Integer text = null;
    // A null error, or any value other than the three listed, leaves the resource id null.
    if (state != null) {
      text = switch (state) {
        case UNRECOVERABLE -> R.string.pretrain_fitness_alert_error_basic_text;
        case SLOW_NETWORK -> R.string.alert_slow_internet_connection_message;
        case NO_NETWORK -> R.string.alert_no_internet_connection_message;
        default -> null;
      };
    }

    TextView textError = viewBinding.textError;
    String message = null;
    // Resolved through the view's own resources, so no separate context is needed.
    if (text != null) {
      message = textError.getResources().getString(text.intValue());
    }
    ViewTextSetter.setTextOrHide(textError, message);

    return Unit.INSTANCE;
  }
}
