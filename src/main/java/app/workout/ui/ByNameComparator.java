/*
 * Orders Kotlin Pairs by their first element read as a String, and compareValues sorts a null
 * first element ahead of any string.
 */
package app.workout.ui;

import kotlin.comparisons.ComparisonsKt;

import kotlin.Pair;

import java.util.Comparator;

public final class ByNameComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        String string = (String) ((Pair) a).getFirst();
        String string2 = (String) ((Pair) b).getFirst();
        return ComparisonsKt.compareValues(string, string2);
    }
}
