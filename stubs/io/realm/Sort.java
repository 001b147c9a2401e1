/*
 * Stand-in for Realm (io.realm): an in-memory store with the members the app calls. See Realm.java.
 */
package io.realm;

/** Order of a sorted query. */
public enum Sort {
    ASCENDING,
    DESCENDING
}
