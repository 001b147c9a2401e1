/*
 * Source tabs; ContentEventTracker maps them by ordinal, so their order matters.
 */
package analytics2;

public enum EventSource {
    HOME,
    BROWSE,
    LIBRARY,
    PROFILE
}
