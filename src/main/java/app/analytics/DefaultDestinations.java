package app.analytics;

import analytics2.AnalyticsDestination;
import app.events.EventGroup;

/**
 * Destinations of the rate-the-app events (RTA_*): the general ones, as for the app's other
 * user-action events.
 */
public final class DefaultDestinations {
    public static final AnalyticsDestination[] ALL = EventGroup.GENERAL;

    private DefaultDestinations() {
    }
}
