package app.model2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * The start button's click listener: case 5 of the R8-merged app/music/catalog/ContentClickListener
 * (only FitnessDetailsPresenter made kind 5, with the screen's delegate and the shown overview),
 * moved here so that the program details screen does not wait on the dozen other screens that
 * listener casts to. The case named the listener ProgramAdapter.Listener and its call
 * onWorkdayClick; the delegate's listener takes the picked exercise as onExerciseSelected.
 */
public final class StartClickListener implements View.OnClickListener {
    public final FitnessDetailsDelegate delegate;
    public final ProgramOverview overview;

    public StartClickListener(FitnessDetailsDelegate delegate, ProgramOverview overview) {
        this.delegate = delegate;
        this.overview = overview;
    }

    @Override
    public final void onClick(View view) {
        FitnessDetailsDelegate delegate = this.delegate;
        Intrinsics.checkNotNullParameter(delegate, "this$0");
        // The workday is read at click time, so a later change to the overview object is seen by
        // the listener.
        delegate.listener.onExerciseSelected(this.overview.currentWorkday);
    }
}
