/*
 * Wraps RootInteractor's onOnboardingStateUpdated as a one-argument function. Each OnboardingState
 * it receives goes to handleRouting.
 */
package app.root;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReference;
import kotlin.jvm.internal.Intrinsics;

import onboarding3.OnboardingState;

public final /* synthetic */ class OnboardingStateAdapter extends FunctionReference implements Function1 {
    public OnboardingStateAdapter(Object obj) {
        super(1, obj, RootInteractor.class, "onOnboardingStateUpdated", "onOnboardingStateUpdated(Lverv/health/fitness/workout/weight/loss/onboarding/OnboardingState;)V", 0);
    }

    public final Object invoke(Object p0) { return invoke((OnboardingState) p0); }
    public final Unit invoke(OnboardingState onboardingState) {
        OnboardingState onboardingState2 = onboardingState;
        // A null state fails before routing is attempted.
        Intrinsics.checkNotNullParameter(onboardingState2, "p0");
        ((RootInteractor) this.receiver).handleRouting(onboardingState2);
        return Unit.INSTANCE;
    }
}
