/*
 * Abstract logging sink for text messages, user properties given as a name and a value, and
 * analytics events.
 */
package logging;

import analytics2.AnalyticsEvents;

public abstract class Logger2 {
    public abstract void logMessage(String message);

    public abstract void setUserProperty(String name, String value);

    public abstract void trackEvent(AnalyticsEvents.Event event);
}
