package com.google.android.gms.maps.model;

/**
 * Stand-in for Play services maps' JointType (Play services maps cannot run under Robolectric): only the
 * members the post-run summary calls.
 */
public final class JointType {
    public static final int ROUND = 2;

    private JointType() {
    }
}
