/*
 * Interactor for the browse screen. On start it shows the card list when a reload is pending and
 * then launches a data update. On a back press it clears the selected title and, if asked,
 * refreshes. It drives the presenter through the BrowseView callbacks.
 */
package app.browse;

import app.content.VervContentRepository;
import app.content.ContentViewModels;
import app.content.VervContentRepository;
import app.data.AppContainer;
import app.model.BaseCryptoProvider;
import app.mvp.ReloadOnEventGate;

import verv.health.fitness.workout.weight.loss.repository.model.generated.BrowseCategory;

public final class BrowseController extends ReloadOnEventGate {
    public final BrowseView view;
    /**
     * Starts true, so the first start shows the cards, and reload() sets it again.
     */
    public boolean needsReload;

    public interface BrowseView {
        void clearCategory();

        void showCategory(BrowseCategory category);

        void showCards(BaseCryptoProvider cards);
    }

    public final ContentViewModels loader;
    public final VervContentRepository cache;
    public final AppContainer repository;

    public BrowseController(
            BrowseCategoryPresenter view,
            ContentViewModels loader,
            VervContentRepository cache,
            AppContainer repository) {
        this.view = view;
        this.loader = loader;
        this.cache = cache;
        this.repository = repository;
        needsReload = true;
    }

    @Override
    public final void start() {
        super.start();
        if (needsReload) {
            var cards = repository.getCards(null);
            view.showCards(cards);
        }
        launch(new BrowseUpdateData(this, null));
    }

    @Override
    public final void onBackPressedState(boolean state) {
        // The title is cleared before the update is launched, so the refresh runs with no
        // selection.
        loader.challengeModels.update(new TitleActionInvoker(TitleClearer.INSTANCE));
        if (state)
            launch(new BrowseUpdateData(this, null));
    }

    @Override
    public final void reload() {
        needsReload = true;
    }
}
