/*
 * Where the login started. LoginAnalytics turns each ordinal into a source label.
 */
package login;

public enum LoginSource {
    WELCOME,
    SETTINGS,
    DEEPLINK;
}
