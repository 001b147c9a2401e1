package fused.location;

import java.util.Iterator;
import java.util.ListIterator;

/** This class provides a skeletal implementation of the {@link ListIterator} interface. */
public abstract class ImmutableListIterator implements ListIterator, Iterator {
  @Deprecated
  public final void throwUnsupported() {
    throw new UnsupportedOperationException();
  }


  @Override
  @Deprecated
  public final void add(Object e) {
    throw new UnsupportedOperationException();
  }


  @Override
  public final void remove() {
    throwUnsupported();
    // Never reached, since throwUnsupported always throws; it only tells the compiler the method
    // ends here.
    throw null;
  }

  @Override
  @Deprecated
  public final void set(Object e) {
    throw new UnsupportedOperationException();
  }
}
