/*
 * Callback that stores a reported connectivity boolean on the monitor. It then updates the
 * no-network flag, schedules the debounce timer and publishes the combined state.
 */
package playback;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

public final class ConnectionStateAction
extends Lambda
implements Function1 {
    public final NetworkMonitor owner;

    public ConnectionStateAction(NetworkMonitor networkMonitor) {
        super(1);
        this.owner = networkMonitor;
    }

    @Override
    public final Object invoke(Object object) {
        boolean booleanValue = (Boolean) object;
        this.owner.connected = booleanValue;
        NetworkMonitor networkMonitor = this.owner;
        Boolean connected = networkMonitor.connected;
        if (connected != null) {
            networkMonitor.noNetwork = !connected;
            // Schedules the monitor's debouncer, which was built with 5000 ms and a TimeoutAction
            // that sets slowNetwork when it fires.
            networkMonitor.timer.schedule();
            networkMonitor.notifyState();
        }
        return Unit.INSTANCE;
    }
}
