package com.google.android.gms.maps.model;

/**
 * Stand-in for Play services maps' MarkerOptions (Play services maps cannot run under Robolectric): only the
 * members the post-run summary calls.
 */
public final class MarkerOptions {
    public float anchorU, anchorV;
    public BitmapDescriptor icon;
    public LatLng position;

    public MarkerOptions anchor(float u, float v) {
        anchorU = u;
        anchorV = v;
        return this;
    }

    public MarkerOptions icon(BitmapDescriptor icon) {
        this.icon = icon;
        return this;
    }

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }
}
