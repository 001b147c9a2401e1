package app.recipe.list;

import nc.Intrinsics;

/**
 * One recipe row; all three fields must be non-null.
 */
public final class RecipeItem {
    public final String id;
    public final String title;
    public final String imageUrl;

    public RecipeItem(String id, String title, String imageUrl) {
        Intrinsics.f(id, "id");
        Intrinsics.f(title, "title");
        Intrinsics.f(imageUrl, "imageUrl");
        this.id = id;
        this.title = title;
        this.imageUrl = imageUrl;
    }
}
