package com.google.android.gms.maps.model;

/**
 * Stand-in for Play services maps' PolylineOptions (Play services maps cannot run under Robolectric): only the
 * members the post-run summary calls.
 */
public final class PolylineOptions {
    public final java.util.List<LatLng> points = new java.util.ArrayList<>();
    public int color;
    public float width;
    public int jointType;
    public Cap startCap, endCap;

    public PolylineOptions add(LatLng point) {
        points.add(point);
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions width(float width) {
        this.width = width;
        return this;
    }

    public PolylineOptions jointType(int jointType) {
        this.jointType = jointType;
        return this;
    }

    public PolylineOptions startCap(Cap cap) {
        startCap = cap;
        return this;
    }

    public PolylineOptions endCap(Cap cap) {
        endCap = cap;
        return this;
    }
}
