/*
 * Holds a fixed ranking of four category ids, built once when the class loads, which
 * CategoryOrderComparator reads to sort categories; each instance also keeps the string resolver
 * passed in.
 */
package app.recipe.categories;

import app.content.ContentStringResolver;
import app.content.StringResolver;

import java.util.Map;

import kotlin.Pair;
import kotlin.collections.MapsKt;

public final class CategoryOrder {

   public final StringResolver repository;

   // Sort position of each known recipe category id.
   @Deprecated
   public static final Map<String, Integer> order;

   static {
      // Ranks run from 1 to 4 in array order; looking up an id that is not in the map returns
      // null.
      Pair[] pairs = new Pair[4];
      Integer first = 1;
      pairs[0] = new Pair<>("ng7kerco", first);
      Integer second = 2;
      pairs[1] = new Pair<>("d1nrr15l", second);
      Integer third = 3;
      pairs[2] = new Pair<>("bpp6og2f", third);
      Integer fourth = 4;
      pairs[3] = new Pair<>("2ot723lv", fourth);
      order = MapsKt.mapOf(pairs);
   }

   public CategoryOrder(ContentStringResolver repository) {
      this.repository = repository;
   }
}
