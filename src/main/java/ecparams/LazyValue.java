/*
 * Builds a ContentService on the first getValue call and returns that same instance afterwards.
 */
package ecparams;

public abstract class LazyValue {
    public ContentService value;

    public abstract ContentService createValue();

    public final synchronized ContentService getValue() {
        if (this.value == null) {
            this.value = createValue();
        }
        return this.value;
    }
}
