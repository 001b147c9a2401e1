package com.google.android.gms.maps.model;

/**
 * Stand-in for Play services maps' Cap (Play services maps cannot run under Robolectric): only the
 * members the post-run summary calls.
 */
public class Cap {
}
