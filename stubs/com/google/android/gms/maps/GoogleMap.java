package com.google.android.gms.maps;

/**
 * Stand-in for Play services maps' GoogleMap (Play services maps cannot run under Robolectric): only the
 * members the post-run summary calls.
 */
public final class GoogleMap {
    /** What the route screen drew, in order (its route lines), so a run can read it back. */
    public final java.util.List<Object> drawn = new java.util.ArrayList<>();
    public CameraUpdate camera;

    public interface OnMapLoadedCallback {
        void onMapLoaded();
    }

    public void setOnMapLoadedCallback(OnMapLoadedCallback callback) {
        if (callback != null) callback.onMapLoaded();
    }

    public void addPolyline(com.google.android.gms.maps.model.PolylineOptions options) {
        drawn.add(options);
    }

    public void moveCamera(CameraUpdate update) {
        camera = update;
    }
}
