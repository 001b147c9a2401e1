/*
 * Loads and reloads the recipe list for a RecipeListView and keeps the selected recipe id in the
 * ContentViewModels store. start registers updater with SubscriptionRepository and launches
 * UpdateDataContinuation. stop removes updater before the base stop. onBackPressedState clears the
 * selection and may launch the load again.
 */
package app.recipe.list;

import app.content.VervContentRepository;
import app.content.ContentViewModels;
import app.music.catalog.ContentSectionModel;
import app.ui2.BackPressGate;

import ads.interactor.PlacementView;

import subscription.SubscriptionRepository;

import builder.ScreenBuilder;

public final class RecipeListPresenter extends BackPressGate {
    public final ScreenBuilder requestQueue;
    public final UpdateDataReference updater;
    /**
     * RecipeListPresentationBinder.onRecipeSelected checks this flag; while it is false, recipe
     * clicks only release the view's placement.
     */
    public boolean ready;
    public final RecipeListView view;
    public final String spotId;
    public final String groupId;
    public final SubscriptionRepository repository;
    public final ContentViewModels store;
    public final VervContentRepository callback;
    public final String title;

    public interface RecipeListView extends PlacementView {
        public void showRecipe(String spotId);

        public void hideRecipe();

        public void showContent(ContentSectionModel content);
    }

    public RecipeListPresenter(String spotId, String groupId, String title,
            RecipeListPresentationBinder view, SubscriptionRepository subscriptionRepository,
            ContentViewModels picturecollage, VervContentRepository contentRepository) {
        this.spotId = spotId;
        this.groupId = groupId;
        this.title = title;
        this.view = view;
        this.repository = subscriptionRepository;
        this.store = picturecollage;
        this.callback = contentRepository;
        this.requestQueue = new ScreenBuilder(26);
        // updater is a single object kept for the presenter's whole life, so start adds the same
        // instance that stop removes.
        this.updater = new UpdateDataReference(this);
    }

    @Override
    public final void stop() {
        this.repository.getClass();
        SubscriptionRepository.removeObserver(this.updater);
        super.stop();
    }

    @Override
    public final void start() {
        this.repository.getClass();
        SubscriptionRepository.addObserver(this.updater);
        launch(new UpdateDataContinuation(this, null));
    }

    @Override
    public final void onBackPressedState(boolean refresh) {
        this.store.getClass();
        // ResetAction selects null, clearing the chosen recipe before any reload.
        this.store.goalModels.update(new StoreAction(ResetAction.INSTANCE));
        // With refresh true, as from navigateBack, the data is also reloaded; with false, only the
        // selection is cleared.
        if (refresh) {
            launch(new UpdateDataContinuation(this, null));
        }
    }
}
