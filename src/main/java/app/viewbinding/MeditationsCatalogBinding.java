/*
 * Builds typed access to the meditations catalog screen: inflate creates the tree and calls bind,
 * which finds the list and the toolbar under the root and wraps them together with the root. Each
 * lookup either succeeds or jumps to a single error path that names the missing id.
 */
package app.viewbinding;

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

/** View binding of R.layout.meditations_catalog, as the view-binding generator writes it. */
public final class MeditationsCatalogBinding implements ViewBinding {
  @NonNull
  private final InsetsConstraintLayout rootView;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final Toolbar toolbar;

  public MeditationsCatalogBinding(@NonNull InsetsConstraintLayout rootView,
      @NonNull RecyclerView recycler, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.recycler = recycler;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public InsetsConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MeditationsCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MeditationsCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps the inflater from attaching; the view is added to parent afterwards only on
    // request, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.meditations_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MeditationsCatalogBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup break out to the shared throw below with id still
    // set to the view it tried, so a missing toolbar yields a message naming R.id.toolbar. A full
    // pass returns from inside the block instead.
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
      return new MeditationsCatalogBinding((InsetsConstraintLayout) rootView, recycler, toolbar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
