/*
 * Onboarding state for one step, read by OnboardingViewBinder to pick the layout, fill the
 * progress bar and enable or disable the next button; the step may be null.
 */
package app.onboarding2;

import onboarding3.OnboardingState;

public final class ProgressStep extends a1.a_2 {
    public final boolean enabled;
    public final int progressFrom;
    public final int progressTo;
    public final OnboardingState.OnboardingStep stepType;

    public ProgressStep(OnboardingState.OnboardingStep onboardingStep, int i, int i2, boolean z) {
        this.stepType = onboardingStep;
        this.progressFrom = i;
        this.progressTo = i2;
        this.enabled = z;
    }
}
