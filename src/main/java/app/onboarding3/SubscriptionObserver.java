package app.onboarding3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

/**
 * Any subscription change triggers a full onboarding reload on the owning view model.
 */
public final class SubscriptionObserver extends FunctionReferenceImpl implements Function0 {
    public SubscriptionObserver(Object obj) {
        super(0, obj, OnboardingViewModel.class, "onSubscriptionUpdated", "onSubscriptionUpdated()V");
    }

    @Override
    public final Object k() {
        OnboardingViewModel onboardingViewModel = (OnboardingViewModel) this.d;
        onboardingViewModel.getClass();
        onboardingViewModel.load(new SequenceUpdateCoroutine(onboardingViewModel, null));
        return kotlin.Unit.INSTANCE;
    }
}
