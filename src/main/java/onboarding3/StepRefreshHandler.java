/*
 * A callback bound to an OnboardingInteractor. On each OnboardingState it receives, it launches
 * RefreshStateCoroutine on that interactor, the same refresh PaywallRefreshHandler and
 * OnboardingSequenceObserver trigger. A null state throws.
 */
package onboarding3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class StepRefreshHandler extends Lambda implements Function1 {
    public final OnboardingInteractor $this_observeSequence;

    public StepRefreshHandler(OnboardingInteractor onboardingInteractor) {
        super(1);
        this.$this_observeSequence = onboardingInteractor;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((OnboardingState) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(OnboardingState onboardingState) {
        Intrinsics.checkNotNullParameter(onboardingState, "it");
        this.$this_observeSequence.launch(new RefreshStateCoroutine(this.$this_observeSequence, null));
    }
}
