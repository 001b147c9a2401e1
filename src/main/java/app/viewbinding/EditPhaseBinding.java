/*
 * Holds the post-run summary's edit block: its constraint root, four text inputs for calories,
 * distance, duration and pace, the input layout around the distance field, and a toolbar. Nothing
 * here finds or checks views. The public constructor stores what its caller passes and getRoot
 * returns layout, which lets GaitPostBinding carry this block as a nested binding.
 */
package app.viewbinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * View binding of the post-run summary's edit block (the editPhase part of R.layout.gait_post), as
 * the view-binding generator writes it; gait2/PhaseBindingFactory binds it. Its root is `layout`.
 */
public final class EditPhaseBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final TextInputEditText calories;

  @NonNull
  public final TextInputEditText distance;

  @NonNull
  public final TextInputEditText duration;

  /**
   * inputDistance wraps the distance field; it is the only input here whose surrounding layout is
   * kept as well as its edit text.
   */
  @NonNull
  public final TextInputLayout inputDistance;

  @NonNull
  public final TextInputEditText pace;

  @NonNull
  public final Toolbar toolbar;

  public EditPhaseBinding(@NonNull ConstraintLayout layout, @NonNull TextInputEditText calories,
      @NonNull TextInputEditText distance, @NonNull TextInputEditText duration,
      @NonNull TextInputLayout inputDistance, @NonNull TextInputEditText pace,
      @NonNull Toolbar toolbar) {
    this.layout = layout;
    this.calories = calories;
    this.distance = distance;
    this.duration = duration;
    this.inputDistance = inputDistance;
    this.pace = pace;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public View getRoot() {
    return layout;
  }
}
