package a1;

/**
 * The onboarding host's progress state: LoadingState while a step loads, ProgressStep for a shown
 * step with its place in the sequence (OnboardingInteractor hands it to the view, OnboardingViewBinder
 * draws it).
 */
public abstract class a_2 {
}
