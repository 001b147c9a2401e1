/*
 * Lists the two app modes, each tagged with an integer code.
 */
package app.root;

public enum AppMode {
    STANDARD(1),
    LOCK(2);
    
    public final int value;

    private AppMode(int i) {
        this.value = i;
    }
}
