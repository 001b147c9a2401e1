package fused.location;

import com.google.android.gms.common.internal.Objects;

import checks.WorkoutEventNames;

import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * Immutable random-access list base; every mutator throws UnsupportedOperationException.
 */
public abstract class ImmutableList
    extends RealmModel implements List, RandomAccess  {

  public static final ImmutableListIteratorImpl EMPTY_ITERATOR = new ImmutableListIteratorImpl(RegularImmutableList.EMPTY, 0);

  @Override
  public void copyIntoArray(Object[] dst) {
    int size = size();
    for (int i = 0; i < size; i++) {
      dst[i] = get(i);
    }
  }

  @Override
  @Deprecated
  public final ImmutableList asImmutableList() {
    return this;
  }

  @Override
  public final int indexOf(Object object) {
    // Null is never found, so lookups with null return -1 without calling equals.
    return (object == null) ? -1 : indexOfImpl(object);
  }

  private int indexOfImpl(Object object) {
    int size = size();
    for (int i = 0; i < size; i++) {
      if (object.equals(get(i))) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public final int lastIndexOf(Object object) {
    return (object == null) ? -1 : lastIndexOfImpl(object);
  }

  private int lastIndexOfImpl(Object object) {
    for (int i = size() - 1; i >= 0; i--) {
      if (object.equals(get(i))) {
        return i;
      }
    }
    return -1;
  }

  @Override
  public final ListIterator listIterator() {
    return listIterator(0);
  }

  @Override
  public final ImmutableListIteratorImpl listIterator(int index) {
    WorkoutEventNames.checkPositionIndex(index, size());
    // An index equal to size() is allowed, since it is a cursor position. Empty lists share one
    // iterator.
    return isEmpty() ? EMPTY_ITERATOR : new ImmutableListIteratorImpl(this, index);
  }

  @Override
  public ImmutableList subList(int fromIndex, int toIndex) {
    // A full range returns this and an empty range returns the shared EMPTY, so neither allocates
    // a view.
    WorkoutEventNames.checkPositionIndexes(fromIndex, toIndex, size());
    int length = toIndex - fromIndex;
    if (length == size()) {
      return this;
    }
    if (length == 0) {
      return RegularImmutableList.EMPTY;
    }
    return new SubImmutableList(this, fromIndex, length);
  }

  @Override
  public final ImmutableListIteratorImpl iteratorOf() {
    return listIterator(0);
  }

  @Override
  public final boolean contains(Object object) {
    return indexOf(object) >= 0;
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof List)) {
      return false;
    }

    List<?> that = (List<?>) obj;
    int size = size();
    if (size != that.size()) {
      return false;
    }

    // RandomAccess lists are compared by index; other lists are walked with iterators so a linked
    // list stays linear.
    if (that instanceof RandomAccess) {
      for (int i = 0; i < size; i++) {
        if (!Objects.equal(get(i), that.get(i))) {
          return false;
        }
      }
      return true;
    } else {
      ImmutableListIteratorImpl thisIterator = listIterator(0);
      Iterator<?> thatIterator = that.iterator();
      while (thisIterator.hasRemaining()) {
        if (!thatIterator.hasNext()) {
          return false;
        }
        if (!Objects.equal(thisIterator.nextElement(), thatIterator.next())) {
          return false;
        }
      }
      // If the other list still has elements after this one ends, the lists differ.
      return !thatIterator.hasNext();
    }
  }

  @Override
  public final int hashCode() {
    int hashCode = 1;
    int n = size();
    for (int i = 0; i < n; i++) {
      // This follows the java.util.List hash formula, so the hash matches other lists with equal
      // contents; a null element would throw.
      hashCode = 31 * hashCode + get(i).hashCode();
    }
    return hashCode;
  }

  @Override
  public final Iterator iterator() {
    return listIterator(0);
  }

  @Override
  @Deprecated
  public final boolean addAll(int index, Collection newElements) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final void add(int index, Object element) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final Object set(int index, Object element) {
    throw new UnsupportedOperationException();
  }

  @Override
  @Deprecated
  public final Object remove(int index) {
    throw new UnsupportedOperationException();
  }
}
