/*
 * Copies the category list of a finished load into the category list adapter. It receives the
 * categories screen's view binding, replaces the adapter's items with the result's categories and
 * redraws the list.
 */
package app.recipe.categories;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

import app.state.CompletedSequence;
import app.viewbinding.RecipeCategoriesViewBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ApplyCategoriesLambda extends Lambda implements Function1 {

   public final CompletedSequence result;

    public ApplyCategoriesLambda(CompletedSequence result) {
         super(1);
      this.result = result;
   }

   @Override
   public final Object invoke(Object value) {
      RecipeCategoriesViewBinding binding = (RecipeCategoriesViewBinding) value;
      Intrinsics.checkNotNullParameter(binding, "it");
      // If the recycler holds an adapter of another type, or no adapter yet, the adapter is
      // treated as null and the update is skipped without an error.
      RecyclerView.Adapter adapter = binding.recycler.getAdapter();
      RecipeCategoryAdapter categoryAdapter;
      if(adapter instanceof RecipeCategoryAdapter) {
         categoryAdapter = (RecipeCategoryAdapter) adapter;
      } else {
         categoryAdapter = null;
      }

      if(categoryAdapter != null) {
         List categories = this.result.categories;
         Intrinsics.checkNotNullParameter(categories, "categories");
         ArrayList items = categoryAdapter.items;
         // Clearing before adding replaces the rows instead of appending to them, so loading the
         // same three categories twice still leaves three rows.
         items.clear();
         items.addAll(categories);
         categoryAdapter.notifyDataSetChanged();
      }

      return Unit.INSTANCE;
   }
}
