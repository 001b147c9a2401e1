/*
 * Immutable holder of a single boolean that is fixed when the object is constructed.
 */
package app.device;

public final class BooleanValue {
    public final boolean value;

    public BooleanValue(boolean value) {
        this.value = value;
    }
}
