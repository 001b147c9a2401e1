/*
 * Sends events, user ids and user properties to the Firebase Analytics instance for the given
 * context. trackEvent turns every parameter into a string in a Bundle, joining list elements with
 * commas, and then logs the event. logMessage stores the same string as the user id and as the
 * "deviceId" user property.
 */
package analytics2;

import android.content.Context;
import android.os.Bundle;


import com.google.firebase.analytics.FirebaseAnalytics;

import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;

import java.util.List;
import java.util.Map;

public final class FirebaseLogger extends Logger2 {
    public final FirebaseAnalytics firebaseAnalytics;

    public FirebaseLogger(Context context) {
        final FirebaseAnalytics instance = FirebaseAnalytics.getInstance(context);
        // Checks that getInstance did not return null before the instance is stored.
        Intrinsics.checkNotNullExpressionValue(instance, "getInstance(context)");
        this.firebaseAnalytics = instance;
    }

    @Override
    public final void logMessage(String message) {
        firebaseAnalytics.setUserId(message);
        // The same string is kept twice, as the user id and as the deviceId property.
        firebaseAnalytics.setUserProperty("deviceId", message);
    }

    @Override
    public final void trackEvent(AnalyticsEvents.Event event) {
        final FirebaseAnalytics analytics = firebaseAnalytics;
        final String eventName = event.name;
        final Map<String, Object> parameters = event.parameters;
        final Bundle bundle = new Bundle();
        for (Map.Entry<String, Object> entry : parameters.entrySet()) {
            final String key = entry.getKey();
            final Object value = entry.getValue();
            // Every value is sent as a string: a list [a, b] becomes "a,b" and the Integer 3
            // becomes "3".
            bundle.putString(
                key,
                (value instanceof List)
                    ? kotlin.collections.CollectionsKt.joinToString((Iterable) value, ",", "", "", -1, "...", null)
                    : value.toString()
            );
        }
        analytics.logEvent(eventName, bundle);
    }

    @Override
    public final void setUserProperty(String key, String value) {
        Intrinsics.checkNotNullParameter(key, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        firebaseAnalytics.setUserProperty(key, value);
    }
}
