/*
 * Connects the recipe list's RecipeListPresenter interactor to its RecipeListDelegate view and
 * manages one child RecipePresenter for an opened recipe. Recipe clicks go to onRecipeSelected,
 * which stores the id and reloads data. showRecipe and hideRecipe add or remove the child and keep
 * the tracker's "Recipe" entry in step with it.
 */
package app.recipe.list;

import analytics2.EventSource;

import ads.interactor.PlacementPresenter;

import app.content.free.CardKind;
import app.music.catalog.ContentSectionModel;
import app.recipe.RecipePresenter;

import kotlin.jvm.internal.Intrinsics;

import app.codec2.LongToIntConverter;

public final class RecipeListPresentationBinder extends PlacementPresenter<RecipeListPresenter, RecipeListDelegate>
        implements RecipeListDelegate.Listener, RecipeListPresenter.RecipeListView, RecipePresenter.RecipeNavigationListener {
    public final Listener listener;
    public final EventSource provider;
    /**
     * Non-null only while a recipe is shown; it stops showRecipe and hideRecipe from adding or
     * removing the child twice.
     */
    public RecipePresenter recipePresenter;

    public interface Listener {
        void onRecipeListBack();
    }

    public RecipeListPresentationBinder(Listener listener, EventSource eventSource) {
        super();
        this.listener = listener;
        this.provider = eventSource;
    }

    @Override
    public final void onNavigationClick() {
        this.listener.onRecipeListBack();
    }

    @Override
    public final void hideRecipe() {
        if (this.recipePresenter != null) {
            RecipePresenter recipePresenter = this.recipePresenter;
            tracker.remove("Recipe");
            removeChild(recipePresenter);
            this.recipePresenter = null;
        }
    }

    @Override
    public final void showRecipe(String str) {
        if (this.recipePresenter == null) {
            tracker.push("Recipe");
            // This binder, which implements RecipeNavigationListener, is among the arguments used
            // to build the recipe presenter.
            RecipePresenter presenter = LongToIntConverter.createNutritionController(str, null, null, false,
                    CardKind.SINGLE, null, this, this.provider);
            this.recipePresenter = presenter;
            addChild(presenter);
        }
    }

    @Override
    public final void showContent(ContentSectionModel contentSectionModel) {
        getPresenter().addBindingAction(null, new RecipeContentBinder(contentSectionModel));
    }

    @Override
    public final void onRecipeSelected(String id) {
        Intrinsics.checkNotNullParameter(id, "id");
        RecipeListPresenter presenter = (RecipeListPresenter) getInteractor();
        // Before the presenter is ready, a click selects nothing and only releases the view's
        // placement.
        if (presenter.ready) {
            ReplaceIdAction replaceIdAction = new ReplaceIdAction(id);
            // The id is written into the store by wrapping ReplaceIdAction in StoreAction, and
            // then UpdateDataContinuation is launched to reload.
            presenter.store.goalModels.update(new StoreAction(replaceIdAction));
            presenter.launch(new UpdateDataContinuation(presenter, null));
            return;
        }
        presenter.view.releasePlacement();
    }

    @Override
    public final void navigateBack() {
        // Going back from a recipe clears the selected id and reloads, through
        // onBackPressedState(true).
        getInteractor().onBackPressedState(true);
    }
}
