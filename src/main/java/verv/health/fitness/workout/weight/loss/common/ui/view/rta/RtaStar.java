/*
 * Star cell that inflates a layout requiring empty-icon, filled-icon and shock-wave ImageView
 * children, keeps them in a binding and reads its weight from the RtaStar styleable. RtaRatingBar
 * counts a star as selected when its weight is at most the current rating, and sets the rating to
 * a clicked star's weight.
 */
package verv.health.fitness.workout.weight.loss.common.ui.view.rta;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.ImageView;


import viewbinding.RtaStarBinding;

import androidx.viewbinding.ViewBindings;

import verv.health.fitness.workout.weight.loss.R;

public final class RtaStar extends FrameLayout {

  public RtaStar(
      Context context,
      AttributeSet attrs) {

    super(context, attrs, 0);
    initialize(context, attrs);
  }

  public RtaStarBinding binding;

  /**
   * Defaults to 1 when the attribute is absent; changing it with setWeight alters which ratings
   * select this star.
   */
  public int weight;

  public final RtaStarBinding getBinding() {
    return binding;
  }

  public final int getWeight() {
    return weight;
  }

  public final void setBinding(RtaStarBinding binding) {
    this.binding = binding;
  }

  public final void setWeight(int weight) {
    this.weight = weight;
  }

  private void initialize(Context context, AttributeSet attrs) {
    LayoutInflater.from(context).inflate(R.layout.rta_star, this);

    // Tracks the id being looked up so the thrown message names the first missing child.
    int missingId = R.id.ic_empty;
    ImageView emptyIcon = (ImageView) ViewBindings.findChildViewById(this, R.id.ic_empty);
    if (emptyIcon != null) {
      missingId = R.id.ic_filled;
      ImageView filledIcon = (ImageView) ViewBindings.findChildViewById(this, R.id.ic_filled);
      if (filledIcon != null) {
        missingId = R.id.shock_wave;
        ImageView shockWave = (ImageView) ViewBindings.findChildViewById(this, R.id.shock_wave);
        if (shockWave != null) {
          binding = new RtaStarBinding(this, emptyIcon, filledIcon, shockWave);

          Resources.Theme theme = context.getTheme();
          TypedArray typedArray = theme.obtainStyledAttributes(attrs, R.styleable.RtaStar, 0, 0);

          try {
            // Weight is the first attribute of the styleable, defaulting to 1
            weight = typedArray.getInt(0, 1);
          } finally {
            // Being in finally, recycle() runs even if reading the attribute throws.
            typedArray.recycle();
          }
          return;
        }
      }
    }
    String resourceName = getResources().getResourceName(missingId);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
