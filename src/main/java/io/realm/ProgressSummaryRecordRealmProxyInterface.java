/*
 * Declares a getter and setter for each of seven fields: calories and distance as floats, the two
 * started counters as ints, activities as a raw RealmList and contentType as a String.
 */
package io.realm;

import io.realm.RealmList;

/** Accessors of app.log.ProgressSummaryRecord, as Realm's annotation processor generates them. */
public interface ProgressSummaryRecordRealmProxyInterface {
    float realmGet$distance();
    void realmSet$distance(float distance);
    void realmSet$singlesCalories(float singlesCalories);
    void realmSet$programsCalories(float programsCalories);
    void realmSet$startedSingles(int startedSingles);
    /**
     * The list is raw, so nothing here fixes what its elements are.
     */
    RealmList realmGet$activities();
    void realmSet$activities(RealmList activities);
    int realmGet$startedPrograms();
    void realmSet$startedPrograms(int startedPrograms);
    int realmGet$startedSingles();
    float realmGet$programsCalories();
    float realmGet$singlesCalories();
    void realmSet$contentType(String contentType);
    String realmGet$contentType();
}
