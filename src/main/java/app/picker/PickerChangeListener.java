/*
 * Value-change listener for the weight picker dialog, with behaviour chosen by the integer passed
 * at construction. Selector 0 handles a unit switch: it reads the whole-number and decimal pickers
 * as one value, converts that value and the dialog's min and max between metric and imperial, and
 * resets both pickers' ranges and values. Any other selector asks the dialog to recompute its
 * ranges.
 */
package app.picker;

import events.GdprEventNames;

import kotlin.Pair;

import fused.location.ValueConverters;

import app.units.UnitSystem;

import kotlin.jvm.internal.Intrinsics;

import verv.health.fitness.workout.weight.loss.common.ui.view.numberpicker.NumberPicker;

public final class PickerChangeListener implements NumberPicker.OnValueChangeListener {
  public final int $r8$classId;
  public final WeightPickerFragment.WeightPickerAlertDialog owner;

  public PickerChangeListener(WeightPickerFragment.WeightPickerAlertDialog weightPickerAlertDialog, int i) {
    this.$r8$classId = i;
    this.owner = weightPickerAlertDialog;
  }

  public final void onValueChange(int i) {
    // The selector is fixed at construction, so each instance always takes the same branch.
    switch (this.$r8$classId) {
      case 0:
        WeightPickerFragment.WeightPickerAlertDialog weightPickerAlertDialog = this.owner;
        Intrinsics.checkNotNullParameter(weightPickerAlertDialog, "this$0");
        UnitSystem unitSystem = UnitSystem.METRIC;
        UnitSystem unitSystem2 = UnitSystem.IMPERIAL;
        // The whole-number part plus the decimal picker divided by ten: 72 and 5 give 72.5.
        float value = ((float) weightPickerAlertDialog.valuePicker.getValue()) + (((float) weightPickerAlertDialog.decimalPicker.getValue()) / ((float) 10));
        Pair pointPair;
        Pair pointPair2;
        // Unit picker value 1 converts from metric to imperial, including min and max; for any
        // other value, only the picked value is converted from imperial to metric, and min and max
        // are used as stored.
        if (weightPickerAlertDialog.unitPicker.getValue() == 1) {
            pointPair = ValueConverters.toPointPair(GdprEventNames.convert(weightPickerAlertDialog.min, unitSystem, unitSystem2));
            pointPair2 = ValueConverters.toPointPair(GdprEventNames.convert(weightPickerAlertDialog.max, unitSystem, unitSystem2));
            value = GdprEventNames.convert(value, unitSystem, unitSystem2);
        } else {
            pointPair = ValueConverters.toPointPair(weightPickerAlertDialog.min);
            pointPair2 = ValueConverters.toPointPair(weightPickerAlertDialog.max);
            value = GdprEventNames.convert(value, unitSystem2, unitSystem);
        }
        // The first part of each pair feeds the whole-number picker and the second part feeds the
        // decimal picker.
        Pair pointPair3 = ValueConverters.toPointPair(value);
        weightPickerAlertDialog.valuePicker.setMinValue(((Number) pointPair.getFirst()).intValue());
        NumberPicker numberPicker = weightPickerAlertDialog.decimalPicker;
        // The decimal minimum is 0 while the whole part is above the minimum's whole part, and
        // otherwise it is the minimum's decimal; with a min pair of (40, 3), a value pair of (40,
        // 8) gives 3 and (41, 2) gives 0.
        numberPicker.setMinValue(((Number) pointPair3.getFirst()).intValue() - ((Number) pointPair.getFirst()).intValue() > 0 ? 0 : ((Number) pointPair.getSecond()).intValue());
        weightPickerAlertDialog.valuePicker.setMaxValue(((Number) pointPair2.getFirst()).intValue());
        NumberPicker numberPicker2 = weightPickerAlertDialog.decimalPicker;
        // The same rule at the top: 9 while the whole part is below the maximum's whole part,
        // otherwise the maximum's decimal; with a max pair of (150, 0), a value pair of (150, 0)
        // gives 0 and (149, 7) gives 9.
        numberPicker2.setMaxValue(((Number) pointPair2.getFirst()).intValue() - ((Number) pointPair3.getFirst()).intValue() > 0 ? 9 : ((Number) pointPair2.getSecond()).intValue());
        weightPickerAlertDialog.valuePicker.setValue(((Number) pointPair3.getFirst()).intValue());
        weightPickerAlertDialog.decimalPicker.setValue(((Number) pointPair3.getSecond()).intValue());
        return;
      // Selector 1 and any other value behave alike and recompute the ranges through updateRanges.
      case 1:
        WeightPickerFragment.WeightPickerAlertDialog weightPickerAlertDialog2 = this.owner;
        Intrinsics.checkNotNullParameter(weightPickerAlertDialog2, "this$0");
        weightPickerAlertDialog2.updateRanges();
        return;
      default:
        WeightPickerFragment.WeightPickerAlertDialog weightPickerAlertDialog3 = this.owner;
        Intrinsics.checkNotNullParameter(weightPickerAlertDialog3, "this$0");
        weightPickerAlertDialog3.updateRanges();
        return;
    }
  }
}
