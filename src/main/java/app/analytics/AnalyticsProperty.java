/*
 * Contract for one analytics property, exposed as a string key plus a string value.
 */
package app.analytics;

public interface AnalyticsProperty {
    String key();
    String value();
}
