/*
 * Stand-in for Realm (io.realm): an in-memory store with the members the app calls. See Realm.java.
 */
package io.realm;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import java.util.function.Predicate;

/** A query over the objects of one class: conditions are joined by AND. */
public class RealmQuery<E> {
    private final Realm realm;
    private final Class<E> clazz;
    private final List<Predicate<Object>> conditions = new ArrayList<>();
    private Comparator<Object> order;
    private String distinctField;

    RealmQuery(Realm realm, Class<E> clazz) {
        this.realm = realm;
        this.clazz = clazz;
    }

    /** The value at a field path such as "summary.calories"; null where a link is empty. */
    private static Object value(Object object, String path) {
        Object current = object;
        for (String name : path.split("\\.")) {
            if (current == null) {
                return null;
            }
            current = Realm.read(field(current.getClass(), name), current);
        }
        return current;
    }

    private static Field field(Class<?> clazz, String name) {
        for (Class<?> c = clazz; c != null && c != Object.class; c = c.getSuperclass()) {
            try {
                Field f = c.getDeclaredField(name);
                f.setAccessible(true);
                return f;
            } catch (NoSuchFieldException ignored) {
                // look in the superclass
            }
        }
        throw new IllegalArgumentException("Invalid field name: '" + name + "' in " + clazz.getSimpleName());
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static int compare(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return Double.compare(((Number) a).doubleValue(), ((Number) b).doubleValue());
        }
        return ((Comparable) a).compareTo(b);
    }

    private static boolean same(Object a, Object b) {
        if (a instanceof Number && b instanceof Number) {
            return compare(a, b) == 0;
        }
        return Objects.equals(a, b);
    }

    private RealmQuery<E> where(String field, Predicate<Object> test) {
        conditions.add(o -> test.test(value(o, field)));
        return this;
    }

    public RealmQuery<E> equalTo(String field, String value) {
        return where(field, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String field, Integer value) {
        return where(field, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String field, Long value) {
        return where(field, v -> same(v, value));
    }

    public RealmQuery<E> equalTo(String field, Boolean value) {
        return where(field, v -> same(v, value));
    }

    public RealmQuery<E> greaterThanOrEqualTo(String field, long value) {
        return where(field, v -> v != null && compare(v, value) >= 0);
    }

    public RealmQuery<E> greaterThanOrEqualTo(String field, float value) {
        return where(field, v -> v != null && compare(v, value) >= 0);
    }

    public RealmQuery<E> between(String field, long from, long to) {
        return where(field, v -> v != null && compare(v, from) >= 0 && compare(v, to) <= 0);
    }

    public RealmQuery<E> contains(String field, String value) {
        return where(field, v -> v != null && v.toString().contains(value));
    }

    public RealmQuery<E> in(String field, String[] values) {
        return where(field, v -> java.util.Arrays.asList(values).contains(v));
    }

    public RealmQuery<E> sort(String field) {
        return sort(field, Sort.ASCENDING);
    }

    public RealmQuery<E> sort(String field, Sort sort) {
        Comparator<Object> byField = (a, b) -> {
            Object x = value(a, field);
            Object y = value(b, field);
            // As in Realm, nulls come first in ascending order.
            return x == null ? (y == null ? 0 : -1) : y == null ? 1 : compare(x, y);
        };
        if (sort == Sort.DESCENDING) {
            byField = byField.reversed();
        }
        order = order == null ? byField : order.thenComparing(byField);
        return this;
    }

    public RealmQuery<E> distinct(String field) {
        distinctField = field;
        return this;
    }

    @SuppressWarnings("unchecked")
    private List<E> found() {
        List<E> result = new ArrayList<>();
        List<Object> table = realm.table(clazz);
        synchronized (table) {
            for (Object o : table) {
                if (conditions.stream().allMatch(c -> c.test(o))) {
                    result.add((E) o);
                }
            }
        }
        if (distinctField != null) {
            Set<Object> seen = new HashSet<>();
            result.removeIf(o -> !seen.add(value(o, distinctField)));
        }
        if (order != null) {
            result.sort((Comparator<? super E>) order);
        }
        return result;
    }

    public RealmResults<E> findAll() {
        return new RealmResults<>(realm, clazz, found());
    }

    public E findFirst() {
        List<E> found = found();
        return found.isEmpty() ? null : found.get(0);
    }

    public long count() {
        return found().size();
    }

    /** A long for integer fields and a double for the others, as Realm gives. */
    public Number sum(String field) {
        double sum = 0;
        boolean whole = true;
        for (E o : found()) {
            Object v = value(o, field);
            if (v instanceof Number) {
                whole &= !(v instanceof Double || v instanceof Float);
                sum += ((Number) v).doubleValue();
            }
        }
        return whole ? (Number) (long) sum : (Number) sum;
    }

    public Number min(String field) {
        return extreme(field, -1);
    }

    public Number max(String field) {
        return extreme(field, 1);
    }

    private Number extreme(String field, int sign) {
        Number best = null;
        for (E o : found()) {
            Object v = value(o, field);
            if (v instanceof Number && (best == null || sign * compare(v, best) > 0)) {
                best = (Number) v;
            }
        }
        return best;
    }
}
