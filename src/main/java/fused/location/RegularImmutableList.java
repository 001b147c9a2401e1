package fused.location;

import checks.WorkoutEventNames;

import java.util.Objects;

/**
 * The list covers the first elementCount slots of elements.
 */
public final class RegularImmutableList extends ImmutableList {
  public static final RegularImmutableList EMPTY = new RegularImmutableList(0, new Object[0]);

  public final transient Object[] elements;

  public RegularImmutableList(int elementCount, Object[] elements) {
    this.elements = elements;
    this.elementCount = elementCount;
  }

  public final transient int elementCount;

  @Override
  public final int size() {
    return elementCount;
  }

  @Override
  public final boolean isPartialView() {
    return false;
  }

  @Override
  public final void copyIntoArray(Object[] dst) {
    System.arraycopy(this.elements, 0, dst, 0, this.elementCount);
  }

  @Override
  public final int internalArrayEnd() {
    return elementCount;
  }

  @Override
  public final int internalArrayStart() {
    return 0;
  }

  @Override
  public final Object[] internalArray() {
    return elements;
  }

  @Override
  public final Object get(int index) {
    WorkoutEventNames.checkElementIndex(index, this.elementCount);
    Object element = this.elements[index];
    // A null slot throws NullPointerException rather than being returned.
    return Objects.requireNonNull(element);
  }
}
