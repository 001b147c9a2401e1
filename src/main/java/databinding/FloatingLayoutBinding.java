/*
 * Wraps the root of floating_layout, which is itself a FloatingRootSizedView, so bind looks up no
 * child views. inflate loads the layout and hands its root to bind, which casts it into a new
 * binding, and getRoot returns that same view.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import verv.health.fitness.workout.weight.loss.R;
import verv.health.fitness.workout.weight.loss.core.widget.FloatingRootSizedView;

/** View binding of R.layout.floating_layout (the purchase-scenario overlay's host), as the view-binding generator writes it. */
public final class FloatingLayoutBinding implements ViewBinding {
  @NonNull
  private final FloatingRootSizedView rootView;

  public FloatingLayoutBinding(@NonNull FloatingRootSizedView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FloatingRootSizedView getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and adding the view afterwards means parent still supplies layout params, yet
    // the call returns the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.floating_layout, parent, false);
    if (attachToParent) {
      // Only reached when attachToParent is true, which needs a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatingLayoutBinding bind(@NonNull View rootView) {
    // @NonNull is not enforced at runtime, hence the explicit check naming the argument.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The layout's root must be a FloatingRootSizedView, or this cast throws ClassCastException.
    return new FloatingLayoutBinding((FloatingRootSizedView) rootView);
  }
}
