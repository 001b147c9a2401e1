/*
 * One day of the meal plan: a toolbar title and the recipes that DayBinder lists. A null recipe
 * list leaves the screen without an adapter.
 */
package app.mealplan;

import java.util.ArrayList;
import java.util.List;

public final class RecipeSection {
    public final List<RecipeItem> recipes;

    public final String title;

    public RecipeSection(String title, List<RecipeItem> recipes) {
        super();
        this.title = title;
        this.recipes = recipes;
    }
}
