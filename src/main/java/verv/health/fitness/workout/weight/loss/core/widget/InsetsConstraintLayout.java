/*
 * ConstraintLayout that, when fitsSystemWindows comes from its attributes, installs a
 * WindowInsetsApplier built with this view and 0 as its insets listener and asks for stable
 * fullscreen layout behind the system bars; otherwise it clears any insets listener. On attach it
 * copies the window's top system inset into its own top margin.
 */
package verv.health.fitness.workout.weight.loss.core.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.insets.WindowInsetsApplier;

public final class InsetsConstraintLayout extends ConstraintLayout {
  public InsetsConstraintLayout(Context context, AttributeSet attrs) {
    super(context, attrs);

    if (getFitsSystemWindows()) {
      if (insetsListener == null) insetsListener = new WindowInsetsApplier(this, 0);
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
        MarginLayoutParams marginParams = (MarginLayoutParams) (layoutParams instanceof MarginLayoutParams ? layoutParams : null);

        if (marginParams != null) {
          // Only applied when insets are already available and the parent supplies margin layout
          // params; otherwise the margin stays as it was.
          marginParams.topMargin = wi.getSystemWindowInsetTop();
        }
      }
    }
  }

  public static final int defaultFlags = 0;
}
