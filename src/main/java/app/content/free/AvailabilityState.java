/*
 * Result of an AvailabilityRule: open, locked or partially locked content.
 */
package app.content.free;

public enum AvailabilityState {
    NORMAL,
    LOCKED,
    PARTIALLY_LOCKED;
}
