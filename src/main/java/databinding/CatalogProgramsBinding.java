/*
 * Binds the programs layout, whose root is itself the list, so getRoot and recycler refer to the
 * same view. inflate builds the tree and passes it to bind, which does no child lookups.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import verv.health.fitness.workout.weight.loss.R;

/** View binding of R.layout.catalog_programs, as the view-binding generator writes it. The root is the programs row's list. */
public final class CatalogProgramsBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recycler;

  private CatalogProgramsBinding(@NonNull RecyclerView rootView, @NonNull RecyclerView recycler) {
    this.rootView = rootView;
    this.recycler = recycler;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogProgramsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogProgramsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and the root is added to it only below when asked. That
    // step needs a non-null parent.
    View root = inflater.inflate(R.layout.catalog_programs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogProgramsBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The same view fills both fields, so the root must be a RecyclerView or the cast fails. Code
    // that changes recycler changes the root.
    return new CatalogProgramsBinding((RecyclerView) rootView, (RecyclerView) rootView);
  }
}
