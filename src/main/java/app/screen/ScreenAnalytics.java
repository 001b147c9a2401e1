/*
 * Sends a SCREEN_CHANGED analytics event naming the opened and closed screens to both configured
 * destinations.
 */
package app.screen;

import analytics2.AnalyticsDestination;
import analytics2.AnalyticsLogger;
import kotlin.Pair;

public final class ScreenAnalytics {

    @Deprecated
    public static final AnalyticsDestination[] providers = {AnalyticsDestination.AMPLITUDE, AnalyticsDestination.FIREBASE};

    public static void reportScreenChange(final String previous, final String current) {
        // A missing screen on either side is logged as "na"; the first push, for example, reports
        // closed as "na".
        AnalyticsLogger.logEvent("SCREEN_CHANGED", providers, new Pair[]{new Pair<>("opened", current == null ? "na" : current), new Pair<>("closed", previous == null ? "na" : previous)});
    }
}
