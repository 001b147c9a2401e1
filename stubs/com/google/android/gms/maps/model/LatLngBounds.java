package com.google.android.gms.maps.model;

/**
 * Stand-in for Play services maps' LatLngBounds (Play services maps cannot run under Robolectric): only the
 * members the post-run summary calls.
 */
public final class LatLngBounds {
    public final LatLng southwest;
    public final LatLng northeast;

    public LatLngBounds(LatLng southwest, LatLng northeast) {
        this.southwest = southwest;
        this.northeast = northeast;
    }
}
