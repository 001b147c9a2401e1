/*
 * Sorts RecipeCategory objects by their rank in the shared CategoryOrder table.
 */
package app.recipe.categories;

import java.util.Comparator;
import java.util.Map;

import kotlin.comparisons.ComparisonsKt;

import verv.health.fitness.workout.weight.loss.repository.model.generated.RecipeCategory;

public final class CategoryOrderComparator<T> implements Comparator {

   @Override
   public final int compare(Object first, Object second) {
      RecipeCategory category = (RecipeCategory) first;
      Map<String, Integer> order = CategoryOrder.order;
      // compareValues treats null as smaller than any value, so an unranked category sorts before
      // ranked ones; ranks 1 and 3 give a negative result, putting rank 1 first.
      return ComparisonsKt.compareValues((Integer) order.get(category.getId()), (Integer) order.get(((RecipeCategory) second).getId()));
   }
}
