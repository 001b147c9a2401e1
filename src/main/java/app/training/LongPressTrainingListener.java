/*
 * On each long press, starts a new HoldCountdownTimer built from the pressed view, the screen
 * binding and the presenter.
 */
package app.training;

import android.view.View;

import app.viewbinding.PracticeGaitBinding;

public final class LongPressTrainingListener implements View.OnLongClickListener {
    public final PracticeGaitBinding viewBinding;
    public final TrainingPresenter fragment;

    public LongPressTrainingListener(PracticeGaitBinding viewBinding, TrainingPresenter fragment) {
        this.viewBinding = viewBinding;
        this.fragment = fragment;
    }

    @Override
    public final boolean onLongClick(View it) {
        PracticeGaitBinding binding = this.viewBinding;
        TrainingPresenter presenter = this.fragment;
        (new HoldCountdownTimer(it, binding, presenter)).start();
        // Returning true consumes the long press, so the view does not also deliver a regular
        // click for it.
        return true;
    }
}
