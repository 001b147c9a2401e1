/*
 * Passes the list adapter's row events to the screen's listener: each open or select event goes
 * unchanged to the ScreenListener held by the fragment given at construction.
 */
package app.recipe.categories;

import kotlin.jvm.internal.Intrinsics;

public final class CategoryListenerAdapter implements RecipeCategoryAdapter.CategoryListener {

   public final RecipeCategoriesFragment fragment;

   @Override
   public final void onCategoryOpen(RecipeCategoryItem item) {
      this.fragment.presenter.onCategoryOpen(item);
   }

   @Override
   public final void onCategorySelect(RecipeCategoryItem item) {
      Intrinsics.checkNotNullParameter(item, "item");
      this.fragment.presenter.onCategorySelect(item);
   }


   public CategoryListenerAdapter(RecipeCategoriesFragment fragment) {
      this.fragment = fragment;
   }
}
