/*
 * Orders MeasureDialogFragment.DistanceUnit values by unitCode through compareValues, which sorts
 * null codes before non-null ones.
 */
package app.picker;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class EntryComparator<T> implements Comparator {
  public final int compare(Object obj, Object obj2) {
    return ComparisonsKt.compareValues(((MeasureDialogFragment.DistanceUnit) obj).unitCode, ((MeasureDialogFragment.DistanceUnit) obj2).unitCode);
  }
}
