/*
 * Stand-in for Realm (io.realm): an in-memory store with the members the app calls. See
 * io/realm/Realm.java. The store keeps plain objects, so no object is ever such a proxy.
 */
package io.realm.internal;

/** Implemented by the managed proxies of a real Realm; nothing implements it here. */
public interface RealmObjectProxy {
    void realm$injectObjectContext();
}
