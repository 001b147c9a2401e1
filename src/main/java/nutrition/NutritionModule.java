/*
 * Browse configuration for the nutrition catalog. Its title is the nutrition activity-type string,
 * its section is a RecipeBookTab and its switch is a MealPlanTab. Every getter returns a new
 * instance.
 */
package nutrition;

import catalog.browse.BrowseConfig;
import catalog.browse.SectionConfig;
import catalog.browse.TitleSource;

import verv.health.fitness.workout.weight.loss.R;

public final class NutritionModule implements BrowseConfig {
    @Override
    public final SectionConfig getSectionConfig() {
        return new RecipeBookTab();
    }

    @Override
    public final TitleSource getSwitchConfig() {
        return new MealPlanTab();
    }

    @Override
    public final int getTitleResource() {
        return R.string.activity_type_nutrition;
    }
}
