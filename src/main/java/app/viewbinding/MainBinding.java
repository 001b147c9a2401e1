/*
 * Turns an inflated main layout into typed references: inflate creates the view tree and hands it
 * to bind, which looks up the content frame, the tab strip and the touch-interceptor view by id.
 * bind stops at the first one missing. Callers that already have a view tree can call bind
 * directly.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.tabs.TabLayout;

import verv.health.fitness.workout.weight.loss.R;
import verv.health.fitness.workout.weight.loss.core.widget.InsetsConstraintLayout;

/** View binding of R.layout.main (the main tabs screen), as the view-binding generator writes it. */
public final class MainBinding implements ViewBinding {
  @NonNull
  public final InsetsConstraintLayout rootView;
  @NonNull
  public final FrameLayout layoutContent;
  @NonNull
  public final TabLayout layoutTabs;
  @NonNull
  public final View touchInterceptorView;

  public MainBinding(@NonNull InsetsConstraintLayout rootView, @NonNull FrameLayout layoutContent,
      @NonNull TabLayout layoutTabs, @NonNull View touchInterceptorView) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.layoutTabs = layoutTabs;
    this.touchInterceptorView = touchInterceptorView;
  }

  @Override
  @NonNull
  public InsetsConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing false keeps the inflater from attaching, so parent only supplies layout parameters;
    // attaching is done by hand below, and parent must be non-null whenever attachToParent is true
    // or addView throws NullPointerException.
    View root = inflater.inflate(R.layout.main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    // id always holds the id last looked up, so when a lookup fails the error below names that
    // view; for example, if layoutTabs is absent, id is R.id.layoutTabs and the message ends with
    // its full resource name.
    int id = R.id.layoutContent;
    FrameLayout layoutContent = ViewBindings.findChildViewById(rootView, id);
    if (layoutContent != null) {
      id = R.id.layoutTabs;
      TabLayout layoutTabs = ViewBindings.findChildViewById(rootView, id);
      if (layoutTabs != null) {
        id = R.id.touchInterceptorView;
        View touchInterceptorView = ViewBindings.findChildViewById(rootView, id);
        if (touchInterceptorView != null) {
          // The cast throws ClassCastException if the root view is not an InsetsConstraintLayout.
          return new MainBinding((InsetsConstraintLayout) rootView, layoutContent, layoutTabs,
              touchInterceptorView);
        }
      }
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
