/*
 * Immutable value with an id, a type, a label, a count, an optional rank and a CompletedSequence.
 * Only id and type are checked for null at construction; label, rank and extra may be null.
 */
package app.gait2;

import kotlin.jvm.internal.Intrinsics;

public final class PhaseItem {
  public final int count;
  public final CompletedSequence extra;
  public final String id;
  public final String label;
  public final Integer rank;
  public final String type;

  public PhaseItem(String str, String str2, String str3, int i, Integer num, CompletedSequence completedSequence) {
    Intrinsics.checkNotNullParameter(str, "id");
    Intrinsics.checkNotNullParameter(str2, "type");
    this.id = str;
    this.type = str2;
    this.label = str3;
    this.count = i;
    this.rank = num;
    this.extra = completedSequence;
  }
}
