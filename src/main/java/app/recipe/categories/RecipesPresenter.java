/*
 * Routes the recipe categories screen: its tag sits in the shared screen history while it is
 * attached, category taps and impressions go to analytics, and at most one child recipe list is
 * open at a time. navigateToRecipes builds a list binder and presenter, pushes a per-category key
 * onto the history and adds the binder as a child; showEmpty removes that key and child again,
 * after which another list can open. Back events from the open list come back through
 * RecipesListener.
 */
package app.recipe.categories;


import app.content.ContentViewModels;
import app.content.VervContentRepository;
import app.mvp.AppViewAccessor;
import app.mvp.MvpRouter;
import app.recipe.list.RecipeListDelegate;
import app.recipe.list.RecipeListPresentationBinder;
import app.recipe.list.RecipeListPresenter;
import app.screen.ScreenHistory;
import app.screen.ScreenNavigator;

import analytics2.ContentEventTracker;
import analytics2.EventSource;

import app.state.CompletedSequence;

import subscription.SubscriptionRepository;

import verv.health.fitness.workout.weight.loss.ads.data.Spot;

public final class RecipesPresenter extends MvpRouter<CategoryPresenter, RecipeCategoriesFragment>
        implements RecipeCategoriesFragment.ScreenListener,
                   CategoryPresenter.CategoryView {

    public interface Host {
        void navigateBack();
    }

    public final String groupName;
    public final Host host;
    public final ContentEventTracker analytics;
    public final EventSource eventSource;
    public final String tag;
    public final ScreenNavigator eventBus;
    public final RecipesListener listener;
    public String pendingKey;
    public RecipeListPresentationBinder activeLoader;

    public RecipesPresenter(String groupName, Host host, ContentEventTracker analytics, EventSource eventSource) {
        // The shared ScreenHistory instance, so every presenter pushes to and removes from one
        // history.
        this.eventBus = ScreenHistory.instance;
        // attach pushes and detach removes this same string, so both must see an identical value.
        this.tag = "Recipes: " + groupName;
        this.listener = new RecipesListener(this);
        this.groupName = groupName;
        this.host = host;
        this.analytics = analytics;
        this.eventSource = eventSource;
    }

    @Override
    public final void onCategoryOpen(RecipeCategoryItem item) {
        // A tap sends the category id to the interactor, then records a TAP_ON_CARD event.
        getInteractor().observe(new AssignTextLambda(item.id), true);
        analytics.trackSectionEvent(item.sortOrder, "TAP_ON_CARD", item.codeName);
    }

    @Override
    public final void onCategorySelect(RecipeCategoryItem item) {
        analytics.trackSectionEvent(item.sortOrder, "CARD_IMPRESSION", item.codeName);
    }

    /**
     * For group "Soups" and id "12" this gives "Recipes: Soups 12"; showEmpty rebuilds the key the
     * same way to remove it.
     */
    public final String buildKey(String categoryId) {
        return "Recipes: " + groupName + " " + categoryId;
    }

    @Override
    public final void attach() {
        super.attach();
        eventBus.push(tag);
    }

    @Override
    public final void navigateBack() {
        host.navigateBack();
    }

    @Override
    public final void detach() {
        super.detach();
        eventBus.remove(tag);
    }

    @Override
    public final void navigateToRecipes(String group, String selectedCategory, String key) {
        // While a list is open further calls are ignored, so only one child list and one history
        // key exist at once.
        if (activeLoader == null) {
            // Saved so showEmpty can remove the exact key pushed here.
            pendingKey = key;
            eventBus.push(buildKey(key));
            ScreenHistory screenHistory = ScreenHistory.instance;
            RecipeListPresentationBinder loader = new RecipeListPresentationBinder(listener, eventSource);
            RecipeListPresenter presenter = new RecipeListPresenter(
                Spot.NUTRITION_LOCKED.getId(), group, selectedCategory,
                loader, new SubscriptionRepository(), new ContentViewModels(), new VervContentRepository()
            );
            loader.bind(presenter, new RecipeListDelegate(loader, AppViewAccessor.instance));
            activeLoader = loader;
            addChild(loader);
        }
    }

    @Override
    public final void showCategories(CompletedSequence event) {
        getPresenter().addBindingAction(null, new ApplyCategoriesLambda(event));
    }

    @Override
    public final void showEmpty() {
        // With no open list there is nothing to remove.
        if (activeLoader != null) {
            if (pendingKey != null) {
                eventBus.remove(buildKey(pendingKey));
            }
            removeChild(activeLoader);
            // Clearing this lets the next navigateToRecipes open a new list.
            activeLoader = null;
        }
    }
}
