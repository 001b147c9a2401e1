/*
 * Debounce callback that marks the monitor's network as slow and publishes the combined state.
 * notifyState still reports unrecoverable or no-network ahead of slow.
 */
package playback;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class TimeoutAction
extends Lambda
implements Function0 {
    public final NetworkMonitor owner;

    public TimeoutAction(NetworkMonitor networkMonitor) {
        super(0);
        this.owner = networkMonitor;
    }

    @Override
    public final Object invoke() {
        NetworkMonitor networkMonitor = this.owner;
        networkMonitor.slowNetwork = true;
        networkMonitor.notifyState();
        return Unit.INSTANCE;
    }
}
