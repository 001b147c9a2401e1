/*
 * Binds R.layout.loading, whose single view is its FloatingRootSizedView root. The inflate
 * overloads inflate the layout and always hand the root to bind, which only checks for null and
 * casts, so no child look-up can fail.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import verv.health.fitness.workout.weight.loss.R;
import verv.health.fitness.workout.weight.loss.core.widget.FloatingRootSizedView;

/** View binding of R.layout.loading, as the view-binding generator writes it. */
public final class LoadingBinding implements ViewBinding {
  @NonNull
  public final FloatingRootSizedView rootView;

  public LoadingBinding(@NonNull FloatingRootSizedView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FloatingRootSizedView getRoot() {
    return rootView;
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoadingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout's own root; with
    // attachToParent true the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.loading, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoadingBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // A layout whose root is not a FloatingRootSizedView throws ClassCastException here.
    return new LoadingBinding((FloatingRootSizedView) rootView);
  }
}
