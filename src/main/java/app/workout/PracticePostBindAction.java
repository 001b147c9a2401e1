/*
 * Binding step queued by PracticePostPresenter.render: given the practice-post view binding, it
 * fills the stat fields for a normal summary or shows the loading view for the empty model. The
 * time text comes from the delegate's DurationFormatter.
 */
package app.workout;

import a1.PostTrainingModel;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import app.viewbinding.PracticePostBinding;

public final class PracticePostBindAction extends Lambda implements Function1 {
    public final PostTrainingModel model;
    public final PracticePostDelegate presenter;

    public PracticePostBindAction(PostTrainingModel postTrainingModel, PracticePostDelegate practicePostDelegate) {
        super(1);
        this.model = postTrainingModel;
        this.presenter = practicePostDelegate;
    }

    @Override
    public final Object invoke(Object obj) {
        PracticePostBinding viewBinding = (PracticePostBinding) obj;
        // Fails on a null binding; any other binding type already failed the cast above.
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        PostTrainingModel model = this.model;
        PracticePostDelegate presenter = this.presenter;
        if (model instanceof NormalPostTrainingModel) {
            // 8 is View.GONE, hiding the loader once data exists.
            viewBinding.loadingView.setVisibility(8);
            viewBinding.caloriesValue.setText(String.valueOf(((NormalPostTrainingModel) model).calories));
            viewBinding.durationValue.setText(presenter.durationFormatter.formatDuration(Long.valueOf(((NormalPostTrainingModel) model).duration)));
            viewBinding.exercisesValue.setText(String.valueOf(((NormalPostTrainingModel) model).exercisesCount));
            viewBinding.exercisesTitle.setText(((NormalPostTrainingModel) model).exercisesTitle);
        } else if (model instanceof NoPostTrainingModel) {
            // 0 is View.VISIBLE; the stat fields keep whatever text they already had.
            viewBinding.loadingView.setVisibility(0);
        }
        // Any other PostTrainingModel subtype leaves the view untouched.
        return Unit.INSTANCE;
    }
}
