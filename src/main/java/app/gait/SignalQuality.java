/*
 * Five signal levels, declared in order from DISABLED up to EXCELLENT.
 */
package app.gait;

public enum SignalQuality {
    DISABLED,
    NO_SIGNAL,
    BAD,
    GOOD,
    EXCELLENT;

    private SignalQuality() {
    }
}
