/*
 * Exposes the shared VervLogger instance through one static field for callers.
 */
package analytics2;

import com.bramedor.analytics.VervLogger;

public final class AnalyticsHolder {
    public static final VervLogger client = VervLogger.INSTANCE;
}
