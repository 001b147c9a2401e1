package sequence;

/**
 * The onboarding's step order as its observers receive it (OnboardingSequenceObserver logs it);
 * app.onboarding3.StepNavigator is one.
 */
public interface OnboardingSequence {
}
