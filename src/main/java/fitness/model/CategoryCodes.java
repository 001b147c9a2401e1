/*
 * A fixed two-way table between content categories and small integer codes, which CategorySession
 * stores in place of the category. codeByCategory is written out by hand. categoryByCode is
 * derived from it once, in the static block, so a new category needs only one added pair to be
 * readable in both directions.
 */
package fitness.model;

import app.content.free.ContentType;
import kotlin.collections.MapsKt;
import kotlin.Pair;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

public final class CategoryCodes {
  public static final Map<ContentType, Integer> codeByCategory;
  public static final Map<Integer, ContentType> categoryByCode;

  static {
    codeByCategory = MapsKt.mapOf(
        new Pair<>(ContentType.FITNESS, 0),
        new Pair<>(ContentType.YOGA, 1),
        new Pair<>(ContentType.MEDITATION, 2),
        new Pair<>(ContentType.SLEEP, 3),
        new Pair<>(ContentType.MUSIC, 4),
        new Pair<>(ContentType.TIPS, 5),
        new Pair<>(ContentType.NUTRITION, 6),
        new Pair<>(ContentType.RUNNING, 7),
        new Pair<>(ContentType.WALKING, 8)
    );

    // Sized to the forward table, since each entry gives exactly one reversed pair.
    List<Pair<Integer, ContentType>> coded = new ArrayList<>(codeByCategory.size());

    for (Entry<ContentType, Integer> it : codeByCategory.entrySet()) {
      coded.add(new Pair<>(it.getValue(), it.getKey()));
    }

    // All codes are distinct, so no category is lost when the pairs are reversed: YOGA maps to 1
    // and 1 maps back to YOGA.
    categoryByCode = MapsKt.toMap(coded);
  }
}
