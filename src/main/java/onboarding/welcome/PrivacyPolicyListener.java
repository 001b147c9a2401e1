/*
 * Reacts when the legal screen reports onPolicyOpened by dropping the controller's current history
 * entry, then resetting the welcome flags with a view refresh.
 */
package onboarding.welcome;

import legal.LegalRouter;

public final class PrivacyPolicyListener implements LegalRouter.Listener {
    public final WelcomeController onDone;

    @Override
    public final void onPolicyOpened() {
        this.onDone.clearCurrentScreen();
        this.onDone.getInteractor().onBackPressedState(true);
    }

    public PrivacyPolicyListener(WelcomeController onDone) {
        this.onDone = onDone;
    }
}
