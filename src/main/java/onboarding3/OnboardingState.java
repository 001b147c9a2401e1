/*
 * Persisted onboarding progress: the current step plus a completion flag. OnboardingStep lists
 * every step showStage handles; COMPLETED has no screen and no title.
 */
package onboarding3;

public interface OnboardingState {

    enum OnboardingStep {
        WELCOME,
        NAME,
        GREETING,
        GOALS,
        EQUIPMENT,
        FOCUSES,
        GENDER,
        PROFILE,
        OCCASION,
        OCCASION_PERIOD,
        ROUTINE_GREETING,
        LEVEL,
        DIET,
        ACTIVITIES,
        FREQUENCY,
        DURATION,
        ZONES,
        MOTIVATORS,
        INTENSITY,
        PLAN_GENERATION,
        PAYWALL,
        COMPLETED
    }

    OnboardingStep getStep();

    boolean isComplete();

    void setStep(OnboardingStep onboardingStep);
}
