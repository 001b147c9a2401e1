package com.google.android.gms.maps.model;

/**
 * Stand-in for Play services maps' LatLng (Play services maps cannot run under Robolectric): only the
 * members the post-run summary calls.
 */
public final class LatLng {
    public final double latitude;
    public final double longitude;

    public LatLng(double latitude, double longitude) {
        this.latitude = latitude;
        this.longitude = longitude;
    }
}
