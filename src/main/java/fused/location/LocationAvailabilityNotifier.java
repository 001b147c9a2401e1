package fused.location;

import calls.ContentService;

import com.google.android.gms.location.LocationAvailability;

import locations.LocationUpdatesCallback;

/**
 * A callback that is used for providing LocationAvailability objects.
 *
 */
public final class LocationAvailabilityNotifier implements ContentService.CompletedSequence {

    /**
     * Snapshot passed unchanged to each listener.
     */
    public final LocationAvailability availability;

    public LocationAvailabilityNotifier(LocationAvailability availability) {
        this.availability = availability;
    }



    @Override
    public final void notifyListener(Object obj) {
        ((LocationUpdatesCallback)obj).onLocationAvailability(availability);
    }

    /**
     * A failed delivery is silently dropped.
     */
    @Override
    public final void onNotifyFailed() {}
}
