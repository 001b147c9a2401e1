package com.google.android.gms.location;

/**
 * Stand-in for Play services location's LocationSettingsResponse: the answer of a satisfied
 * settings check (SettingsClient); it carries nothing the app reads.
 */
public final class LocationSettingsResponse {
}
