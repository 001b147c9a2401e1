/*
 * Keeps a rolling window of the last three floats in a LinkedList. add routes through addValue,
 * which drops the oldest entries from the head. average reduces the window to its mean. The lookup
 * and removal overrides answer -1 or false for objects that are not Float.
 */
package app.provider;

import java.util.LinkedList;

public final class FloatHistory extends LinkedList<Float> {
    /**
     * Upper bound on kept values, applied after each addValue.
     */
    public final int capacity = 3;

    @Override // java.util.List
    public final int indexOf(Object obj) {
        // Non-Float arguments never match, so no list search is made.
        if (!(obj instanceof Float)) {
            return -1;
        }
        return super.indexOf((Float) obj);
    }

    @Override // java.util.List
    public final int lastIndexOf(Object obj) {
        if (!(obj instanceof Float)) {
            return -1;
        }
        return super.lastIndexOf((Float) obj);
    }

    @Override // java.util.LinkedList, java.util.AbstractCollection, java.util.Collection, java.util.List, java.util.Queue, java.util.AbstractList
    public final boolean remove(Object obj) {
        if (!(obj instanceof Float)) {
            return false;
        }
        return super.remove((Float) obj);
    }

    @Override // java.util.LinkedList, java.util.AbstractList, java.util.AbstractCollection, java.util.Collection, java.util.List
    public final int size() {
        return super.size();
    }

    @Override // java.util.LinkedList, java.util.AbstractCollection, java.util.Collection, java.util.List, java.util.Queue, java.util.AbstractList
    public final boolean contains(Object obj) {
        if (obj instanceof Float) {
            return super.contains((Float) obj);
        }
        return false;
    }

    @Override // java.util.LinkedList, java.util.AbstractCollection, java.util.Collection, java.util.List, java.util.Queue
    public final boolean add(Float f) {
        addValue(f.floatValue());
        return true;
    }

    /**
     * Appends, then trims from the head until the cap holds. For example, adding 1, 2, 3 and then
     * 4 leaves 2, 3, 4.
     */
    public final void addValue(float f) {
        super.add(Float.valueOf(f));
        while (super.size() > this.capacity) {
            super.remove();
        }
    }

    /**
     * Sums in double and divides by the count, so 2, 3, 4 gives 9 / 3 = 3.0. An empty list gives
     * NaN.
     */
    public final float average() {
        double d = 0.0d;
        int i = 0;
        for (Float next : this) {
            d += next.floatValue();
            i++;
            // Guards the int counter; a negative count means it wrapped past Integer.MAX_VALUE.
            if (i < 0) {
                throw new ArithmeticException("Count overflow has happened.");
            }
        }
        return (float) (i == 0 ? Double.NaN : d / i);
    }
}
