/*
 * Router for the meal plan day screen. It passes each day model to the presenter wrapped in a
 * DayBinder, and it routes a saved recipe to the navigator's home action.
 */
package app.mealplan;

import app.mvp.MvpRouter;

import app.nutrition.PresenterCallbacks;

public final class MealPlanFragment extends MvpRouter<DayInteractor, DayRecipesPresenter> implements DayInteractor.DayView {

    public final MealPlanNavigator navigator;

    public interface MealPlanNavigator {
        void onBackClicked();

        void onHomeClicked();
    }

    public MealPlanFragment(PresenterCallbacks navigator) {
        super();
        this.navigator = navigator;
    }

    @Override
    public void showDay(RecipeSection model) {
        DayRecipesPresenter presenter = getPresenter();
        // The section is not bound here; a DayBinder holding it and the presenter is handed to
        // addBindingAction instead.
        presenter.addBindingAction(null, new DayBinder(model, presenter));
    }

    @Override
    public void onRecipeSaved() {
        navigator.onHomeClicked();
    }
}
