/*
 * Forwards a view click to one of three callbacks on the presenter's listener, chosen by the
 * actionType fixed at construction: 0 calls onPrimaryClick and 1 calls onSecondaryClick.
 */
package app.training;

import android.view.View;

public final class ActionClickListener implements View.OnClickListener {
    public final int actionType;
    public final TrainingPresenter fragment;

    public ActionClickListener(TrainingPresenter fragment, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        switch (actionType) {
            case 0: {
                TrainingPresenter presenter = this.fragment;
                presenter.listener.onPrimaryClick();
                break;
            }
            case 1: {
                TrainingPresenter presenter = this.fragment;
                presenter.listener.onSecondaryClick();
                break;
            }
            // Any actionType other than 0 or 1, including negative values, falls through to
            // onTertiaryClick.
            default: {
                TrainingPresenter presenter = this.fragment;
                presenter.listener.onTertiaryClick();
                break;
            }
        }
    }
}
