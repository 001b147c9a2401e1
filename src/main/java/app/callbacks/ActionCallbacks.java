/*
 * A pair of no-argument callbacks for a primary and a secondary action.
 */
package app.callbacks;

public interface ActionCallbacks {
    void onPrimary();

    void onSecondary();
}
