package app.training;

import app.install.LifecycleState;

/**
 * A function wrapper that passes app lifecycle changes on to the interactor it was built with.
 */
public final class AppStateChangedFunction extends kotlin.jvm.internal.FunctionReferenceImpl implements kotlin.jvm.functions.Function1 {
    public AppStateChangedFunction(Object receiver) {
        super(1, receiver, GaitTrainingInteractor.class, "onAppStateChanged", "onAppStateChanged(Lverv/health/fitness/workout/weight/loss/common/app/AppState;)V", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        LifecycleState state = (LifecycleState) p0;
        GaitTrainingInteractor interactor = (GaitTrainingInteractor) receiver;
        // Clears the paused flag exactly when the state is FOREGROUND. Every other state
        // marks the interactor as paused.
        interactor.isPaused = state == LifecycleState.FOREGROUND ? false : true;
        return kotlin.Unit.INSTANCE;
    }
}
