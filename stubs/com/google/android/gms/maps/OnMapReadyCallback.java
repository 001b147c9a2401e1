package com.google.android.gms.maps;

/**
 * Stand-in for Play services maps' OnMapReadyCallback (Play services maps cannot run under Robolectric): only the
 * members the post-run summary calls.
 */
public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
