/*
 * Tab router for one activity's logs: it holds a programs provider, a singles provider and a
 * title, and builds a presenter stack for each tab on demand. createRouter picks the provider by
 * tab ordinal, then joins a LogsPresenter2 to a LogsPresenter for data and a LogsScreenPresenter
 * for the view. refresh reloads tab data through the interactor that ActivityLogsFactory assigns
 * after construction.
 */
package app.log;

import app.content.ContentViewModels;
import app.mvp.AppViewAccessor;
import app.profile.WorkoutsPresenter;
import kotlin.NoWhenBranchMatchedException;
import logs.LogsCountLoader;
import logs.LogsPresenter;
import logs.LogsPresenter2;
import logs.LogsScreenPresenter;
import logs.LogsTab;
import logs.PracticeTabsUpdateDataCoroutine;
import logs.TabRouterPresenter;

public final class ActivityLogsPresenter extends TabRouterPresenter {
    public final LogsPresenter.Provider2 primaryLogsProvider;
    public final LogsPresenter.Provider2 secondaryLogsProvider;
    public final String title;

    public ActivityLogsPresenter(
            final WorkoutsPresenter.LogSessionCallbacks callbacks,
            final LogsPresenter.Provider2 primaryLogsProvider,
            final LogsPresenter.Provider2 secondaryLogsProvider,
            final String title
    ) {
        super(callbacks);
        this.primaryLogsProvider = primaryLogsProvider;
        this.secondaryLogsProvider = secondaryLogsProvider;
        this.title = title;
    }

    @Override
    public final LogsPresenter2 createRouter(LogsTab o) {
        LogsTab key = (LogsTab) o;
        LogsPresenter.Provider2 provider;

        // Tab ordinal 0 uses the primary provider and 1 the secondary one; any other tab throws
        // NoWhenBranchMatchedException.
        switch (key.ordinal()) {
            case 0:
                provider = this.primaryLogsProvider;
                break;
            case 1:
                provider = this.secondaryLogsProvider;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }

        LogsPresenter2 presenter = new LogsPresenter2(this);
        LogsPresenter baseController = new LogsPresenter(presenter, new ContentViewModels(), provider);
        LogsScreenPresenter screenPresenter = new LogsScreenPresenter(presenter, AppViewAccessor.instance);
        // bind joins the two halves only after both are built, since each is constructed with the
        // LogsPresenter2 it reports to.
        presenter.bind(baseController, screenPresenter);
        return presenter;
    }

    @Override
    public final String getPracticeType() {
        return this.title;
    }

    public final void refresh() {
        LogsCountLoader interactor = this.getInteractor();
        // Relies on the interactor having been set by ActivityLogsFactory; a new update coroutine
        // is created for each call, with false as its flag.
        interactor.load(new PracticeTabsUpdateDataCoroutine(false, interactor, null));
    }
}
