/*
 * Shows an alert dialog with a number picker, taking its initial value, range and title from the
 * fragment's arguments, and reports the outcome to a listener. onCreateDialog reads the four
 * argument keys and builds a PickerDialog. The positive button dismisses the dialog and passes on
 * the picked value, and every cancel() call, including the one from the negative button, calls
 * onCancel. Callers must put the arguments under these keys before the dialog is shown, because
 * requireArgs throws when there are none.
 */
package app.picker;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.FragmentActivity;

import java.util.LinkedHashMap;

import kotlin.jvm.internal.Intrinsics;

import onboarding.profile.AgePickerCallback;

import verv.health.fitness.workout.weight.loss.R;
import verv.health.fitness.workout.weight.loss.common.ui.view.numberpicker.NumberPicker;

public final class NumberPickerDialogFragment extends BaseDialogFragment {
  /**
   * Each key is the class's toString plus a suffix, so it cannot clash with keys of other classes;
   * the values are assigned in the static block below.
   */
  public static final String INITIAL_KEY;
  public static final String MAX_KEY;
  public static final String MIN_KEY;
  public static final String TITLE_KEY;
  public final Listener listener;
  /**
   * The overriding clearCache empties this map instead of the base class's cache map.
   */
  public LinkedHashMap values = new LinkedHashMap();

  public static final class PickerDialog extends AlertDialog implements DialogInterface.OnClickListener {
    public final Listener listener;
    public final NumberPicker picker;

    /**
     * Argument order: i is the initial value, i2 the minimum and i3 the maximum, as onCreateDialog
     * passes them.
     */
    public PickerDialog(FragmentActivity fragmentActivity, Listener listener2, int i, int i2, int i3, String str) {
      super(fragmentActivity, R.style.AlertTheme);
      Intrinsics.checkNotNullParameter(listener2, "listener");
      this.listener = listener2;
      View inflate = LayoutInflater.from(fragmentActivity).inflate(R.layout.simple_dialog_item_picker, null);
      setView(inflate, 0, 0, 0, 0);
      // -1 is BUTTON_POSITIVE and -2 is BUTTON_NEGATIVE; this dialog is the click listener for
      // both.
      setButton(-1, fragmentActivity.getString(R.string.alert_action_ok), this);
      setButton(-2, fragmentActivity.getString(R.string.alert_action_no), this);
      ((TextView) inflate.findViewById(R.id.textviewTitle)).setText(str);
      View findViewById = inflate.findViewById(R.id.itemPicker);
      Intrinsics.checkNotNullExpressionValue(findViewById, "view.findViewById(R.id.itemPicker)");
      NumberPicker numberPicker = (NumberPicker) findViewById;
      this.picker = numberPicker;
      numberPicker.setMinValue(i2);
      numberPicker.setMaxValue(i3);
      numberPicker.setValue(i);
    }

    /**
     * Overridden so that any cancel of the dialog, not only a click on the negative button,
     * reaches the listener.
     */
    public final void cancel() {
      super.cancel();
      this.listener.onCancel();
    }

    public final void onClick(DialogInterface dialogInterface, int i) {
      Intrinsics.checkNotNullParameter(dialogInterface, "dialog");
      // Negative cancels, which then calls onCancel; positive dismisses first and then reports the
      // value, and dismiss does not trigger onCancel; other button codes are ignored.
      if (i != -2) {
        if (i == -1) {
          dismiss();
          this.listener.onValueSelected(this.picker.getValue());
        }
      } else {
        cancel();
      }
    }
  }

  public interface Listener {
    void onCancel();

    void onValueSelected(int i);
  }

  static {
    String class_ = NumberPickerDialogFragment.class.toString();
    INITIAL_KEY = class_ + ".initial";
    MIN_KEY = class_ + ".min";
    MAX_KEY = class_ + ".max";
    TITLE_KEY = class_ + ".title";
  }

  /** The argument keys under the names the profile step's age picker puts them by. */
  public static final String INITIAL_VALUE_KEY = INITIAL_KEY;
  public static final String MIN_VALUE_KEY = MIN_KEY;
  public static final String MAX_VALUE_KEY = MAX_KEY;

  /**
   * The listener is fixed at construction and handed to each PickerDialog that this fragment
   * creates.
   */
  public NumberPickerDialogFragment(AgePickerCallback ageSelectListener) {
    super();
    this.listener = ageSelectListener;
  }

  public final void onDestroyView() {
    super.onDestroyView();
    clearCache();
  }

  public final Dialog onCreateDialog(Bundle bundle) {
    Bundle requireArgs = requireArgs();
    FragmentActivity requireHostActivity = requireHostActivity();
    // A missing int key reads as 0 and a missing title as null, so arguments without a range give
    // a picker from 0 to 0.
    return new PickerDialog(requireHostActivity, this.listener, requireArgs.getInt(INITIAL_KEY), requireArgs.getInt(MIN_KEY), requireArgs.getInt(MAX_KEY), requireArgs.getString(TITLE_KEY));
  }

  public final void clearCache() {
    this.values.clear();
  }
}
