package app.onboarding3;

import mc.a_2;
import nc.h_2;

/**
 * Any subscription change triggers a full onboarding reload on the owning view model.
 */
public final class SubscriptionObserver extends h_2 implements a_2 {
    public SubscriptionObserver(Object obj) {
        super(0, obj, OnboardingViewModel.class, "onSubscriptionUpdated", "onSubscriptionUpdated()V");
    }

    @Override
    public final Object k() {
        OnboardingViewModel onboardingViewModel = (OnboardingViewModel) this.d;
        onboardingViewModel.getClass();
        onboardingViewModel.load(new SequenceUpdateCoroutine(onboardingViewModel, null));
        return cc.l_2.a;
    }
}
