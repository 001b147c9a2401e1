package app.picker;

import java.util.Comparator;

import helpers.StdlibHelpers;

/**
 * Orders WeightUnit items by code.
 */
public final class ItemComparator<T> implements Comparator {
  public final int compare(Object obj, Object obj2) {
    return StdlibHelpers.compareValues(((WeightPickerFragment.WeightUnit) obj).code, ((WeightPickerFragment.WeightUnit) obj2).code);
  }
}
