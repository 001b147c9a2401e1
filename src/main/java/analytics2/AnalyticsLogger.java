/*
 * Central entry point for analytics: logEvent builds an Event from name/value pairs, writes a
 * debug line and hands the event to the logger registered for each requested destination.
 * logUserProperty does the same with a property's key and value. Loggers come from the shared
 * static map, which must be filled before these calls. A destination with no entry gets an error
 * log line and is skipped, so the others still receive the data.
 */
package analytics2;

import android.util.Log;

import app.analytics.AnalyticsProperty;
import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;

import java.util.Arrays;
import java.util.LinkedHashMap;

public final class AnalyticsLogger {
    /**
     * Registry of destination loggers; lookups return null until a logger is put in for that
     * destination.
     */
    public static final LinkedHashMap<AnalyticsDestination, Logger2> loggers = new LinkedHashMap<>();

    public static final AnalyticsEvents eventModels = new AnalyticsEvents();

    public static final LogTagProvider tagProvider = LogTagProvider.INSTANCE;

    public static final void logEvent(String eventName, AnalyticsDestination[] analytics, Pair... params) {
        Intrinsics.checkNotNullParameter(eventName, "eventName");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(params, "params");
        // The pairs are copied from the varargs array before they are read.
        Pair[] pairs = Arrays.copyOf(params, params.length);
        Intrinsics.checkNotNullParameter(pairs, "pairs");
        // Capacity is the pair count plus two; the map keeps insertion order, which later sets the
        // order of the Amplitude properties and Firebase bundle keys.
        LinkedHashMap parameters = new LinkedHashMap<>(pairs.length + 2);
        for (Pair pair : pairs) {
            // A repeated key overwrites the earlier value but keeps its first position in the map.
            parameters.put(pair.getFirst(), pair.getSecond());
        }
        AnalyticsEvents.Event event = new AnalyticsEvents.Event(eventName, parameters);
        // Gives, for example, "EventsLog:\t\tTAP_ON_CARD\t\t{content_id=7, ...}\t\t[FIREBASE]".
        String msg = "EventsLog:\t\t" + eventName + "\t\t" + event.parameters + "\t\t" + String.valueOf(kotlin.collections.ArraysKt.toList(analytics));
        Intrinsics.checkNotNullParameter(msg, "msg");
        Log.d((String) tagProvider.invoke(), msg);
        // Destinations are served in array order; a destination listed twice receives the event
        // twice.
        for (AnalyticsDestination destination : analytics) {
            Logger2 logger2 = (Logger2) loggers.get(destination);
            if (logger2 != null) {
                logger2.trackEvent(event);
            } else {
                String msg2 = "Logger " + destination + " is not initialized";
                Intrinsics.checkNotNullParameter(msg2, "msg");
                Log.e((String) tagProvider.invoke(), msg2);
            }
        }
    }

    public static final void logUserProperty(AnalyticsProperty property, AnalyticsDestination[] analytics) {
        // The key and value are read here for the debug line and read again below for each logger.
        String msg = "UserPropertyLog:\t\t" + property.key() + "\t\t" + property.value();
        Intrinsics.checkNotNullParameter(msg, "msg");
        Log.d((String) tagProvider.invoke(), msg);
        for (AnalyticsDestination destination : analytics) {
            Logger2 logger2 = (Logger2) loggers.get(destination);
            if (logger2 != null) {
                logger2.setUserProperty(property.key(), property.value());
            } else {
                String msg2 = "Logger " + destination + " is not initialized";
                Intrinsics.checkNotNullParameter(msg2, "msg");
                Log.e((String) tagProvider.invoke(), msg2);
            }
        }
    }
}
