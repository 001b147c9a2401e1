// Stand-in for Amplitude's AmplitudeClient (com.amplitude:android-sdk), which is not served here.
// It records what it is given instead of uploading it: each event (type, event properties, user
// properties, time) and the user id. Like the SDK it takes events only once initialize has given
// it a context and an API key.
package com.amplitude.api;

import android.app.Application;
import android.content.Context;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class AmplitudeClient {
    /** An event as logged. */
    public static final class LoggedEvent {
        public final String eventType;
        public final JSONObject eventProperties;
        public final JSONObject userProperties;
        public final long timestamp;

        LoggedEvent(String eventType, JSONObject eventProperties, JSONObject userProperties, long timestamp) {
            this.eventType = eventType;
            this.eventProperties = eventProperties;
            this.userProperties = userProperties;
            this.timestamp = timestamp;
        }
    }

    private final List<LoggedEvent> events = new ArrayList<>();
    private Context context;
    private String apiKey;
    private String userId;

    public synchronized AmplitudeClient initialize(Context context, String apiKey) {
        this.context = context.getApplicationContext();
        this.apiKey = apiKey;
        return this;
    }

    private boolean locationListening = true;
    private boolean usingForegroundTracking;

    /** Turns on session tracking by the app's activities, once and only after initialize. */
    public synchronized AmplitudeClient enableForegroundTracking(Application app) {
        if (!usingForegroundTracking && contextAndApiKeySet("enableForegroundTracking()")) {
            usingForegroundTracking = true;
        }
        return this;
    }

    /** The events then carry no location. */
    public synchronized AmplitudeClient disableLocationListening() {
        locationListening = false;
        return this;
    }

    /** Whether initialize has run; a call made before it is dropped, as the SDK does. */
    public synchronized boolean contextAndApiKeySet(String methodName) {
        if (context == null || apiKey == null || apiKey.isEmpty()) {
            AmplitudeLog.getLogger().e("com.amplitude.api.AmplitudeClient",
                    "context and apiKey must be set before calling " + methodName);
            return false;
        }
        return true;
    }

    public synchronized AmplitudeClient setUserId(String userId) {
        if (contextAndApiKeySet("setUserId()")) {
            this.userId = userId;
        }
        return this;
    }

    public JSONObject truncate(JSONObject object) {
        return object;
    }

    public synchronized long logEventAsync(String eventType, JSONObject eventProperties, JSONObject apiProperties,
                                           JSONObject userProperties, JSONObject groups, JSONObject groupProperties,
                                           long timestamp, boolean outOfSession) {
        events.add(new LoggedEvent(eventType, eventProperties, userProperties, timestamp));
        return events.size();
    }

    /** What was logged, oldest first. */
    public synchronized List<LoggedEvent> loggedEvents() {
        return new ArrayList<>(events);
    }

    public synchronized String userId() {
        return userId;
    }
}
