/*
 * Stages of loading the training timeline: idle, in progress, slow progress, and two kinds of
 * failure.
 */
package app.session;

public enum LoadState {
    NONE,
    IN_PROGRESS,
    SLOW_PROGRESS,
    NETWORK_FAILURE,
    UNRECOVERABLE_FAILURE;

    LoadState() {
    }
}
