package com.google.android.gms.location;

/**
 * Stand-in for Play services location's LocationAvailability (the app's callback receives it and
 * reads nothing of it).
 */
public final class LocationAvailability {
}
