/*
 * Inflates the categories screen layout and wraps it in a RecipeCategoriesViewBinding. It throws
 * as soon as a required child view is absent. Its single shared instance is given to
 * RecipeCategoriesFragment's base class as the factory for that view binding.
 */
package app.recipe.categories;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.music.catalog.ContentHelpersKt;
import app.viewbinding.RecipeCategoriesViewBinding;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import verv.health.fitness.workout.weight.loss.R;
import verv.health.fitness.workout.weight.loss.core.widget.InsetsConstraintLayout;

public final class RecipeCategoriesBinding extends Lambda implements Function3 {

   public static final RecipeCategoriesBinding INSTANCE = new RecipeCategoriesBinding();


   public RecipeCategoriesBinding() {
       super(3);
   }

   @Override
   public final Object invoke(Object inflaterArg, Object parentArg, Object attachArg) {
      LayoutInflater inflater = (LayoutInflater) inflaterArg;
      ViewGroup parent = (ViewGroup) parentArg;
      // The third argument arrives as a boxed Boolean and is unboxed here, with the inflater and
      // parent handed to the same helper.
      boolean attachToParent = ContentHelpersKt.unboxChecked((Boolean) attachArg, inflater, "i", parent, "p");
      // Inflating with attach set to false, then adding the view by hand, makes inflate return the
      // layout root itself rather than the parent, and the binding needs that root.
      View view = inflater.inflate(R.layout.recipe_categories, parent, false);
      if(attachToParent) {
         parent.addView(view);
      }

      // missingId always holds the id currently being looked up, so the exception names the first
      // lookup that failed: recycler first, then toolbar.
      int missingId = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler);
      if(recycler != null) {
         missingId = R.id.toolbar;
         Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, R.id.toolbar);
         if(toolbar != null) {
            return new RecipeCategoriesViewBinding((InsetsConstraintLayout) view, recycler, toolbar);
         }
      }

      // A missing child means the layout does not match the binding; the exception carries the
      // resource name, for example the toolbar's name when only the recycler was found.
      String message = "Missing required view with ID: ";
      String resourceName = view.getResources().getResourceName(missingId);
      NullPointerException exception = new NullPointerException(message + resourceName);
      throw exception;
   }
}
