/*
 * Maps the meal-plan day screen's back click to onPrimary and its home click to onSecondary on the
 * wrapped ActionCallbacks.
 */
package app.nutrition;

import app.callbacks.ActionCallbacks;
import app.mealplan.MealPlanFragment;

public final class PresenterCallbacks implements MealPlanFragment.MealPlanNavigator {
    public final ActionCallbacks presenter;

    public PresenterCallbacks(ActionCallbacks actionCallbacks) {
        presenter = actionCallbacks;
    }

    @Override
    public final void onBackClicked() {
        presenter.onPrimary();
    }

    @Override
    public final void onHomeClicked() {
        presenter.onSecondary();
    }
}
