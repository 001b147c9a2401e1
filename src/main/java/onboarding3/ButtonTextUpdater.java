/*
 * Forwards next-button text changes from a step screen to the onboarding fragment. It queues a
 * binding action under the "updateNextButtonText" key, the same key showScreen uses when it resets
 * the text.
 */
package onboarding3;

import app.onboarding2.OnboardingFragment;
import app.onboarding2.StepTitleBinder;

public final class ButtonTextUpdater implements OnboardingPresenter.ButtonTextListener {
    public final OnboardingPresenter screen;

    public ButtonTextUpdater(OnboardingPresenter onboardingPresenter) {
        this.screen = onboardingPresenter;
    }

    @Override
    public void nextButtonText(int i) {
        OnboardingFragment onboardingFragment = (OnboardingFragment) this.screen.getPresenter();
        onboardingFragment.addBindingAction("updateNextButtonText", new StepTitleBinder(i));
    }
}
