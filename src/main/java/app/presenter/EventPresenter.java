/*
 * Connects a pre-train screen's interactor and its binder. Actions from the binder start
 * coroutines on the interactor's main scope. View calls from the interactor are passed on to the
 * ActionCallbacks listener. Data to display goes to the binder as a PreTrainRenderer and is not
 * drawn here.
 */
package app.presenter;

import ads.interactor.PlacementPresenter;
import app.callbacks.ActionCallbacks;
import app.screen.ScreenHistory;
import kotlin.jvm.internal.Intrinsics;

public final class EventPresenter extends PlacementPresenter<PreTrainPresenter, PreTrainBinder> implements PreTrainBinder.PreTrainActions, PreTrainPresenter.PreTrainView {
    /**
     * Receives showLoading as onPrimary and hideLoading as onSecondary.
     */
    public final ActionCallbacks listener4;

    public EventPresenter(ActionCallbacks listener) {
        super();
        ScreenHistory a1 = ScreenHistory.instance;

        // A null listener fails here, before it is stored.
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.listener4 = listener;
    }

    /**
     * Wraps data in a PreTrainRenderer and queues it on the binder, passing null as the first
     * argument.
     */
    @Override
    public final void showData(PreTrainData data) {
        ((PreTrainBinder) getPresenter()).addBindingAction(null, new PreTrainRenderer(data));
    }

    @Override
    public final void onSettingsOpened() {
        PreTrainPresenter e1 = (PreTrainPresenter) getInteractor();
        e1.launchOnMain((scope, completion) -> StartClickedCoroutineKt.onStartClicked(e1, (kotlin.coroutines.Continuation) completion));
        // hasLoaded is read right after the launch, not after onStartClicked finishes. A null
        // value counts as not loaded, so the placement is released.
        boolean a1 = Intrinsics.areEqual(e1.hasLoaded, Boolean.TRUE);
        PreTrainPresenter.PreTrainView b_ = e1.view;
        if (a1) {
            b_.hideLoading();
        } else {
            b_.releasePlacement();
        }
    }

    @Override
    public final void onNavigateUp() {
        PreTrainPresenter e1 = (PreTrainPresenter) getInteractor();
        // Passes null and false to changeState, where onSwitchChanged passes the switch value and
        // true. showLoading is called without waiting for the coroutine.
        e1.launchOnMain((scope, completion) -> ChangeStateCoroutineKt.changeState(e1, null, false, (kotlin.coroutines.Continuation) completion));
        e1.view.showLoading();
    }

    @Override
    public final void onSwitchChanged(boolean z) {
        PreTrainPresenter e1 = (PreTrainPresenter) getInteractor();
        // The switch value is boxed once so the lambda can capture it.
        Boolean b1 = Boolean.valueOf(z);
        e1.launchOnMain((scope, completion) -> ChangeStateCoroutineKt.changeState(e1, b1, true, (kotlin.coroutines.Continuation) completion));
    }

    @Override // PreTrainPresenter.PreTrainView
    public final void showLoading() {
        this.listener4.onPrimary();
    }

    @Override // PreTrainPresenter.PreTrainView
    public final void hideLoading() {
        this.listener4.onSecondary();
    }
}
