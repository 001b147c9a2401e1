/*
 * Renders a ControlsState onto the training binding: overlay visibility, spinner activity, status
 * message, and whether the retry, previous and next buttons respond. Every value comes from the
 * state object captured at construction, so each run of one instance repaints the same snapshot.
 */
package app.training.player;

import android.view.View;
import android.widget.TextView;

import binding.BindingExtensions;

import kotlin.Unit;

import databinding.TrainingBinding;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import app.session.LoadState;
import app.session.PlaybackPresenter;

import verv.health.fitness.workout.weight.loss.R;

public final class ControlsStateBinder extends Lambda implements Function1 {

  public final TrainingPlayerPresenter.ControlsState state;

  public ControlsStateBinder(TrainingPlayerPresenter.ControlsState state) {
    super(1);
    this.state = state;
  }

  @Override
  public final Object invoke(Object p1) {
    TrainingBinding viewBinding = (TrainingBinding) p1;
    // The overlay is hidden only for LoadState.NONE; every other step shows it.
    viewBinding.statusOverlay.setVisibility(
      this.state.getStep() == LoadState.NONE ? View.GONE : View.VISIBLE
    );
    boolean isActive = true;
    // The indicator spins only while loading, normal or slow; any other step stops it.
    if (this.state.getStep() != LoadState.IN_PROGRESS && this.state.getStep() != LoadState.SLOW_PROGRESS) {
      isActive = false;
    }

    viewBinding.progressIndicator.setActive(isActive);
    // text
    TextView statusText = viewBinding.statusText;
    // Chosen by ordinal position: 2 gives the slow-connection message, 3 the no-connection
    // message, 4 the generic error text; any other step yields null, which clears the text.
    String statusMessage = switch (this.state.getStep().ordinal()) {
      case 2 -> {
        String text = BindingExtensions.getContext(viewBinding).getString(
          R.string.alert_slow_internet_connection_message
        );
        yield text;
      }
      case 3 -> {
        String text = BindingExtensions.getContext(viewBinding).getString(
          R.string.alert_no_internet_connection_message
        );
        yield text;
      }
      case 4 -> {
        String text = BindingExtensions.getContext(viewBinding).getString(
          R.string.pretrain_fitness_alert_error_basic_text
        );
        yield text;
      }
      default -> null;
    };

    statusText.setText(statusMessage);
    // buttons be clickable
    viewBinding.retryButton.setClickable(!this.state.isLocked());

    View previousButton = viewBinding.previousButton;
    if (previousButton != null) {
      previousButton.setEnabled(this.state.isPreviousEnabled());
    }

    View nextButton = viewBinding.nextButton;
    if (nextButton != null) {
      nextButton.setEnabled(this.state.isNextEnabled());
    }

    return Unit.INSTANCE;
  }
}
