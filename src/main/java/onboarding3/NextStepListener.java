/*
 * Relays a next click from a step screen to the presenter's interactor, the same path the
 * presenter's own onNextClicked takes.
 */
package onboarding3;

public final class NextStepListener implements NextClickListener {
    public final OnboardingPresenter screen;

    public NextStepListener(OnboardingPresenter onboardingPresenter) {
        this.screen = onboardingPresenter;
    }

    @Override
    public void onNextClicked() {
        this.screen.getInteractor().onNextClicked();
    }
}
