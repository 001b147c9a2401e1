/*
 * Wraps OnboardingViewModel's state-change callback as a one-argument function. Every
 * OnboardingState delivered makes the bound view model load a new SequenceUpdateCoroutine.
 */
package app.onboarding3;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import onboarding3.OnboardingState;

public final class OnboardingStateObserver extends FunctionReferenceImpl implements Function1 {
    public OnboardingStateObserver(Object obj) {
        super(1, obj, OnboardingViewModel.class, "onOnboardingStateUpdated", "onOnboardingStateUpdated(Lverv/health/fitness/workout/weight/loss/onboarding/OnboardingState;)V", 0);
    }

    @Override
    public final Object invoke(Object p0) {
        // The state is only cast and null-checked. A non-OnboardingState argument throws
        // ClassCastException, and its contents are never read.
        Intrinsics.checkNotNullParameter((OnboardingState) p0, "p0");
        // The receiver is the view model given to the constructor.
        OnboardingViewModel onboardingViewModel = (OnboardingViewModel) this.receiver;
        onboardingViewModel.getClass();
        onboardingViewModel.load(new SequenceUpdateCoroutine(onboardingViewModel, null));
        return kotlin.Unit.INSTANCE;
    }
}
