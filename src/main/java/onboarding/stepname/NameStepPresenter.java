/*
 * Routes name-step events. Text changes are saved through the interactor, and continue ends the
 * step. Skip tells the interactor and then ends the step. View states are handed to the view as
 * ViewStateApplier actions.
 */
package onboarding.stepname;

import app.mvp.MvpRouter;

public final class NameStepPresenter extends MvpRouter<StepNameInteractor, NameInputView> implements NameInputView.NameInputListener, StepNameInteractor.Navigator {

    public final NameStepListener listener;

    public interface NameStepListener {

        void onFinished();
    }

    public NameStepPresenter(NameStepPresenter.NameStepListener nameStepListener) {
        super();
        this.listener = nameStepListener;
    }

    @Override
    public final void onContinue() {
        listener.onFinished();
    }

    @Override
    public final void applyState(ViewState viewState) {
        // The result of getPresenter is cast to NameInputView, so any other type fails here with a
        // ClassCastException.
        NameInputView view = (NameInputView) getPresenter();
        view.addBindingAction(null, new ViewStateApplier(viewState));
    }

    @Override
    public final void showName(String str) {
        StepNameInteractor interactor = getInteractor();
        interactor.saveName(str);
    }

    @Override
    public final void onSkip() {
        // skipName runs before onFinished, so the step ends only after the interactor has handled
        // the skip.
        StepNameInteractor interactor = getInteractor();
        interactor.skipName();
        listener.onFinished();
    }
}
