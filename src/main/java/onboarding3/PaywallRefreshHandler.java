/*
 * A callback bound to an OnboardingInteractor. On each OnboardingProfile it receives, it launches
 * RefreshStateCoroutine on that interactor. A null profile throws; otherwise the profile's
 * contents are not read.
 */
package onboarding3;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.onboarding4.OnboardingProfile;

public final class PaywallRefreshHandler extends Lambda implements Function1 {
    public final OnboardingInteractor $this_observeSequence;

    public PaywallRefreshHandler(OnboardingInteractor onboardingInteractor) {
        super(1);
        this.$this_observeSequence = onboardingInteractor;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((OnboardingProfile) obj);
        return Unit.INSTANCE;
    }

    public final void invoke(OnboardingProfile onboardingProfile) {
        Intrinsics.checkNotNullParameter(onboardingProfile, "it");
        this.$this_observeSequence.launch(new RefreshStateCoroutine(this.$this_observeSequence, null));
    }
}
