/*
 * Read-only iterator that walks a stored-value iterator and converts each element back to the
 * outer type through the owning collection's reverseMapper. Removal is refused.
 */
package data.local;

import java.util.Iterator;

import kotlin.jvm.internal.markers.KMappedMarker;

public final class MappedIterator implements Iterator, KMappedMarker {

    public final RealmMappedCollection collection;
    public final Iterator iterator;

    public MappedIterator(Iterator iterator, RealmMappedCollection collection) {
        this.iterator = iterator;
        this.collection = collection;
    }

    @Override
    public final boolean hasNext() {
        return this.iterator.hasNext();
    }

    @Override
    public final Object next() {
        // Running out of elements is left to the underlying iterator. Each element is mapped only
        // when next is called.
        return this.collection.reverseMapper.invoke(this.iterator.next());
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException("Operation is not supported for read-only collection");
    }

}
