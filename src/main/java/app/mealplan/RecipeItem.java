/*
 * Immutable data for one recipe row in a day's list. RecipeAdapter reads its text fields and its
 * image reference when it binds a row.
 */
package app.mealplan;

public final class RecipeItem {
    public final String recipeId;
    public final String id;
    public final String detailsImage;
    public final String name;
    public final String calories;
    public final String mealTime;

    /**
     * The parameter order differs from the field order: mealTime comes before calories, and
     * recipeId comes last.
     */
    public RecipeItem(String id, String detailsImage, String name, String mealTime, String calories, String recipeId) {
        super();
        this.id = id;
        this.detailsImage = detailsImage;
        this.name = name;
        this.mealTime = mealTime;
        this.calories = calories;
        this.recipeId = recipeId;
    }
}
