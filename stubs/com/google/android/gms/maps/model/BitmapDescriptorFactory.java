package com.google.android.gms.maps.model;

/**
 * Stand-in for Play services maps' BitmapDescriptorFactory (Play services maps cannot run under Robolectric): only the
 * members the post-run summary calls.
 */
public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() {
    }

    public static BitmapDescriptor fromBitmap(android.graphics.Bitmap bitmap) {
        return new BitmapDescriptor(bitmap);
    }
}
