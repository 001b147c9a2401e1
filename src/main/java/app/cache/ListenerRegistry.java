/*
 * Keeps a map from integer keys to sets of weak references, so registered objects can still be
 * garbage-collected; the constructor starts it empty.
 */
package app.cache;

import android.util.SparseIntArray;

import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;

public final class ListenerRegistry {

    public HashMap<Integer, HashSet<WeakReference<Object>>> listeners;

    public ListenerRegistry() {
        new SparseIntArray();
        this.listeners = new HashMap<>();
    }
}
