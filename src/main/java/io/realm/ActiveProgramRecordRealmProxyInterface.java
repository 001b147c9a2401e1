package io.realm;

/** Accessors of app.log.ActiveProgramRecord, as Realm's annotation processor generates them. */
public interface ActiveProgramRecordRealmProxyInterface {
    String realmGet$programId();
    void realmSet$programId(String programId);
    void realmSet$lastVisitedTime(long lastVisitedTime);
    long realmGet$lastVisitedTime();
    Integer realmGet$currentPosition();
    void realmSet$currentPosition(Integer currentPosition);
}
