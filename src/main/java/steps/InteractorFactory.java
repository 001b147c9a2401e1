package steps;

import app.mvp.AppViewAccessor;
import app.onboarding2.SummaryDelegate;

import onboarding.DetailsInteractor;
import onboarding.SingleSelectInteractor;

import onboarding3.NextClickListener;

/**
 * Builds a single-choice onboarding step: its router (DetailsInteractor, with the skip listener
 * given), the step interactor the subclass picks for it, and the list view.
 */
public abstract class InteractorFactory {
    public final NextClickListener onSkipListener;

    public InteractorFactory(NextClickListener onSkipListener) {
        this.onSkipListener = onSkipListener;
    }

    public abstract SingleSelectInteractor create(DetailsInteractor detailsInteractor);

    public final DetailsInteractor create() {
        DetailsInteractor screen = new DetailsInteractor(onSkipListener);
        screen.bind(create(screen), new SummaryDelegate(screen, AppViewAccessor.instance));
        return screen;
    }
}
