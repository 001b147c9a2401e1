package verv.health.fitness.workout.weight.loss.common.ui.view.numberpicker;

import android.widget.NumberPicker;
import java.util.Locale;

/**
 * A formatter that inserts a value into a string [pattern] using the default locale.
 */
public final class LocalizedFormatter implements NumberPicker.Formatter {

  public final String pattern;

  public LocalizedFormatter(String pattern) {
    this.pattern = pattern;
  }

  @Override
  public final String format(int value) {
    // Formatting depends on the device locale, so digits and separators follow it; a pattern with
    // no matching specifier throws at format time.
    return String.format(Locale.getDefault(), pattern, value);
  }
}
