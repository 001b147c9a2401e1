package app.onboarding;

import app.mvp.MvpRouter;
import app.onboarding2.ListFragment;
import app.onboarding2.ListStateBinder;
import app.onboarding2.SummaryState;

import onboarding.OnboardingDependencies;
import onboarding.OnboardingInteractor;

import selection.ListSelectionHandler;

/**
 * Router of a multi-choice onboarding step (focus, motivators, activities, equipment, goals): its
 * interactor is the step (onboarding.OnboardingInteractor), its view a ListFragment. Rows tapped on
 * and off go to the step; the step's options are drawn by ListStateBinder. A step that names a
 * Next label (SummaryState.limit, the equipment step) hands it to the listener, where one is given.
 */
public final class OnboardingScreen extends MvpRouter implements ListSelectionHandler, OnboardingDependencies {
    public final ButtonTextListener buttonTextListener;

    public OnboardingScreen(ButtonTextListener buttonTextListener) {
        this.buttonTextListener = buttonTextListener;
    }

    @Override
    public void onItemSelected(int i) {
        ((OnboardingInteractor) getInteractor()).onItemSelected(i);
    }

    @Override
    public void onItemDeselected(int i) {
        ((OnboardingInteractor) getInteractor()).onItemDeselected(i);
    }

    @Override
    public void showData(SummaryState state) {
        ListFragment view = (ListFragment) getPresenter();
        view.addBindingAction(null, new ListStateBinder(state, view));
        if (state != null && state.limit != null && buttonTextListener != null) {
            buttonTextListener.nextButtonText(state.limit);
        }
    }

    /** Takes the label the step wants on the host's Next button. */
    public interface ButtonTextListener {
        void nextButtonText(int i);
    }
}
