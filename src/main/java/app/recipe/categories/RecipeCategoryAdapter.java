/*
 * Shows recipe categories as fixed-size cards in a RecyclerView. The rows come from a mutable list
 * that callers refill. Binding a row sets its texts, starts an image load that applies a dark
 * foreground when its callback runs, and wires tap and visibility callbacks to the listener.
 * Required child views are checked when a holder is created, so a layout that lacks one fails
 * immediately instead of during binding.
 */
package app.recipe.categories;

import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import java.util.ArrayList;

import app.ui.animation.VisibilityTracker;
import app.ui.animation.CardSize;
import app.ui.animation.TallCardSize;
import actions.IndexedClickListener;
import app.support.ViewTextSetter;
import app.ui.list.CategoryViewHolder;
import app.viewbinding.RecipeCategoryItemBinding;

import kotlin.jvm.internal.Intrinsics;

import verv.health.fitness.workout.weight.loss.R;
import verv.health.fitness.workout.weight.loss.common.ui.view.VisibilityHelperView;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class RecipeCategoryAdapter extends RecyclerView.Adapter {
   /**
    * List of RecipeCategoryItem shown by the adapter; callers change it in place and must then
    * call notifyDataSetChanged, as ApplyCategoriesLambda does.
    */
   public final ArrayList items;
   public final CategoryListener listener;

   public final CardSize cardSize;

   @Override
   public final int getItemCount() {
      return this.items.size();
   }

   /**
    * Every per-row setting is set again on each bind, because a holder is reused for other
    * positions.
    */
   @Override
   public final void onBindViewHolder(RecyclerView.ViewHolder viewHolder, int position) {
      CategoryViewHolder holder = (CategoryViewHolder) viewHolder;
      RecipeCategoryItem item = (RecipeCategoryItem) this.items.get(position);
      RecipeCategoryItemBinding binding = (RecipeCategoryItemBinding) holder.binding;
      // A new click listener is set on each bind, so a recycled row reports the item it now shows
      // and not the one it showed before.
      binding.root.setOnClickListener(new IndexedClickListener(12, this, item));
      TextView title = binding.title;
      title.setText(item.title);
      TextView recipesCount = binding.recipesCount;
      recipesCount.setText(item.recipesCount);
      ImageView imageView = binding.image;
      // Color 0 is fully transparent; this removes the foreground a previous load may have left on
      // the recycled image before the new load starts.
      ColorDrawable clearForeground = new ColorDrawable(0);
      imageView.setForeground(clearForeground);
      ImageView image = binding.image;
      String imageUrl = item.image;
      Intrinsics.checkNotNullExpressionValue(image, "image");
      // Starts loading the item's image URL into the view, passing gradient_start as the drawable
      // resource and an ImageOverlayLambda for this binding as the callback that applies the dark
      // foreground.
      ViewTextSetter.loadImage(image, imageUrl, R.drawable.gradient_start, false, new ImageOverlayLambda(binding));
      VisibilityTracker visibilityHolder = holder.holder;
      // The holder's tracker can be null, and then no visibility callback is registered for this
      // row; otherwise the callback is keyed by the title and reports the item as selected through
      // CategoryClickLambda.
      if(visibilityHolder != null) {
         visibilityHolder.bind(item.title, new CategoryClickLambda(this, item));
      }

   }

   @Override
   public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
      Intrinsics.checkNotNullParameter(parent, "parent");
      View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.recipe_category_item, parent, false);
      // missingId follows the lookup order image, recipesCount, title, visibilityHelper, so the
      // exception names the first one that is missing.
      int missingId = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(view, R.id.image);
      if(image != null) {
         missingId = R.id.recipesCount;
         TextView recipesCount = (TextView) ViewBindings.findChildViewById(view, R.id.recipesCount);
         if(recipesCount != null) {
            missingId = R.id.title;
            TextView title = (TextView) ViewBindings.findChildViewById(view, R.id.title);
            if(title != null) {
               missingId = R.id.visibilityHelper;
               if((VisibilityHelperView) ViewBindings.findChildViewById(view, R.id.visibilityHelper) != null) {
                  ConstraintLayout root = (ConstraintLayout) view;
                  RecipeCategoryItemBinding binding = new RecipeCategoryItemBinding(image, recipesCount, title, root);
                  CategoryViewHolder holder = new CategoryViewHolder<>(binding);
                  // The width and height come from the card size object, so every card gets the
                  // same fixed size whatever its parent is.
                  ViewGroup.LayoutParams layoutParams = ((RecipeCategoryItemBinding) holder.binding).root.getLayoutParams();
                  layoutParams.width = this.cardSize.getWidth();
                  layoutParams.height = this.cardSize.getHeight();
                  return holder;
               }
            }
         }
      }

      String message = "Missing required view with ID: ";
      String resourceName = view.getResources().getResourceName(missingId);
      NullPointerException exception = new NullPointerException(message + resourceName);
      throw exception;
   }

   public RecipeCategoryAdapter(TallCardSize cardSize, CategoryListenerAdapter listener) {
      this.cardSize = cardSize;
      this.listener = listener;
      this.items = new ArrayList<>();
   }


   /**
    * Row-level events; CategoryListenerAdapter passes both of them to the screen's listener.
    */
   public interface CategoryListener {
      void onCategoryOpen(RecipeCategoryItem item);

      void onCategorySelect(RecipeCategoryItem item);
   }
}
