/*
 * Section settings for the recipe book: singles are shown in LIST mode under the recipe book title
 * string.
 */
package nutrition;

import catalog.browse.SectionConfig;

import catalog.CatalogAdapter;

import verv.health.fitness.workout.weight.loss.R;

public final class RecipeBookTab implements SectionConfig {
    @Override
    public final CatalogAdapter.SinglesMode getSectionMode() {
        // Holds no state, so the new instance NutritionModule creates on each call always gives
        // the same answer.
        return CatalogAdapter.SinglesMode.LIST;
    }

    @Override
    public final int getTitleResource() {
        return R.string.recipe_book_title;
    }
}
