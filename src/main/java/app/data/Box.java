/*
 * Subtype of Maybe that holds one value in a public final field.
 */
package app.data;

import common.Maybe;

public final class Box<T> extends Maybe<T> {
    public final T value;

    public Box(T value) {
        this.value = value;
    }
}
