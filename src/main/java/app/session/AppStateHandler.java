/*
 * Function reference bound to a TrainingInteractor that turns each app lifecycle change into an
 * AppStateUpdate applied through changeState. The interactor registers it with LifecycleObservers
 * in start and unregisters it in stop.
 */
package app.session;

import app.install.LifecycleState;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

public final class AppStateHandler extends FunctionReferenceImpl implements Function1 {
    public AppStateHandler(Object obj) {
        super(1, obj, TrainingInteractor.class, "onAppStateChanged", "onAppStateChanged(Lverv/health/fitness/workout/weight/loss/common/app/AppState;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LifecycleState p0 = (LifecycleState) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        TrainingInteractor trainingInteractor = (TrainingInteractor) this.receiver;
        trainingInteractor.getClass();
        trainingInteractor.changeState(new AppStateUpdate(p0, trainingInteractor));
        return Unit.INSTANCE;
    }
}
