/*
 * Sends analytics to the Amplitude SDK client that the constructor fetches once. trackEvent
 * converts an event's parameter map into a JSON object, turning list values into JSON arrays. It
 * then checks the event name and the client's readiness and queues the event with the current
 * time. setUserProperty turns one name/value pair into an Identify operation set and queues it as
 * a "$identify" event. logMessage hands its argument to the client as the user id.
 */
package analytics2;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;
import reporting.ErrorReporter;

/**
 * Forwards analytics to the client returned by Amplitude.getInstance(), taken once at construction.
 */
public final class AmplitudeLogger extends Logger2 {
    /**
     * One client per logger, fixed at construction and used by every call below.
     */
    public final com.amplitude.api.AmplitudeClient client;

    public AmplitudeLogger() {
        this.client = com.amplitude.api.Amplitude.getInstance();
    }

    @Override
    public final void logMessage(String message) {
        final com.amplitude.api.AmplitudeClient amplitude = client;
        // Later events from this client are attributed to this string as the user id.
        amplitude.setUserId(message);
    }

    @Override
    public void trackEvent(AnalyticsEvents.Event event) {
        final JSONObject eventProperties = new JSONObject();
        try {
            // Properties follow the map's iteration order; for maps built by
            // AnalyticsLogger.logEvent this is the order the pairs were passed.
            for (Map.Entry<String, Object> entry : event.parameters.entrySet()) {
                final String key = entry.getKey();
                final Object value = entry.getValue();
                // Lists are wrapped in a JSONArray so Amplitude receives an array; every other
                // value is handed to put unchanged.
                if (value instanceof List<?>) {
                    eventProperties.put(key, new JSONArray((List<?>) value));
                } else  {
                    eventProperties.put(
                        key,
                        value
                    );
                }
            }
        } catch (JSONException e) {
            // A JSONException, such as put rejecting a non-finite number, ends the loop and is
            // reported, but the event is still sent with the properties gathered so far.
            final ErrorReporter reporter = ErrorReporter.INSTANCE;
            ErrorReporter.report(new Exception("Failed on " + event, e));
        }
        final com.amplitude.api.AmplitudeClient amplitude = client;
        final String eventType = event.name;
        // The timestamp is taken once, before the checks, and is passed as the event time.
        final long currentTimeMillis = System.currentTimeMillis();
        final boolean canLog;
        // A null or blank name only logs an error and drops the event; nothing is thrown to the
        // caller.
        if (com.amplitude.api.Utils.isEmptyString(eventType)) {
            com.amplitude.api.AmplitudeLog.getLogger().e("m1.f", "Argument eventType cannot be null or blank in logEvent()");
            canLog = false;
        } else {
            canLog = amplitude.contextAndApiKeySet("logEvent()");
        }
        if (canLog) {
            // The remaining optional slots are passed as null; only the type, the properties and
            // the time are supplied.
            amplitude.logEventAsync(eventType, eventProperties, null, null, null, null, currentTimeMillis, false);
        }
    }

    @Override
    public final void setUserProperty(String name, String value) {
        // Any throwable inside, including a JSONException from put, is rethrown unchanged through
        // sneakyThrow.
        try {
            Intrinsics.checkNotNullParameter(name, "name");
            Intrinsics.checkNotNullParameter(value, "value");
            final com.amplitude.api.AmplitudeClient amplitude = client;
            final JSONObject properties = new JSONObject();
            properties.put(name, value);
            // A one-entry object is never empty here, so in practice the client's readiness check
            // decides.
            if (properties.length() != 0 && amplitude.contextAndApiKeySet("setUserProperties")) {
                final JSONObject sanitizedProperties = amplitude.truncate(properties);
                if (sanitizedProperties.length() != 0) {
                    final com.amplitude.api.Identify identify = new com.amplitude.api.Identify();
                    final Iterator<String> keys = sanitizedProperties.keys();
                    while (keys.hasNext()) {
                        final String key = keys.next();
                        try {
                            // A key that fails is logged and skipped, and the remaining keys are
                            // still set.
                            identify.set(key, sanitizedProperties.get(key));
                        } catch (JSONException e) {
                            com.amplitude.api.AmplitudeLog.getLogger().e("m1.f", e.toString());
                        }
                    }
                    // The identify event is queued only if at least one operation was recorded and
                    // the client passes its check again.
                    if (identify.userPropertiesOperations.length() != 0 && amplitude.contextAndApiKeySet("identify()")) {
                        amplitude.logEventAsync("$identify", null, null, identify.userPropertiesOperations, null, null, System.currentTimeMillis(), false);
                    }
                }
            }
        } catch (Throwable thrown) {
            // sneakyThrow never returns normally; the throw keyword only gives this path an end
            // without a return value.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable, checked ones included, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
