/*
 * Wraps OnboardingViewModel's subscription callback as a no-argument function. Each subscription
 * change loads a new SequenceUpdateCoroutine on the bound view model.
 */
package app.onboarding3;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.FunctionReferenceImpl;

public final class SubscriptionObserver extends FunctionReferenceImpl implements Function0 {
    public SubscriptionObserver(Object obj) {
        super(0, obj, OnboardingViewModel.class, "onSubscriptionUpdated", "onSubscriptionUpdated()V", 0);
    }

    @Override
    public final Object invoke() {
        OnboardingViewModel onboardingViewModel = (OnboardingViewModel) this.receiver;
        // getClass() throws if the receiver is null and does nothing else.
        onboardingViewModel.getClass();
        onboardingViewModel.load(new SequenceUpdateCoroutine(onboardingViewModel, null));
        return kotlin.Unit.INSTANCE;
    }
}
