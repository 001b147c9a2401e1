package analytics2;

import com.bramedor.analytics.AnalyticsLogger;

public final class AnalyticsHolder {
    /**
     * Single shared logger reference, so every event source reports through the same instance.
     */
    public static final AnalyticsLogger eventSource = AnalyticsLogger.INSTANCE;
}
