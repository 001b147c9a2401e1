/*
 * Ignores the measure specs and copies the root view's measured size, then in layout shifts itself
 * by translation so its top-left corner sits on the root's origin.
 */
package verv.health.fitness.workout.weight.loss.core.widget;

import android.content.Context;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import insets.InsetsAware;

// A view that takes the root view's size and offsets itself to the root's origin
public final class FloatingRootSizedView extends View implements InsetsAware {
  public FloatingRootSizedView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  @Override
  public final void onLayout(boolean changed, int left, int top, int right, int bottom) {
    bounds.setEmpty();
    View rootView = getRootView();

    ViewGroup viewGroup = (ViewGroup) (rootView instanceof ViewGroup ? rootView : null);
    if (viewGroup != null) {
      // Converts the root's origin into this view's coordinates: a view laid out at (40, 100)
      // inside the root gets bounds (-40, -100), and that translation moves it onto the root's
      // corner. If the root is not a ViewGroup, bounds stay empty and translation resets to 0.
      viewGroup.offsetRectIntoDescendantCoords(this, bounds);
    }
    this.setTranslationX(bounds.left);
    this.setTranslationY(bounds.top);
  }

  public final Rect      bounds = new Rect();

  @Override
  public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    setMeasuredDimension(getRootView().getMeasuredWidth(), getRootView().getMeasuredHeight());
  }
}
