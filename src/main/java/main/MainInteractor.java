/*
 * Drives the main screen's tab state. start shows a tabless loading state, then runs UpdateDataJob
 * to read the stored tab and push it to the view. Tab taps and back presses both go through
 * observeState with two callbacks. A StateCollector records the old tab and applies a change. A
 * StateUpdateHandler then relaunches the job if the tab changed.
 */
package main;

import analytics2.AnalyticsLogger;
import analytics2.AnalyticsDestination;
import app.content.ContentViewModels;
import app.ui2.BackPressGate;
import app.state.TabsState;
import app.events.EventGroup;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.internal.Ref;

public final class MainInteractor extends BackPressGate {
    public interface InteractorCallbacks {
        void showState(TabsState tabs);

        void deselectTab(MainTab tab);

        void navigateTo(MainTab tab);
    }

    public final InteractorCallbacks view;
    public final MainViewModel viewModel;
    public final ContentViewModels dataSource;

    public MainInteractor(MainPresenter view, ContentViewModels dataSource, MainViewModel viewModel) {
        super();
        this.view = view;
        this.dataSource = dataSource;
        this.viewModel = viewModel;
    }

    @Override
    public final void start() {
        // A null state makes TabsUpdater show the touch-interceptor view until the job publishes
        // real tabs.
        view.showState(null);
        launchAsync(new UpdateDataJob(this, null));
    }

    @Override
    public final void onBackPressedState(boolean pendingRequests) {
        // Shared between both callbacks: the collector records the tab before the update
        Ref.ObjectRef<MainTab> result = new Ref.ObjectRef<>();
        // The change applied here is a move to home, and pendingRequests decides whether a change
        // of tab also relaunches UpdateDataJob.
        dataSource.workoutModels.observeState(
                new StateCollector(result, GoHomeAction.INSTANCE),
                new StateUpdateHandler(this, result, pendingRequests)
        );
    }

    public final void selectTab(MainTab tab) {
        if (tab == MainTab.HOME) {
            AnalyticsLogger.logEvent("ENTER_HOME", EventGroup.GENERAL);
        }
        AnalyticsDestination[] providers = EventGroup.GENERAL;
        String button;
        // Maps the tab's position to the analytics button name; for example, LIBRARY at ordinal 2
        // logs button=library.
        switch (tab.ordinal()) {
            case 0:
                button = "home";
                break;
            case 1:
                button = "browse";
                break;
            case 2:
                button = "library";
                break;
            case 3:
                button = "profile";
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        AnalyticsLogger.logEvent("TAP_ON_TAB", providers, new Pair[]{new Pair<>("button", button)});
        Ref.ObjectRef<MainTab> result = new Ref.ObjectRef<>();
        // This always passes true, so a tap that changes the stored tab relaunches UpdateDataJob,
        // which moves the view to the new tab.
        dataSource.workoutModels.observeState(
                new StateCollector(result, new SelectTabAction(tab)),
                new StateUpdateHandler(this, result, true)
        );
    }
}
