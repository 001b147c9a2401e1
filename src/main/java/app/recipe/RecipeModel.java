/*
 * Value holder for one recipe on the details screen, with equals, hashCode and toString over all
 * nine fields. completed is a nullable Boolean so that absence can be told apart from false, and
 * RecipeContentBinder hides the complete button when it is null.
 */
package app.recipe;

import app.music.catalog.ContentHelpersKt;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collection;
import java.util.List;

public final class RecipeModel {
    public final Boolean completed;
    public final int calories;
    public final Collection<String> categories;
    public final int durationMinutes;
    public final Collection<String> ingredients;
    public final String imageUrl;
    public final String name;
    public final int servings;
    public final Collection<String> steps;

    /**
     * The parameter order differs from the field order: duration is the third argument and
     * servings and calories come last, so positional calls must follow this signature. The name,
     * the three lists and imageUrl are null-checked, while completed may be null.
     */
    public RecipeModel(Boolean bool, String str, int i, List<String> list, List<String> list2, List<String> list3, String str2, int i2, int i3) {
        Intrinsics.checkNotNullParameter(str, "name");
        Intrinsics.checkNotNullParameter(list, "ingredients");
        Intrinsics.checkNotNullParameter(list2, "steps");
        Intrinsics.checkNotNullParameter(list3, "categories");
        Intrinsics.checkNotNullParameter(str2, "imageUrl");
        this.completed = bool;
        this.name = str;
        this.durationMinutes = i;
        // The lists are stored as given, not copied, so later changes made by the caller show
        // through here and in equals.
        this.ingredients = list;
        this.steps = list2;
        this.categories = list3;
        this.imageUrl = str2;
        this.servings = i2;
        this.calories = i3;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RecipeModel)) {
            return false;
        }
        RecipeModel recipeModel = (RecipeModel) obj;
        // The lists compare by content through their own equals, and a null completed equals only
        // another null.
        return Intrinsics.areEqual(this.completed, recipeModel.completed) && Intrinsics.areEqual(this.name, recipeModel.name) && this.durationMinutes == recipeModel.durationMinutes
                && Intrinsics.areEqual(this.ingredients, recipeModel.ingredients) && Intrinsics.areEqual(this.steps, recipeModel.steps)
                && Intrinsics.areEqual(this.categories, recipeModel.categories) && Intrinsics.areEqual(this.imageUrl, recipeModel.imageUrl)
                && this.servings == recipeModel.servings && this.calories == recipeModel.calories;
    }

    @Override
    public final int hashCode() {
        Boolean bool = this.completed;
        // A 31-multiplier chain in constructor order: completed (0 when null), name,
        // durationMinutes, ingredients, steps, categories, imageUrl, servings and calories, with
        // the string fields passed through hashCombine. Int overflow wraps silently.
        int hashCombine = (Integer.hashCode(this.durationMinutes) +
                ContentHelpersKt.hashCombine(this.name, (bool == null ? 0 : bool.hashCode()) * 31, 31)) * 31;
        return Integer.hashCode(this.calories) + (Integer.hashCode(this.servings) + ContentHelpersKt.hashCombine(this.imageUrl,
                (this.categories.hashCode() + ((this.steps.hashCode() + ((this.ingredients.hashCode() + hashCombine) * 31)) * 31)) * 31, 31)) * 31;
    }

    @Override
    public final String toString() {
        // The output looks like RecipeModel(completed=null, name=Soup, ..., calories=120).
        StringBuilder d = new StringBuilder("RecipeModel(completed=");
        d.append(this.completed);
        d.append(", name=");
        d.append(this.name);
        d.append(", durationMinutes=");
        d.append(this.durationMinutes);
        d.append(", ingredients=");
        d.append(this.ingredients);
        d.append(", steps=");
        d.append(this.steps);
        d.append(", categories=");
        d.append(this.categories);
        d.append(", imageUrl=");
        d.append(this.imageUrl);
        d.append(", servings=");
        d.append(this.servings);
        d.append(", calories=");
        return d.append(this.calories).append(')').toString();
    }
}
