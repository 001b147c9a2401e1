/*
 * One-method contract for any source of a unique ID string, such as the AppsFlyer provider.
 */
package app.api;

public interface UniqueIdSource {
    String getUniqueId();
}
