/*
 * Passes lifecycle-state changes on to the onboarding view. It is a one-argument function bound to
 * an OnboardingPresenter, which registers it with LifecycleObservers in start and removes it in
 * stop.
 */
package app.plangeneration;

import app.install.LifecycleState;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.internal.FunctionReferenceImpl;

public final class AppStateHandler extends FunctionReferenceImpl implements Function1 {
    public AppStateHandler(Object obj) {
        // The arity is 1 and the receiver is the presenter. invoke later reads that receiver back
        // from this.receiver.
        super(1, obj, OnboardingPresenter.class, "appStateChanged", "appStateChanged(Lverv/health/fitness/workout/weight/loss/common/app/AppState;)V", 0);
    }

    @Override
    public final Object invoke(Object obj) {
        LifecycleState p0 = (LifecycleState) obj;
        Intrinsics.checkNotNullParameter(p0, "p0");
        OnboardingPresenter presenter = (OnboardingPresenter) this.receiver;
        // Dispatch goes by enum position, so reordering the LifecycleState constants changes the
        // behaviour. Ordinal 0 finishes the step, ordinal 1 resumes it, and any other ordinal does
        // nothing.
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
