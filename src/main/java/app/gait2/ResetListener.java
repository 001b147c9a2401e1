/*
 * Turns a reset into a dismissal by calling onDismissed on the presenter's view.
 */
package app.gait2;

public final class ResetListener {
    public final GaitPostPresenter presenter;

    public ResetListener(GaitPostPresenter gaitPostPresenter) {
        this.presenter = gaitPostPresenter;
    }

    public final void onReset() {
        this.presenter.view.onDismissed();
    }
}
