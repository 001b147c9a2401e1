/*
 * Immutable data for one category card: an id, a code name, the title, the image URL, the recipe
 * count as text and an integer sortOrder.
 */
package app.recipe.categories;

import kotlin.jvm.internal.Intrinsics;

public final class RecipeCategoryItem {

   public final String codeName;
   public final String id;
    public final String image;
   public final String recipesCount;
   public final int sortOrder;
   public final String title;

   public RecipeCategoryItem(String id, String codeName, String title, String image, int sortOrder, String recipesCount) {
      // Construction throws if any string field is null; sortOrder is a primitive int and is not
      // checked.
      Intrinsics.checkNotNullParameter(id, "id");
      Intrinsics.checkNotNullParameter(codeName, "codeName");
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(image, "image");
      Intrinsics.checkNotNullParameter(recipesCount, "recipesCount");
      this.id = id;
      this.codeName = codeName;
      this.title = title;
      this.image = image;
      this.recipesCount = recipesCount;
      this.sortOrder = sortOrder;
   }
}
