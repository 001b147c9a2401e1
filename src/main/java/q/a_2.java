/*
 * Adapts a b_2 map to the g_2 operations by forwarding each call to that map, so the collection
 * views that b_2 builds read and change the map itself.
 */
package q;

import java.util.Map;

public final class a_2 extends g_2<Object, Object> {
    public final q.b_2 d;

    public a_2(q.b_2 map) {
        d = map;
        super();
    }

    @Override
    public final void a() {
        d.clear();
    }

    @Override
    public final Object b(int index, int slot) {
        // Each entry takes two adjacent array cells. For example, entry 2 with slot 0 reads
        // d.d[4], and with slot 1 it reads d.d[5].
        return d.d[(index << 1) + slot];
    }

    @Override
    public final Map<Object, Object> c() {
        return d;
    }

    @Override
    public final int d() {
        return d.q;
    }

    @Override
    public final int e(Object key) {
        return d.e(key);
    }

    @Override
    public final int f(Object value) {
        return d.g(value);
    }

    @Override
    public final void g(Object key, Object value) {
        d.put(key, value);
    }

    @Override
    public final void h(int index) {
        d.j(index);
    }

    @Override
    public final Object i(int index, Object value) {
        return d.k(index, value);
    }
}
