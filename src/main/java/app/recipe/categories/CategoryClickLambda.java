/*
 * Zero-argument callback that reports one category item to the adapter's listener as selected; the
 * adapter creates one for each bound row and gives it to that row's visibility tracker.
 */
package app.recipe.categories;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class CategoryClickLambda extends Lambda implements Function0 {

   public final RecipeCategoryAdapter adapter;
   public final RecipeCategoryItem item;

   public CategoryClickLambda(RecipeCategoryAdapter adapter, RecipeCategoryItem item) {
         super(0);
      this.adapter = adapter;
      this.item = item;
   }

   @Override
   public final Object invoke() {
      this.adapter.listener.onCategorySelect(this.item);
      return Unit.INSTANCE;
   }
}
