package app.music.catalog;

import analytics2.AnalyticsDestination;
import analytics2.AnalyticsLogger;
import app.events.EventGroup;
import kotlin.Pair;

/**
 * Events without parameters that the app's background work logs (purchase validation and status,
 * GDPR consent, user type): sent to Firebase and Amplitude.
 */
public final class CatalogTracker {
    public static final AnalyticsDestination[] destinations = EventGroup.GENERAL;

    private CatalogTracker() {
    }

    public static void track(String eventName) {
        logEvent(eventName);
    }

    public static void logEvent(String eventName) {
        AnalyticsLogger.logEvent(eventName, destinations, new Pair[0]);
    }
}
