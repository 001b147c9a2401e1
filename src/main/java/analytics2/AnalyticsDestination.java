package analytics2;

/**
 * Defines analytics destinations.
 */
public enum AnalyticsDestination {
    /**
     * These values are keys in AnalyticsLogger.loggers.
     */
    FIREBASE,
    AMPLITUDE,
    APPSFLYER,
    VERV;
}
