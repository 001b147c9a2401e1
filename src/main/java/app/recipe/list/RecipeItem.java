/*
 * Holds a recipe's id, title and image URL for one list row. The constructor throws if any of the
 * three is null, so RecipeListAdapter binds them without further checks.
 */
package app.recipe.list;

import kotlin.jvm.internal.Intrinsics;

public final class RecipeItem {
    public final String id;
    public final String title;
    public final String imageUrl;

    public RecipeItem(String id, String title, String imageUrl) {
        Intrinsics.checkNotNullParameter(id, "id");
        Intrinsics.checkNotNullParameter(title, "title");
        Intrinsics.checkNotNullParameter(imageUrl, "imageUrl");
        this.id = id;
        this.title = title;
        this.imageUrl = imageUrl;
    }
}
