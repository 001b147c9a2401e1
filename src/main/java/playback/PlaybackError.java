package playback;

/**
 * Different states of playback errors that can happen.
 */
public enum PlaybackError {
    /**
     * A playback error that we can't recover from automatically.
     */
    UNRECOVERABLE,

    /**
     * Couldn't load content because the network is not available.
     */
    NO_NETWORK,

    /**
     * Tied to slowNetworkTimer, which runs only while the player is buffering.
     */
    SLOW_NETWORK
}
