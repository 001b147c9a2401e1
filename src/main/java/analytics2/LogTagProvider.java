/*
 * A no-argument function that always returns "EventLogger"; AnalyticsLogger calls the shared
 * instance for the tag of each log line.
 */
package analytics2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Provides log tags
 */
public final class LogTagProvider extends Lambda implements Function0 {
    public static final LogTagProvider INSTANCE = new LogTagProvider();

    public LogTagProvider() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return "EventLogger";
    }
}
