/*
 * Presenter for the tip categories list. On start it shows content built from the string resolver
 * when started is set, then always launches the update coroutine. Refresh clears the title in the
 * shared chart models and can also relaunch that coroutine.
 */
package app.tips.categories;

import analytics2.EventSource;
import app.content.ContentDataSource;
import app.content.ContentStringResolver;
import app.content.ContentViewModels;
import app.content.VervContentRepository;
import app.mvp.ReloadOnEventGate;
import df.BaseCryptoProvider;

public final class TipsCategoryPresenter extends ReloadOnEventGate {

    public final VervContentRepository dataSource;
    public final EventSource eventSource;
    public final BaseCryptoProvider content;
    public final ContentViewModels repository;
    /**
     * Starts true, and reload sets it to true again; start checks it before showing content.
     */
    public boolean started;
    public final TipsCategoryView view;

    public interface TipsCategoryView {
        void clear();

        void openCategory(String str, String str2, EventSource eventSource);

        void showContent(BaseCryptoProvider baseCryptoProvider);
    }

    public TipsCategoryPresenter(TipsCategoryController view, ContentViewModels repository, ContentStringResolver stringResolver, VervContentRepository dataSource) {
        this.view = view;
        this.repository = repository;
        this.dataSource = dataSource;
        // Events from this screen are always attributed to the browse source.
        this.eventSource = EventSource.BROWSE;
        this.content = new BaseCryptoProvider(stringResolver);
        this.started = true;
    }

    @Override
    public final void start() {
        super.start();
        if (this.started) {
            this.view.showContent(this.content.getContent(null));
        }
        launch(new TipCategoriesUpdateCoroutine(this, null));
    }

    /** A consumed back press clears the selected category and reloads (see refresh). */
    @Override
    public final void onBackPressedState(boolean handled) {
        // When handled is false the title is still cleared, but no reload is launched.
        refresh(handled);
    }

    public final void refresh(boolean forceUpdate) {
        // The title is cleared first, so any coroutine launched here starts after the title is
        // gone.
        this.repository.chartModels.update(new ForwardingAction(ClearTitleAction.INSTANCE));
        if (forceUpdate) {
            launch(new TipCategoriesUpdateCoroutine(this, null));
        }
    }

    @Override
    public final void reload() {
        this.started = true;
    }
}
