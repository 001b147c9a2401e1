/*
 * Binds the title layout, a single text view serving as both root and text field. inflate creates
 * the view and passes it to bind, which only checks and wraps it.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import verv.health.fitness.workout.weight.loss.R;

/** View binding of R.layout.catalog_title, as the view-binding generator writes it. */
public final class CatalogTitleBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private CatalogTitleBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogTitleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, and attaching happens only in the step below. That step
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.catalog_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogTitleBinding bind(@NonNull View rootView) {
    // A null root stops here with the argument's name, before any cast is tried.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root must be a TextView because it fills both fields. A view of any other class fails
    // this cast.
    return new CatalogTitleBinding((TextView) rootView, (TextView) rootView);
  }
}
