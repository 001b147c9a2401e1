package fenmetia;

import analytics2.AnalyticsDestination;
import analytics2.AnalyticsLogger;

import java.util.LinkedHashMap;

/**
 * Sends purchase scenario events to Amplitude and Firebase.
 */
public final class FenmeTiaLogger {
    @Deprecated
    public static final AnalyticsDestination[] platforms = {AnalyticsDestination.AMPLITUDE, AnalyticsDestination.FIREBASE};

    /**
     * Every event carries exactly three properties: scenario, state and session_number.
     */
    public static void logFenmeTia(int sessionNumber, String scenario, String state) {
        LinkedHashMap loggers = AnalyticsLogger.loggers;
        AnalyticsDestination[] analyticsDestinationArr = platforms;
        cc.g_2[] properties = new cc.g_2[3];
        properties[0] = new cc.g_2<>("scenario", scenario);
        properties[1] = new cc.g_2<>("state", state);
        Integer sessionNumberValue = sessionNumber;
        properties[2] = new cc.g_2<>("session_number", sessionNumberValue);
        AnalyticsLogger.logEvent("PURCHASE_SCENARIO", analyticsDestinationArr, properties);
    }
}
