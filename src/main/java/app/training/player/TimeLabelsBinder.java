/*
 * Fills the three time labels from values captured at construction: a position-of-total title and
 * two durations formatted by the presenter's DurationFormatter. Each label is null-checked and
 * skipped when the binding lacks it.
 */
package app.training.player;

import android.widget.TextView;

import binding.BindingExtensions;

import kotlin.Unit;

import databinding.TrainingBinding;

import app.ui.DurationFormatter;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function1;

import verv.health.fitness.workout.weight.loss.R;

public final class TimeLabelsBinder extends Lambda implements Function1 {

  public final int position;
  public final int total;
  public final TrainingPlayerPresenter host;
  public final Long duration;
  public final long elapsedMillis;

  public TimeLabelsBinder(int position,
                          int total,
                          TrainingPlayerPresenter host,
                          Long duration,
                          long elapsedMillis) {
    super(1);
    this.position = position;
    this.total = total;
    this.host = host;
    this.duration = duration;
    this.elapsedMillis = elapsedMillis;
  }

  @Override
  public final Object invoke(Object p1) {
    TrainingBinding viewBinding = (TrainingBinding) p1;

    {
      TextView progressLabel = viewBinding.progressLabel;
      if (progressLabel != null) {
        // Both numbers are turned into strings first, so position 2 and total 5 fill the title's
        // placeholders with "2" and "5".
        String s = BindingExtensions.getContext(viewBinding).getString(
          R.string.training_time_progress_navigation_title,
          String.valueOf(position),
          String.valueOf(total)
        );
        progressLabel.setText(s);
      }
    }
    {
      TextView elapsedLabel = viewBinding.elapsedLabel;
      if (elapsedLabel != null) {
        DurationFormatter timeFormatter = host.timeFormatter;
        // elapsedLabel shows the captured duration, which is a boxed Long and may be null; how
        // null is rendered is up to DurationFormatter.
        String formatDuration = timeFormatter.formatDuration(duration);
        elapsedLabel.setText(formatDuration);
      }
    }
    {
      TextView totalLabel = viewBinding.totalLabel;
      if (totalLabel != null) {
        DurationFormatter timeFormatter2 = host.timeFormatter;
        // totalLabel shows elapsedMillis, boxed to Long to match formatDuration's parameter.
        Long millis = Long.valueOf(elapsedMillis);
        String formatDuration2 = timeFormatter2.formatDuration(millis);
        totalLabel.setText(formatDuration2);
      }
    }

    return Unit.INSTANCE;
  }
}
