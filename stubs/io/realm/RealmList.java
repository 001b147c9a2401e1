/*
 * Stand-in for Realm (io.realm): an in-memory store with the members the app calls. See Realm.java.
 */
package io.realm;

import java.util.ArrayList;
import java.util.Collection;

/** A list field of a stored object. */
public class RealmList<E> extends ArrayList<E> {
    public RealmList() {
    }

    public RealmList(Collection<? extends E> items) {
        super(items);
    }

    @SafeVarargs
    public RealmList(E... items) {
        super(java.util.Arrays.asList(items));
    }
}
