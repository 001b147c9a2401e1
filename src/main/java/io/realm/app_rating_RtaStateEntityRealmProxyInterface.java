/*
 * Declares a getter and setter for each of five fields; lastShownTime is a boxed Long, so unlike
 * the int and boolean fields it can hold null.
 */
package io.realm;

/** Accessors of app.rating.RtaStateEntity, as Realm's annotation processor generates them. */
public interface app_rating_RtaStateEntityRealmProxyInterface {
    int realmGet$schemaVersion();
    void realmSet$schemaVersion(int i);
    boolean realmGet$directedToStore();
    String realmGet$stepName();
    void realmSet$lastShownTime(Long l);
    void realmSet$stepName(String s);
    void realmSet$directedToStore(boolean z);
    void realmSet$triggerCounter(int i);
    int realmGet$triggerCounter();
    Long realmGet$lastShownTime();
}
