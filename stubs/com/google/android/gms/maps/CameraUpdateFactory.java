package com.google.android.gms.maps;

/**
 * Stand-in for Play services maps' CameraUpdateFactory (Play services maps cannot run under Robolectric): only the
 * members the post-run summary calls.
 */
public final class CameraUpdateFactory {
    private CameraUpdateFactory() {
    }

    public static CameraUpdate newLatLngBounds(com.google.android.gms.maps.model.LatLngBounds bounds, int width, int height, int padding) {
        return new CameraUpdate(bounds, width, height, padding);
    }
}
