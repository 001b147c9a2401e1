/*
 * Tracks connectivity, slow-network and unrecoverable flags and reports one combined playback
 * error through a callback. ConnectionStateAction and TimeoutAction update these flags and then
 * call notifyState.
 */
package playback;

import app.provider.Debouncer;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class NetworkMonitor {
    public final Function1<PlaybackError, Unit> callback;
    public final ConnectionStateAction connectionAction;
    /**
     * Starts as null, before any connectivity value has been stored.
     */
    public Boolean connected;
    public boolean noNetwork;
    public boolean slowNetwork;
    public Debouncer timer;
    public boolean unrecoverable;

    public NetworkMonitor(Function1 networkStateListener) {
        this.callback = networkStateListener;
        this.timer = new Debouncer(5000L, new TimeoutAction(this));
        this.connectionAction = new ConnectionStateAction(this);
    }

    public final void notifyState() {
        // Priority runs unrecoverable, then no network, then slow, and with none set the callback
        // gets null. For example, noNetwork and slowNetwork both true report NO_NETWORK.
        PlaybackError networkState = null;
        if (this.unrecoverable) {
            networkState = PlaybackError.UNRECOVERABLE;
        } else if (this.noNetwork) {
            networkState = PlaybackError.NO_NETWORK;
        } else if (this.slowNetwork) {
            networkState = PlaybackError.SLOW_NETWORK;
        }
        this.callback.invoke(networkState);
    }
}
