/*
 * Adapts a d_2 set to the g_2 operations so the collection views work on it. Each element serves
 * as both key and value, so the map-only operations c and i throw.
 */
package q;

import java.util.Map;

public final class c_2 extends g_2<Object, Object> {
    public final q.d_2 d;

    public c_2(q.d_2 set) {
        d = set;
        super();
    }

    @Override
    public final void a() {
        d.clear();
    }

    @Override
    public final Object b(int index, int slot) {
        // slot is ignored because an element fills a single array cell, so key and value reads
        // return the same element.
        return d.d[index];
    }

    @Override
    public final Map<Object, Object> c() {
        final UnsupportedOperationException exception = new UnsupportedOperationException("not a map");
        throw exception;
    }

    @Override
    public final int d() {
        return d.q;
    }

    @Override
    public final int e(Object object) {
        return d.indexOf(object);
    }

    @Override
    public final int f(Object object) {
        // Values are the elements themselves, so value lookup uses the same indexOf as key lookup.
        return d.indexOf(object);
    }

    @Override
    public final void g(Object object, Object object2) {
        // Only the first argument is added; the value argument is dropped.
        d.add(object);
    }

    @Override
    public final void h(int index) {
        d.i(index);
    }

    @Override
    public final Object i(int index, Object object) {
        final UnsupportedOperationException exception = new UnsupportedOperationException("not a map");
        throw exception;
    }
}
