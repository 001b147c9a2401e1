package fused.location;

import calls.ContentService;

import com.google.android.gms.location.LocationResult;

import locations.LocationUpdatesCallback;

/**
 * Delivers one location result to a LocationUpdatesCallback listener.
 */
public final class LocationResultNotifier implements ContentService.CompletedSequence {

    public final LocationResult result;

    public LocationResultNotifier(LocationResult result) {
        this.result = result;
    }

    @Override
    public final void notifyListener(Object obj) {
        ((LocationUpdatesCallback)obj).onLocationResult(result);
    }

    /**
     * A failed delivery is silently dropped.
     */
    @Override
    public final void onNotifyFailed() {}
}
