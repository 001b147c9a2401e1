/*
 * Holds a recipe group card's root and its four required children. inflate(inflater) inflates with
 * no parent. The three-argument form inflates against a parent without attaching, adds the root
 * only when asked, then calls bind. bind looks up image, subTitle, title and visibilityHelper in
 * that order. The first one missing ends the lookup with a NullPointerException naming its
 * resource. If all are found, the root is cast to ConstraintLayout and the card is built.
 */
package verv.health.fitness.workout.weight.loss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import verv.health.fitness.workout.weight.loss.R;
import verv.health.fitness.workout.weight.loss.common.ui.view.VisibilityHelperView;

/** View binding of R.layout.catalog_recipe_group_card, as the view-binding generator writes it. */
public final class CatalogRecipeGroupCardBinding implements ViewBinding {
  /**
   * Private, so callers reach the root only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView subTitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final VisibilityHelperView visibilityHelper;

  private CatalogRecipeGroupCardBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView image, @NonNull TextView subTitle, @NonNull TextView title, @NonNull VisibilityHelperView visibilityHelper) {
    this.rootView = rootView;
    this.image = image;
    this.subTitle = subTitle;
    this.title = title;
    this.visibilityHelper = visibilityHelper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogRecipeGroupCardBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent with attachToParent false never reaches addView, so this form is never called
    // with a null parent to attach to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogRecipeGroupCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the card's own root rather than the parent; the parent still
    // supplies layout params.
    View root = inflater.inflate(R.layout.catalog_recipe_group_card, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogRecipeGroupCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Every failed lookup breaks to the single throw below, with id still set to the view just
    // tried.
    missingId: {
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.subTitle;
      TextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.visibilityHelper;
      VisibilityHelperView visibilityHelper = ViewBindings.findChildViewById(rootView, id);
      if (visibilityHelper == null) {
        break missingId;
      }

      // The layout's root must be a ConstraintLayout, or this cast fails.
      return new CatalogRecipeGroupCardBinding((ConstraintLayout) rootView, image, subTitle, title, visibilityHelper);
    }
    // With image and subTitle found but title absent, id is R.id.title, so the message names
    // title's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
