package app.viewbinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import verv.health.fitness.workout.weight.loss.common.ui.view.WorkoutStatusView;

/**
 * View binding of R.layout.program_item (one workout row of the program details list), as the
 * view-binding generator writes it; app/model2/ProgramAdapter finds the views itself and calls the
 * constructor in the order written here.
 */
public final class ProgramItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;
  @NonNull
  public final WorkoutStatusView actionStatus;
  @NonNull
  public final TextView availableStatus;
  @NonNull
  public final View currentItemSelector;
  @NonNull
  public final TextView duration;
  @NonNull
  public final TextView status;
  @NonNull
  public final TextView title;

  public ProgramItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull WorkoutStatusView actionStatus, @NonNull TextView availableStatus,
      @NonNull View currentItemSelector, @NonNull TextView duration, @NonNull TextView status,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.actionStatus = actionStatus;
    this.availableStatus = availableStatus;
    this.currentItemSelector = currentItemSelector;
    this.duration = duration;
    this.status = status;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
