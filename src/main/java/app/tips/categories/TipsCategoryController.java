/*
 * Routes the tips category screen: it receives card events from the list fragment and content from
 * the presenter, tracks analytics for impressions and taps, and opens at most one category at a
 * time as a child coordinator. Opening pushes a screen name onto the shared screen history and
 * records the category name. Clear removes that same name and detaches the child, so every open
 * must be paired with a clear.
 */
package app.tips.categories;

import analytics2.ContentEventTracker;
import analytics2.EventSource;
import app.browse.TipsEventForwarder;
import app.content.ContentViewModels;
import app.content.VervContentRepository;
import app.mvp.AppViewAccessor;
import app.mvp.MvpRouter;
import app.screen.ScreenHistory;
import app.screen.ScreenNavigator;
import app.tips.category.TipsCoordinator;
import app.tips.category.TipsScreen;
import app.tips.category.TipsViewModel;
import df.BaseCryptoProvider;
import ei.CardItem;
import kotlin.jvm.internal.Intrinsics;

public final class TipsCategoryController extends MvpRouter<TipsCategoryPresenter, TipsCategoryListFragment> implements TipsCategoryListFragment.CategoryListener, TipsCategoryPresenter.TipsCategoryView {
    /**
     * Name of the open category, or null when none is open; clear uses it to rebuild the screen
     * history entry it removes.
     */
    public String activeCategory;

    public final ContentEventTracker analytics;
    public final ControllerCallback callback;

    public final RetryListener retryListener;
    public final ScreenNavigator logger;
    /**
     * Child coordinator for the open category; while it is non-null, further openCategory calls
     * are ignored until clear runs.
     */
    public TipsCoordinator tipsLoader;

    public interface ControllerCallback {
        void onClose();
    }

    public TipsCategoryController(TipsEventForwarder tipsFlow, ContentEventTracker analytics) {
        ScreenHistory screenHistory = ScreenHistory.instance;
        this.callback = tipsFlow;
        this.analytics = analytics;
        this.logger = screenHistory;
        // One retry listener per controller, shared by every coordinator it creates.
        this.retryListener = new RetryListener(this);
    }

    @Override
    public final void clear() {
        String activeCategory2 = this.activeCategory;
        // With no category open this does nothing, so calling clear twice is harmless.
        if (activeCategory2 != null) {
            this.logger.remove("Tips: Category - " + activeCategory2);
            removeChild(this.tipsLoader);
            this.tipsLoader = null;
            this.activeCategory = null;
        }
    }

    @Override
    public final void onCardImpression(CardItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.analytics.trackSectionEvent(item.sectionType, "CARD_IMPRESSION", item.codeName);
    }

    @Override
    public final void onCardTapped(CardItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        TipsCategoryPresenter interactor = getInteractor();
        // Writes the card's category id as the title into the chart models, then launches the
        // presenter's update coroutine.
        interactor.repository.chartModels.update(new ForwardingAction(new SetTitleAction(item.categoryId)));
        interactor.launch(new TipCategoriesUpdateCoroutine(interactor, null));
        this.analytics.trackSectionEvent(item.sectionType, "TAP_ON_CARD", item.codeName);
    }

    @Override
    public final void onClose() {
        this.callback.onClose();
    }

    @Override
    public final void openCategory(String categoryId, String categoryName, EventSource eventSource) {
        Intrinsics.checkNotNullParameter(eventSource, "eventSource");
        // Opening a second category while one is shown is ignored, including its screen history
        // push.
        if (this.tipsLoader == null) {
            this.logger.push("Tips: Category - " + categoryName);
            this.activeCategory = categoryName;
            RetryListener listener = this.retryListener;
            Intrinsics.checkNotNullParameter(listener, "listener");
            TipsCoordinator tipsCoordinator = new TipsCoordinator(listener);
            // The coordinator is bound to its view model and screen before it is added as a child.
            tipsCoordinator.bind(new TipsViewModel(categoryId, tipsCoordinator, new ContentViewModels(), new VervContentRepository(), eventSource), new TipsScreen(tipsCoordinator, AppViewAccessor.instance));
            this.tipsLoader = tipsCoordinator;
            addChild(tipsCoordinator);
        }
    }

    /**
     * Hands the item update to the fragment's binding as an UpdateItemsAction, which applies it
     * only when the recycler has a CardAdapter.
     */
    @Override
    public final void showContent(BaseCryptoProvider state) {
        ((TipsCategoryListFragment) getPresenter()).addBindingAction(null, new UpdateItemsAction(state));
    }
}
