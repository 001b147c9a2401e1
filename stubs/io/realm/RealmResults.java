/*
 * Stand-in for Realm (io.realm): an in-memory store with the members the app calls. See Realm.java.
 */
package io.realm;

import java.util.AbstractList;
import java.util.List;

/** The objects a query found, still held by the store (managed). */
public class RealmResults<E> extends AbstractList<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<E> items;

    RealmResults(Realm realm, Class<E> clazz, List<E> items) {
        this.realm = realm;
        this.clazz = clazz;
        this.items = items;
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }

    /** Removes every found object from the store; only inside a transaction. */
    public boolean deleteAllFromRealm() {
        realm.checkInTransaction();
        boolean any = !items.isEmpty();
        realm.table(clazz).removeIf(o -> items.stream().anyMatch(i -> i == o));
        items.clear();
        return any;
    }
}
