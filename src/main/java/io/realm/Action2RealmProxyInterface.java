package io.realm;

/** Accessors of verv.health.fitness.workout.weight.loss.ads.data.Action2, as Realm's annotation processor generates them. */
public interface Action2RealmProxyInterface {
    void realmSet$value(String value);
    String realmGet$value();
    String realmGet$key();
    void realmSet$key(String key);
}
