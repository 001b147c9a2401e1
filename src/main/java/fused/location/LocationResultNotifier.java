package fused.location;

import com.google.android.gms.common.api.internal.ListenerHolder;

import com.google.android.gms.location.LocationResult;

import com.google.android.gms.location.LocationCallback;

/**
 * Delivers one location result to a LocationUpdatesCallback listener.
 */
public final class LocationResultNotifier implements ListenerHolder.Notifier {

    public final LocationResult result;

    public LocationResultNotifier(LocationResult result) {
        this.result = result;
    }

    @Override
    public final void notifyListener(Object obj) {
        ((LocationCallback)obj).onLocationResult(result);
    }

    /**
     * A failed delivery is silently dropped.
     */
    @Override
    public final void onNotifyFailed() {}
}
