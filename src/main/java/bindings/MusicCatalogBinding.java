/*
 * Builds typed references to the music catalog screen's views. inflate inflates the layout, adds
 * it to the parent only when asked, then calls bind. bind looks up the recycler, the toolbar and
 * the touch-interceptor view in that order. Every failed lookup leaves its id in id and breaks out
 * of the labeled block. That id is then turned into a resource name for the exception, so one
 * error path serves all three views.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import verv.health.fitness.workout.weight.loss.R;
import verv.health.fitness.workout.weight.loss.core.widget.InsetsConstraintLayout;

/** View binding of R.layout.music_catalog, as the view-binding generator writes it. */
public final class MusicCatalogBinding implements ViewBinding {
  @NonNull
  private final InsetsConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final View touchInterceptorView;

  public MusicCatalogBinding(@NonNull InsetsConstraintLayout rootView,
      @NonNull RecyclerView recycler, @NonNull Toolbar toolbar,
      @NonNull View touchInterceptorView) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.toolbar = toolbar;
    this.touchInterceptorView = touchInterceptorView;
  }

  @Override
  @NonNull
  public InsetsConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MusicCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MusicCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false gives the view the parent's layout params. It
    // also keeps the returned view the layout root rather than the parent.
    View root = inflater.inflate(R.layout.music_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MusicCatalogBinding bind(@NonNull View rootView) {
    int id;
    // Reaching the end of this block means a lookup failed; a successful bind returns from inside
    // it.
    missingId: {
      id = R.id.recycler;
      RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
      if (recycler == null) {
        break missingId;
      }
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      id = R.id.touchInterceptorView;
      View touchInterceptorView = ViewBindings.findChildViewById(rootView, id);
      if (touchInterceptorView == null) {
        break missingId;
      }
      // The root is cast to InsetsConstraintLayout, so a layout with another root type throws
      // ClassCastException.
      return new MusicCatalogBinding((InsetsConstraintLayout) rootView, recycler, toolbar,
          touchInterceptorView);
    }
    // id still holds the failed lookup's id; for example, a missing toolbar names R.id.toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
