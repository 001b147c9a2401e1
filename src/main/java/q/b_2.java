/*
 * Map whose keySet, entrySet and values views are built lazily on one a_2 adapter stored in Z.
 * Each view is created once and cached in that adapter, so repeated calls return the same object.
 */
package q;

import java.util.Collection;
import java.util.Map;
import java.util.Set;

public class b_2<K, V> extends h_2<K, V> implements Map<K, V> {
    public a_2 Z;

    public b_2(b_2 map) {
        // A null source leaves the new map empty instead of failing.
        if (map != null) {
            i(map);
        }
    }

    public b_2() {}

    public b_2(int capacity) {
        super(capacity);
    }

    @Override
    public final Set<Map.Entry<K, V>> entrySet() {
        if (Z == null) {
            Z = new a_2(this);
        }
        g_2 collections = Z;
        if (collections.a == null) {
            collections.a = collections.new b_2();
        }
        return collections.a;
    }

    @Override
    public final Set<K> keySet() {
        if (Z == null) {
            Z = new a_2(this);
        }
        g_2 collections = Z;
        if (collections.b == null) {
            collections.b = collections.new c_2();
        }
        return collections.b;
    }

    @Override
    public final void putAll(Map<? extends K, ? extends V> map) {
        int size = q;
        // Calls b with the combined count before the loop, then puts each entry. For example, q of
        // 3 plus 5 incoming entries passes 8.
        b(map.size() + size);
        for (Map.Entry<? extends K, ? extends V> entry : map.entrySet()) {
            put(entry.getKey(), entry.getValue());
        }
    }

    @Override
    public final Collection<V> values() {
        if (Z == null) {
            Z = new a_2(this);
        }
        g_2 collections = Z;
        if (collections.c == null) {
            collections.c = collections.new e();
        }
        return collections.c;
    }
}
