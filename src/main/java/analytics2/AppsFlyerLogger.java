/*
 * Forwards events to the AppsFlyer SDK singleton, using the Android context given at construction.
 * logMessage sets the customer user id. setUserProperty only null-checks its arguments and sends
 * nothing.
 */
package analytics2;

import android.content.Context;

import com.appsflyer.AppsFlyerLib;

import kotlin.jvm.internal.Intrinsics;
import logging.Logger2;

public final class AppsFlyerLogger extends Logger2 {
    public final AppsFlyerLib appsFlyer;
    public final Context context;

    public AppsFlyerLogger(Context context) {
        this.context = context;
        this.appsFlyer = AppsFlyerLib.getInstance();
    }

    @Override
    public final void logMessage(String message) {
        appsFlyer.setCustomerUserId(message);
    }

    @Override
    public final void trackEvent(AnalyticsEvents.Event event) {
        // The parameter map is passed to the SDK as it is, with no conversion of list values.
        appsFlyer.logEvent(
            context,
            event.name,
            event.parameters
        );
    }

    @Override
    public final void setUserProperty(String name, String value) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
    }
}
