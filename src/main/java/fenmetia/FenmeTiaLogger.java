/*
 * Sends one PURCHASE_SCENARIO analytics event to both destinations in platforms. The event carries
 * scenario, state and session_number properties.
 */
package fenmetia;

import analytics2.AnalyticsDestination;
import analytics2.AnalyticsLogger;

import java.util.LinkedHashMap;

public final class FenmeTiaLogger {
    @Deprecated
    public static final AnalyticsDestination[] platforms = {AnalyticsDestination.AMPLITUDE, AnalyticsDestination.FIREBASE};

    public static void logFenmeTia(int sessionNumber, String scenario, String state) {
        LinkedHashMap loggers = AnalyticsLogger.loggers;
        AnalyticsDestination[] analyticsDestinationArr = platforms;
        kotlin.Pair[] properties = new kotlin.Pair[3];
        properties[0] = new kotlin.Pair<>("scenario", scenario);
        properties[1] = new kotlin.Pair<>("state", state);
        // The int is boxed so it can sit in the Pair array next to the string values.
        Integer sessionNumberValue = sessionNumber;
        properties[2] = new kotlin.Pair<>("session_number", sessionNumberValue);
        // All three properties go to both destinations in a single call.
        AnalyticsLogger.logEvent("PURCHASE_SCENARIO", analyticsDestinationArr, properties);
    }
}
