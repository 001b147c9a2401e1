/*
 * Wraps one exercise row of the pre-train list: inflate creates the row, and bind finds its image,
 * duration text and title text under the ConstraintLayout root. bind checks the views in that
 * order and reports the first one it cannot find.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import verv.health.fitness.workout.weight.loss.R;

/** View binding of R.layout.practice_pre_item_exercise, as the view-binding generator writes it. */
public final class PreTrainItemExerciseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView pretrainItemImage;

  @NonNull
  public final TextView pretrainItemTextDuration;

  @NonNull
  public final TextView pretrainItemTextTitle;

  public PreTrainItemExerciseBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView pretrainItemImage, @NonNull TextView pretrainItemTextDuration,
      @NonNull TextView pretrainItemTextTitle) {
    this.rootView = rootView;
    this.pretrainItemImage = pretrainItemImage;
    this.pretrainItemTextDuration = pretrainItemTextDuration;
    this.pretrainItemTextTitle = pretrainItemTextTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Only a three-argument inflate exists, so callers always state the parent and whether to
   * attach. parent serves only for layout parameters unless attachToParent is true, and then it
   * must be non-null.
   */
  @NonNull
  public static PreTrainItemExerciseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.practice_pre_item_exercise, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreTrainItemExerciseBinding bind(@NonNull View rootView) {
    // The nested ifs leave id on the view whose lookup failed; if the title text is missing, id is
    // R.id.pretrainItemTextTitle and the thrown message names it.
    int id = R.id.pretrainItemImage;
    ImageView pretrainItemImage = ViewBindings.findChildViewById(rootView, id);
    if (pretrainItemImage != null) {
      id = R.id.pretrainItemTextDuration;
      TextView pretrainItemTextDuration = ViewBindings.findChildViewById(rootView, id);
      if (pretrainItemTextDuration != null) {
        id = R.id.pretrainItemTextTitle;
        TextView pretrainItemTextTitle = ViewBindings.findChildViewById(rootView, id);
        if (pretrainItemTextTitle != null) {
          // The cast throws ClassCastException when the row's root is not a ConstraintLayout.
          return new PreTrainItemExerciseBinding((ConstraintLayout) rootView, pretrainItemImage,
              pretrainItemTextDuration, pretrainItemTextTitle);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
