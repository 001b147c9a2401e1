/*
 * The final overrides of HashMap route through public bridge methods (getEntries, getKeys,
 * getSize, getValues and the KeyHolder-typed containsValue and remove), which call HashMap's own
 * implementation through super. Arguments that are not KeyHolders get an answer of false without
 * touching the map.
 */
package verv.health.fitness.workout.weight.loss.repository.model.parse;

import java.util.Collection;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/**
 * A {@link HashMap} whose values are {@link KeyHolder}s, so each value carries the key it is stored under.
 */
public final class AssociatedList<K, V extends KeyHolder> extends HashMap<K, V> {
    @Override
    public final boolean containsValue(Object obj) {
        // Only KeyHolder values can be stored, so any other object is reported absent without a
        // lookup.
        if (!(obj instanceof KeyHolder)) {
            return false;
        } else {
            return containsValue((KeyHolder) obj);
        }
    }

    public boolean containsValue(KeyHolder value) {
        return super.containsValue(value);
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        // The bridge methods must call super rather than the overrides; getEntries calling
        // entrySet would recurse endlessly.
        return (Set<Map.Entry<K, V>>) (Set) getEntries();
    }

    public Set<Map.Entry<Object, KeyHolder>> getEntries() {
        return (Set<Map.Entry<Object, KeyHolder>>) (Set) super.entrySet();
    }

    public Set<Object> getKeys() {
        return (Set<Object>) super.keySet();
    }

    public int getSize() {
        return super.size();
    }

    public Collection<KeyHolder> getValues() {
        return (Collection<KeyHolder>) (Collection) super.values();
    }

    @Override
    public final Set<K> keySet() {
        return (Set<K>) getKeys();
    }

    @Override
    public final boolean remove(Object obj, Object obj2) {
        // A value that is not a KeyHolder cannot match a stored entry, so nothing is removed and
        // false is returned.
        if (!(obj2 instanceof KeyHolder)) {
            return false;
        } else {
            return remove(obj, (KeyHolder) obj2);
        }
    }

    public boolean remove(Object key, KeyHolder value) {
        return super.remove(key, value);
    }

    @Override
    public final int size() {
        // Size comes from HashMap through getSize, so both methods report the same count.
        return getSize();
    }

    @Override
    public final Collection<V> values() {
        return (Collection<V>) (Collection) getValues();
    }
}
