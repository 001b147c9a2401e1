/*
 * Callback handed to the image loader for a category card: when run, it sets the image view's
 * foreground to a solid color resolved from the theme attribute black_50.
 */
package app.recipe.categories;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.View;

import w8.MathUtils;
import app.viewbinding.RecipeCategoryItemBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import verv.health.fitness.workout.weight.loss.R;

public final class ImageOverlayLambda extends Lambda implements Function0 {

   public final RecipeCategoryItemBinding binding;

   public ImageOverlayLambda(RecipeCategoryItemBinding binding) {
       super(0);
      this.binding = binding;
   }

   @Override
   public final Object invoke() {
      View image = this.binding.image;
      Context context = this.binding.image.getContext();
      Intrinsics.checkNotNullExpressionValue(context, "image.context");
      // The color is resolved through the image's own context, so it follows that view's theme;
      // RecipeCategoryAdapter resets the foreground to transparent on every bind, so a reused row
      // loses the old overlay.
      ColorDrawable overlay = new ColorDrawable(MathUtils.resolveColor(context, R.attr.black_50));
      image.setForeground(overlay);
      return Unit.INSTANCE;
   }
}
