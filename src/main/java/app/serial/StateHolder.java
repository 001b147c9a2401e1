/*
 * Contract for objects that can be told to update and asked whether they are active.
 */
package app.serial;

public interface StateHolder {
    void update();

    boolean isActive();
}
