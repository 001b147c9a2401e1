/*
 * Supplies the meal plan title string as a TitleSource. NutritionModule returns it as its switch
 * config.
 */
package nutrition;

import catalog.browse.TitleSource;

import verv.health.fitness.workout.weight.loss.R;

public final class MealPlanTab implements TitleSource {
    @Override
    public final int getTitleResource() {
        return R.string.meal_plan_title;
    }
}
