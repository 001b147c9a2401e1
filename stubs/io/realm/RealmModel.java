/*
 * Stand-in for Realm (io.realm), which has no native library for the JVM and so cannot run under
 * Robolectric: an in-memory store with the members the app calls. See Realm.java.
 */
package io.realm;

/** Marks a class whose objects a Realm stores. */
public interface RealmModel {
}
