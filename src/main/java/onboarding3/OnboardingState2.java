package onboarding3;

import io.realm.RealmObject;

/**
 * The onboarding progress as the state store keeps it in Realm: the step reached, by its name. A
 * new state starts at the first step.
 */
public class OnboardingState2 extends RealmObject implements OnboardingState {
    public String step = OnboardingStep.WELCOME.name();

    @Override
    public OnboardingStep getStep() {
        return OnboardingStep.valueOf(step);
    }

    @Override
    public void setStep(OnboardingStep onboardingStep) {
        step = onboardingStep.name();
    }

    @Override
    public boolean isComplete() {
        return getStep() == OnboardingStep.COMPLETED;
    }
}
