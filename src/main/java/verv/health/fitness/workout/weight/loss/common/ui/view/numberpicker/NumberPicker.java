package verv.health.fitness.workout.weight.loss.common.ui.view.numberpicker;

import android.content.Context;
import android.util.AttributeSet;

/**
 * The app's number picker (the pickers' dialogs, layout dialog_item_picker): the platform's
 * NumberPicker, whose value-change listener is handed this picker; LocalizedFormatter formats its
 * values.
 */
public class NumberPicker extends android.widget.NumberPicker {

  /** Told of each change of the picker's value, with the old and the new value. */
  public interface OnValueChangeListener {
    void onValueChange(NumberPicker picker, int oldVal, int newVal);
  }

  public NumberPicker(Context context) {
    super(context);
  }

  public NumberPicker(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void setOnValueChangedListener(OnValueChangeListener listener) {
    if (listener == null) {
      super.setOnValueChangedListener(null);
    } else {
      super.setOnValueChangedListener((picker, oldVal, newVal) -> listener.onValueChange(this, oldVal, newVal));
    }
  }
}
