/*
 * Stand-in for Realm (io.realm): an in-memory store with the members the app calls. See Realm.java.
 */
package io.realm;

/** Base class of stored objects. */
public abstract class RealmObject implements RealmModel {

    /** Objects of this store are never frozen. */
    public static <E extends RealmModel> boolean isFrozen(E object) {
        return false;
    }
}
