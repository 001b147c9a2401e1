/*
 * Reacts after a state change. It marks a back press as pending unless the store is on home, and
 * it relaunches UpdateDataJob only when updateTabs is set and the tab differs from the one
 * StateCollector saved.
 */
package main;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

public final class StateUpdateHandler extends Lambda implements Function1 {
    public final MainInteractor interactor;
    public final Ref.ObjectRef<MainTab> result;
    public final boolean updateTabs;

    public StateUpdateHandler(MainInteractor interactor, Ref.ObjectRef<MainTab> result, boolean updateTabs) {
        super(1);
        this.interactor = interactor;
        this.result = result;
        this.updateTabs = updateTabs;
    }

    @Override
    public final Object invoke(Object obj) {
        TabStateStore store = (TabStateStore) obj;
        interactor.backPressPending = store.getState() != MainTab.HOME;
        // For example, a saved BROWSE now on HOME with updateTabs true relaunches the job, while
        // HOME to HOME does not.
        if (store.getState() != this.result.element && this.updateTabs) {
            interactor.launchAsync(new UpdateDataJob(interactor, null));
        }
        return Unit.INSTANCE;
    }
}
