/*
 * Analytics property reported under the key af_status_notion, carrying an optional string supplied
 * at construction.
 */
package app.analytics;

public final class AfStatusNotionProperty implements AnalyticsProperty {
    public final String value;

    public AfStatusNotionProperty(String str) {
        this.value = str;
    }

    @Override // AnalyticsProperty
    public final String key() {
        return "af_status_notion";
    }

    @Override // AnalyticsProperty
    public final String value() {
        String str = this.value;
        // A null string is reported as na, so this property never yields a null value.
        return str == null ? "na" : str;
    }
}
