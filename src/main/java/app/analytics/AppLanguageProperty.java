/*
 * Analytics property that reports the app language under the key app_language.
 */
package app.analytics;

public final class AppLanguageProperty implements AnalyticsProperty {
    public final String value;

    public AppLanguageProperty(String str) {
        this.value = str;
    }

    @Override // AnalyticsProperty
    public final String key() {
        return "app_language";
    }

    @Override // AnalyticsProperty
    public final String value() {
        // No fallback is applied here, so a null constructor argument is returned as null.
        return this.value;
    }
}
