/*
 * A coroutine body that reads the stored tab and pushes it through the interactor's view. It sets
 * the back-press flag and publishes a TabsState with every tab, with the stored one selected. It
 * then navigates to that tab and calls deselectTab for each other tab. MainInteractor launches it
 * on start, and StateUpdateHandler relaunches it after a tab change.
 */
package main;

import app.state.TabsState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * invokeSuspend makes no suspending calls, so each launch runs its steps straight through in one
 * call.
 */
@DebugMetadata(f = "MainInteractor.kt", l = {}, m = "invokeSuspend", c = "verv.health.fitness.workout.weight.loss.main.MainInteractor$updateData$1")
public final class UpdateDataJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final MainInteractor interactor;

    public UpdateDataJob(MainInteractor interactor, Continuation<? super UpdateDataJob> continuation) {
        super(2, (Continuation) continuation);
        this.interactor = interactor;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        // Gives each launch a new instance bound to the same interactor.
        return (Continuation<Unit>) (Continuation) new UpdateDataJob(interactor, (Continuation) continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((UpdateDataJob) (Object) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // Rethrows if the coroutine was resumed with a failure, before any work is done.
        ResultKt.throwOnFailure(result);
        TabStateStore store = (TabStateStore) interactor.dataSource.workoutModels.get();
        // A back press is pending whenever the stored tab is not home; for example, LIBRARY sets
        // it to true and HOME sets it to false.
        interactor.backPressPending = store.getState() != MainTab.HOME;
        interactor.view.showState(new TabsState(store.getState(), MainTab.values()));
        MainInteractor mainInteractor = interactor;
        MainTab selected = store.getState();
        mainInteractor.view.navigateTo(selected);
        for (MainTab tab : MainTab.values()) {
            if (tab != selected) {
                mainInteractor.view.deselectTab(tab);
            }
        }
        return Unit.INSTANCE;
    }
}
