package com.google.android.gms.maps;

/**
 * Stand-in for Play services maps' CameraUpdate (Play services maps cannot run under Robolectric): only the
 * members the post-run summary calls.
 */
public final class CameraUpdate {
    public final com.google.android.gms.maps.model.LatLngBounds bounds;
    public final int width, height, padding;

    CameraUpdate(com.google.android.gms.maps.model.LatLngBounds bounds, int width, int height, int padding) {
        this.bounds = bounds;
        this.width = width;
        this.height = height;
        this.padding = padding;
    }
}
