package com.google.android.gms.maps.model;

/**
 * Stand-in for Play services maps' BitmapDescriptor (Play services maps cannot run under Robolectric): only the
 * members the post-run summary calls.
 */
public final class BitmapDescriptor {
    public final android.graphics.Bitmap bitmap;

    BitmapDescriptor(android.graphics.Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
