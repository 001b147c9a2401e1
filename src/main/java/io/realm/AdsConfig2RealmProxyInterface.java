/*
 * Declares one getter and one setter for each of six fields; items is a raw RealmList, so its
 * element type is not fixed at this level.
 */
package io.realm;

import io.realm.RealmList;

/** Accessors of verv.health.fitness.workout.weight.loss.ads.data.AdsConfig2, as Realm's annotation processor generates them. */
public interface AdsConfig2RealmProxyInterface {
    int realmGet$version();
    void realmSet$version(int version);
    void realmSet$timestamp(long timestamp);
    long realmGet$timestamp();
    boolean realmGet$enabled();
    String realmGet$tag();
    RealmList realmGet$items();
    String realmGet$title();
    void realmSet$title(String title);
    void realmSet$enabled(boolean enabled);
    void realmSet$tag(String tag);
    void realmSet$items(RealmList items);
}
