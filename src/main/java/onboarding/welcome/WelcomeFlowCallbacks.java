/*
 * Receives results from the login screen started by the controller. On success it drops the login
 * history entry and resets the flags with a refresh, which detaches the login screen. On back it
 * attaches a new AudioActionStateBase whose interactor is an OnboardingCompletionInteractor built
 * from new user and onboarding-state repositories.
 */
package onboarding.welcome;

import app.audio.state.AudioActionStateBase;
import login.LoginPresenter2;
import app.mvp.SingleInteractorView;
import app.onboarding.OnboardingCompletionInteractor;
import onboarding3.OnboardingStateRepository;
import app.onboarding4.UserRepository;

public final class WelcomeFlowCallbacks implements LoginPresenter2.Listener {
    public final WelcomeController onDone;


    @Override
    public final void onSuccess() {
        onDone.clearCurrentScreen();
        onDone.getInteractor().onBackPressedState(true);
    }

    @Override
    public final void onBack() {
        SingleInteractorView interactorView = new AudioActionStateBase();
        interactorView.interactor =
                new OnboardingCompletionInteractor(
                        new UserRepository(),
                        new OnboardingStateRepository()
                );
        onDone.addChild(interactorView);
    }

    public WelcomeFlowCallbacks(WelcomeController onDone) {
        this.onDone = onDone;
    }
}
