/*
 * Binds the empty program card layout, whose root is its only referenced view, so the binding
 * holds no child fields. inflate builds the tree and passes the root to bind, which only wraps it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import verv.health.fitness.workout.weight.loss.R;

/** View binding of R.layout.catalog_program_card_empty, as the view-binding generator writes it. */
public final class CatalogProgramCardEmptyBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private CatalogProgramCardEmptyBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogProgramCardEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogProgramCardEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attaching stays explicit. Attaching needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.catalog_program_card_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogProgramCardEmptyBinding bind(@NonNull View rootView) {
    // A null root is rejected here with the name of the argument. No child lookup follows, so a
    // non-null root always produces a binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    return new CatalogProgramCardEmptyBinding(rootView);
  }
}
