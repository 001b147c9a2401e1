/*
 * ConstraintLayout that implements InsetsAware without overriding anything; its only constructor
 * takes the context and the XML attributes used during inflation.
 */
package verv.health.fitness.workout.weight.loss.core.widget;

import android.content.Context;
import android.util.AttributeSet;

import androidx.constraintlayout.widget.ConstraintLayout;

import insets.InsetsAware;

public final class FloatingConstraintLayout extends ConstraintLayout implements InsetsAware {
  public FloatingConstraintLayout(Context context, AttributeSet attrs) {
    super(context, attrs);
  }
}
