package fused.location;

import com.google.android.gms.common.api.internal.ListenerHolder;

import com.google.android.gms.location.LocationAvailability;

import com.google.android.gms.location.LocationCallback;

/**
 * A callback that is used for providing LocationAvailability objects.
 *
 */
public final class LocationAvailabilityNotifier implements ListenerHolder.Notifier {

    /**
     * Snapshot passed unchanged to each listener.
     */
    public final LocationAvailability availability;

    public LocationAvailabilityNotifier(LocationAvailability availability) {
        this.availability = availability;
    }



    @Override
    public final void notifyListener(Object obj) {
        ((LocationCallback)obj).onLocationAvailability(availability);
    }

    /**
     * A failed delivery is silently dropped.
     */
    @Override
    public final void onNotifyFailed() {}
}
