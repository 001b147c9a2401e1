/*
 * Analytics property carrying an integer session value under the key session.
 */
package app.analytics;

public final class SessionProperty implements AnalyticsProperty {
    public final int value;

    public SessionProperty(int i) {
        this.value = i;
    }

    @Override // AnalyticsProperty
    public final String key() {
        return "session";
    }

    @Override // AnalyticsProperty
    public final String value() {
        // The int is rendered in decimal, for example 3 becomes "3" and -1 becomes "-1".
        return String.valueOf(this.value);
    }
}
