/*
 * Orders WeightPickerFragment.WeightUnit values by getCode through compareValues, which places
 * null codes before any non-null code.
 */
package app.picker;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ItemComparator implements Comparator {
  public final int compare(Object obj, Object obj2) {
    return ComparisonsKt.compareValues(((WeightPickerFragment.WeightUnit) obj).getCode(), ((WeightPickerFragment.WeightUnit) obj2).getCode());
  }
}
