/*
 * Turns the post-workout summary layout into typed fields: inflate builds the tree and passes it
 * to bind, which looks up the calorie, duration and exercise texts, a loading view and the done
 * button. The first missing view stops bind with an exception that names its id, so a binding is
 * returned only when all six were found.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import androidx.viewbinding.ViewBindings;

import verv.health.fitness.workout.weight.loss.R;

import verv.health.fitness.workout.weight.loss.core.widget.InsetsConstraintLayout;

/** View binding of R.layout.practice_post (the post-workout summary), as the view-binding generator writes it. */
public final class PracticePostBinding implements ViewBinding {
  @NonNull
  private final InsetsConstraintLayout rootView;

  @NonNull
  public final TextView caloriesValue;

  @NonNull
  public final TextView durationValue;

  @NonNull
  public final TextView exercisesTitle;

  @NonNull
  public final TextView exercisesValue;

  @NonNull
  public final View loadingView;

  @NonNull
  public final Button doneButton;

  public PracticePostBinding(@NonNull InsetsConstraintLayout rootView, @NonNull TextView caloriesValue,
      @NonNull TextView durationValue, @NonNull TextView exercisesTitle,
      @NonNull TextView exercisesValue, @NonNull View loadingView, @NonNull Button doneButton) {
    this.rootView = rootView;
    this.caloriesValue = caloriesValue;
    this.durationValue = durationValue;
    this.exercisesTitle = exercisesTitle;
    this.exercisesValue = exercisesValue;
    this.loadingView = loadingView;
    this.doneButton = doneButton;
  }

  @Override
  @NonNull
  public InsetsConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PracticePostBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PracticePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false leaves the view detached; it is added to parent by hand
    // only on request, and then parent must be non-null.
    View root = inflater.inflate(R.layout.practice_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PracticePostBinding bind(@NonNull View rootView) {
    int id;
    // Each null lookup breaks out here with id still holding the view just tried, so the throw
    // after the block reports that view; if loadingView is absent, for example, the message ends
    // with the full resource name of R.id.loadingView.
    missingId: {
      id = R.id.caloriesValue;
      TextView caloriesValue = ViewBindings.findChildViewById(rootView, id);
      if (caloriesValue == null) {
        break missingId;
      }
      id = R.id.durationValue;
      TextView durationValue = ViewBindings.findChildViewById(rootView, id);
      if (durationValue == null) {
        break missingId;
      }
      id = R.id.exercisesTitle;
      TextView exercisesTitle = ViewBindings.findChildViewById(rootView, id);
      if (exercisesTitle == null) {
        break missingId;
      }
      id = R.id.exercisesValue;
      TextView exercisesValue = ViewBindings.findChildViewById(rootView, id);
      if (exercisesValue == null) {
        break missingId;
      }
      id = R.id.loadingView;
      View loadingView = ViewBindings.findChildViewById(rootView, id);
      if (loadingView == null) {
        break missingId;
      }
      // The field is doneButton but the layout id is practicePostBtnDone, so an error for this
      // view names practicePostBtnDone.
      id = R.id.practicePostBtnDone;
      Button doneButton = ViewBindings.findChildViewById(rootView, id);
      if (doneButton == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the root is not an InsetsConstraintLayout.
      return new PracticePostBinding((InsetsConstraintLayout) rootView, caloriesValue, durationValue,
          exercisesTitle, exercisesValue, loadingView, doneButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
