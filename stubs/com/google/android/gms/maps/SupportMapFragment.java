package com.google.android.gms.maps;

/**
 * Stand-in for Play services maps' SupportMapFragment (Play services maps cannot run under Robolectric): only the
 * members the post-run summary calls.
 */
public class SupportMapFragment extends androidx.fragment.app.Fragment {
    private final GoogleMap map = new GoogleMap();

    public void getMapAsync(OnMapReadyCallback callback) {
        callback.onMapReady(map);
    }
}
