package fused.location;

import checks.WorkoutEventNames;

/**
 * Read-only window of length elements onto base, starting at offset within base.
 */
public final class SubImmutableList extends ImmutableList {
  public final ImmutableList base;
  public final transient int offset;
  public final transient int length;

  public SubImmutableList(ImmutableList base, int offset, int length) {
    this.base = base;
    this.offset = offset;
    this.length = length;
  }

  @Override
  public final int size() {
    return length;
  }

  @Override
  public final Object get(int index) {
    // The index is checked against this window's length, not the base size, so reads cannot reach
    // base elements outside the window.
    WorkoutEventNames.checkElementIndex(index, length);
    return base.get(index + offset);
  }

  @Override
  public final ImmutableList subList(int fromIndex, int toIndex) {
    WorkoutEventNames.checkPositionIndexes(fromIndex, toIndex, length);
    // The bounds are shifted into base coordinates, so a sublist of a sublist is built from base
    // and views never nest.
    return base.subList(fromIndex + offset, toIndex + offset);
  }

  @Override
  public final boolean isPartialView() {
    return true;
  }

  @Override
  public final int internalArrayEnd() {
    // End is exclusive. Example: base start 0, offset 2, length 3 gives start 2 and end 5.
    return base.internalArrayStart() + offset + length;
  }

  @Override
  public final int internalArrayStart() {
    return base.internalArrayStart() + offset;
  }

  @Override
  public final Object[] internalArray() {
    return base.internalArray();
  }
}
