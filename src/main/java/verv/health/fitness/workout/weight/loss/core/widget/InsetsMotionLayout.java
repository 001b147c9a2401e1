/*
 * MotionLayout that, with fitsSystemWindows set from its attributes, sets a WindowInsetsApplier
 * built with this view and 2 as its insets listener and asks to lay out stable and fullscreen
 * behind the system bars; without it, the insets listener is removed. Once attached it sets its
 * top margin to the window's top system inset.
 */
package verv.health.fitness.workout.weight.loss.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import androidx.constraintlayout.motion.widget.MotionLayout;

import app.insets.WindowInsetsApplier;

public final class InsetsMotionLayout extends MotionLayout {
  public InsetsMotionLayout(Context context, AttributeSet attrs) {
    super(context, attrs);

    if (getFitsSystemWindows()) {
      if (insetsListener == null) insetsListener = new WindowInsetsApplier(this, 2);
      setOnApplyWindowInsetsListener(insetsListener);

      setSystemUiVisibility(
          View.SYSTEM_UI_FLAG_LAYOUT_STABLE |
              View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
    } else {
      setOnApplyWindowInsetsListener(null);
    }
  }

  public WindowInsetsApplier insetsListener;

  @Override
  public final void onAttachedToWindow() {
    super.onAttachedToWindow();

    if (getFitsSystemWindows()) {
      WindowInsets wi = getRootWindowInsets();

      if (wi != null) {
        ViewGroup.LayoutParams layoutParams = getLayoutParams();
        ViewGroup.MarginLayoutParams marginParams = (ViewGroup.MarginLayoutParams) (layoutParams instanceof ViewGroup.MarginLayoutParams ? layoutParams : null);

        if (marginParams != null) {
          // Happens only if root insets exist at attach time and the layout params are margin
          // params; in any other case the top margin is not touched.
          marginParams.topMargin = wi.getSystemWindowInsetTop();
        }
      }
    }
  }

  public static final int defaultFlags = 0;
}
