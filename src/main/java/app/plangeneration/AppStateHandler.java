package app.plangeneration;

import appstate.AppState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Forwards app state changes to the presenter: the first state finishes the step, the second
 * resumes it, any other is ignored.
 */
public final class AppStateHandler extends FunctionReferenceImpl implements Function1 {
    public AppStateHandler(Object obj) {
        super(1, obj, OnboardingPresenter.class, "appStateChanged", "appStateChanged(Lverv/health/fitness/workout/weight/loss/common/app/AppState;)V");
    }

    @Override
    public final Object b(Object obj) {
        AppState p0 = (AppState) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        // d holds the presenter passed to the constructor.
        OnboardingPresenter presenter = (OnboardingPresenter) this.d;
        int ordinal = p0.ordinal();
        if (ordinal != 0) {
            if (ordinal == 1) {
                presenter.view.resumeStep();
            }
        } else {
            presenter.view.finishStep();
        }
        return kotlin.Unit.INSTANCE;
    }
}
