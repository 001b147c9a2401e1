/*
 * Adapts the ContentViewModels routine-model store to TrainingInteractor.StateSource. getState
 * casts the store's current value to TrainingState, and observe forwards the update and
 * after-update callbacks unchanged.
 */
package app.session;

import app.content.ContentViewModels;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

public final class StateSourceImpl implements TrainingInteractor.StateSource {
    public final ContentViewModels store = new ContentViewModels();

    @Override
    public final TrainingState getState() {
        return (TrainingState) this.store.routineModels.get();
    }

    @Override
    public final void observe(Function1<? super TrainingState, Unit> update, Function1<? super TrainingState, Unit> onUpdated) {
        ContentViewModels store = this.store;
        store.routineModels.observeState(update, onUpdated);
    }
}
