package onboarding;

import app.mvp.MvpRouter;
import app.onboarding2.SummaryBindAction;
import app.onboarding2.SummaryDelegate;
import app.onboarding2.SummaryState;
import app.selection.SelectionPresenter;
import app.viewbinding.SummaryBinding;

import kotlin.Unit;

import onboarding3.NextClickListener;

/**
 * Router of a single-choice onboarding step (gender, frequency, diet, duration, intensity, level,
 * occasion and its date; steps.InteractorFactory builds it): its interactor is the step (a
 * SingleSelectInteractor), its view a SummaryDelegate. The option picked goes to the step; the
 * skip row, where the step shows one, moves the onboarding on through the skip listener.
 */
public final class DetailsInteractor extends MvpRouter implements SingleSelectInteractor.View2, SelectionPresenter {
    public final NextClickListener onSkipListener;

    public DetailsInteractor(NextClickListener onSkipListener) {
        this.onSkipListener = onSkipListener;
    }

    @Override
    public void showData(SummaryState state) {
        SummaryDelegate view = (SummaryDelegate) getPresenter();
        view.addBindingAction(null, new SummaryBindAction(state, view));
    }

    @Override
    public void showSelection(int startIndex) {
        ((SummaryDelegate) getPresenter()).addBindingAction(null, binding -> {
            ((SummaryBinding) binding).recycler.scrollToPosition(startIndex);
            return Unit.INSTANCE;
        });
    }

    @Override
    public void onItemChanged(int id) {
        ((SingleSelectInteractor) getInteractor()).selectItem(id);
    }

    @Override
    public void onRefresh() {
        if (onSkipListener != null) {
            onSkipListener.onNextClicked();
        }
    }
}
