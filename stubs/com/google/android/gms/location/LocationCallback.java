package com.google.android.gms.location;

/**
 * Stand-in for Play services location's LocationCallback: what the fused client calls with new
 * locations.
 */
public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }

    public void onLocationAvailability(LocationAvailability availability) {
    }
}
