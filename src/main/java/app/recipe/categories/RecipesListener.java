/*
 * Receives the back event from a recipe list and hands it to the owning presenter's interactor as
 * a ClearTextLambda.
 */
package app.recipe.categories;

import app.recipe.list.RecipeListPresentationBinder;

public final class RecipesListener implements RecipeListPresentationBinder.Listener {

    public final RecipesPresenter presenter;

    public RecipesListener(RecipesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public final void onRecipeListBack() {
        presenter.getInteractor().observe(ClearTextLambda.INSTANCE, true);
    }
}
