/*
 * Presents a RealmList of stored values R as a Collection of E, using forwardMapper (E to R) for
 * lookups and writes and reverseMapper (R to E) when iterating. The list is fetched from the
 * supplier on every call and never stored, so each operation acts on whatever list the supplier
 * returns at that moment. The standard add and remove methods of Collection throw. Only clear and
 * the extra methods addIfAbsent, addAllMapped and removeMapped change the list, and they go
 * through the forward mapping.
 */
package data.local;

import kotlin.collections.CollectionsKt;

import kotlin.jvm.internal.CollectionToArray;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import io.realm.RealmList;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.function.Predicate;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class RealmMappedCollection<E, R> implements Collection<E>, KMappedMarker {
    public final Function1<E, R> forwardMapper;
    public final Function1<R, E> reverseMapper;
    /**
     * The supplier is invoked once per operation, through getRealmList.
     */
    public final Function0<RealmList<R>> supplier;

    public RealmMappedCollection(Function0<? extends RealmList<R>> supplier, Function1<? super E, ? extends R> forwardMapper, Function1<? super R, ? extends E> reverseMapper) {
        this.supplier = (Function0<RealmList<R>>) (Function0) supplier;
        this.forwardMapper = (Function1<E, R>) forwardMapper;
        this.reverseMapper = (Function1<R, E>) reverseMapper;
    }

    /**
     * Duplicates are judged on the mapped value. For example, if two E values map to the same R,
     * the second call finds it in the list and adds nothing.
     */
    public final void addIfAbsent(E element) {
        R mapped = forwardMapper.invoke(element);
        RealmList<R> realmList = this.getRealmList();
        if (!realmList.contains(mapped)) {
            realmList.add(mapped);
        }
    }

    @Override
    public final boolean add(Object object) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean addAll(Collection c) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final void clear() {
        this.getRealmList().clear();
    }

    @Override
    public final boolean contains(Object o) {
        // The argument is mapped forward first, so membership is tested on R's equality and not on
        // E's.
        R forward = this.forwardMapper.invoke((E) o);
        return this.getRealmList().contains(forward);
    }

    @Override
    public final boolean containsAll(Collection elements) {
        RealmList<R> realmList = this.getRealmList();
        Function1<E, R> mapper = this.forwardMapper;
        // The list is presized from the size of elements. The default of 10 applies only to
        // iterables that are not collections.
        Collection mapped = new ArrayList(CollectionsKt.collectionSizeOrDefault(elements, 10));
        for (Object item : elements) {
            mapped.add(mapper.invoke((E) item));
        }
        return realmList.containsAll(mapped);
    }

    /**
     * Each element goes through addIfAbsent, so repeats within the input also collapse: [a, a]
     * adds a at most once. The list is fetched again for every element.
     */
    public final void addAllMapped(Collection<? extends E> elements) {
        for (E element : elements) {
            addIfAbsent(element);
        }
    }

    public final RealmList<R> getRealmList() {
        return supplier.invoke();
    }

    public final void removeMapped(E element) {
        R mapped = this.forwardMapper.invoke(element);
        RealmList<R> list = this.getRealmList();
        // List.remove(Object) drops only the first matching entry. A missing value is ignored, and
        // its boolean result is discarded.
        list.remove(mapped);
    }

    @Override
    public final boolean isEmpty() {
        return this.getRealmList().isEmpty();
    }

    @Override
    public final Iterator<E> iterator() {
        Iterator<R> realmIterator = this.getRealmList().iterator();
        // The returned iterator rejects remove, so iteration can't change the list.
        return new MappedIterator(realmIterator, this);
    }

    @Override
    public final boolean remove(Object o) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeAll(Collection c) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean removeIf(Predicate filter) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final boolean retainAll(Collection c) {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

    @Override
    public final int size() {
        return getRealmList().size();
    }

    @Override
    public final Object[] toArray() {
        // The elements come through iterator, so the array holds mapped E values rather than the
        // stored R values.
        return CollectionToArray.toArray(this);
    }

    @Override
    public final Object[] toArray(Object[] objArr) {
        return CollectionToArray.toArray(this, objArr);
    }

}
