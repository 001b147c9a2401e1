/*
 * Stateless one-argument function, shared through INSTANCE, that marks an OnboardingState as
 * finished by setting its step to COMPLETED; a null state fails the Kotlin null check, and the
 * call returns Unit.
 */
package app.onboarding;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import onboarding3.OnboardingState;

public final class CompletedStateLambda extends Lambda implements Function1 {
    public static final CompletedStateLambda INSTANCE = new CompletedStateLambda();

    public CompletedStateLambda() {
        super(1);
    }

    @Override
    public final Object invoke(Object object) {
        OnboardingState onboardingState = (OnboardingState) object;
        Intrinsics.checkNotNullParameter(onboardingState, "it");
        onboardingState.setStep(OnboardingState.OnboardingStep.COMPLETED);
        return Unit.INSTANCE;
    }
}
