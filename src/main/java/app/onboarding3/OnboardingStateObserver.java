package app.onboarding3;

import mc.l_2;
import nc.h_2;
import nc.j_2;
import onboarding3.OnboardingState;

/**
 * Forwards each onboarding state update to the view model as a full reload; the state value itself
 * is only null-checked.
 */
public final class OnboardingStateObserver extends h_2 implements l_2 {
    public OnboardingStateObserver(Object obj) {
        super(1, obj, OnboardingViewModel.class, "onOnboardingStateUpdated", "onOnboardingStateUpdated(Lverv/health/fitness/workout/weight/loss/onboarding/OnboardingState;)V");
    }

    @Override
    public final Object b(Object p0) {
        j_2.f((OnboardingState) p0, "p0");
        OnboardingViewModel onboardingViewModel = (OnboardingViewModel) this.d;
        onboardingViewModel.getClass();
        onboardingViewModel.load(new SequenceUpdateCoroutine(onboardingViewModel, null));
        return cc.l_2.a;
    }
}
