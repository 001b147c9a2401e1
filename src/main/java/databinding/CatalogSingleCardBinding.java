/*
 * Gives callers typed fields for the single card's root and its eight child views. Every inflate
 * overload ends in the three-argument form, which builds the tree and hands the root to bind. bind
 * resolves the children one by one in a fixed order and constructs the binding only once all eight
 * are found. Otherwise it throws naming the first absent id. The root is kept privately and
 * exposed through getRoot.
 */
package databinding;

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

/** View binding of R.layout.catalog_single_card, as the view-binding generator writes it. Its (inflater, parent) form inflates the card unattached; the list adds it. */
public final class CatalogSingleCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView badge;

  @NonNull
  public final TextView category;

  @NonNull
  public final TextView description;

  @NonNull
  public final TextView freeBadge;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView tagFree;

  @NonNull
  public final TextView title;

  @NonNull
  public final VisibilityHelperView visibilityHelper;

  private CatalogSingleCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView badge, @NonNull TextView category, @NonNull TextView description, @NonNull TextView freeBadge, @NonNull ImageView image, @NonNull TextView tagFree, @NonNull TextView title, @NonNull VisibilityHelperView visibilityHelper) {
    this.rootView = rootView;
    this.badge = badge;
    this.category = category;
    this.description = description;
    this.freeBadge = freeBadge;
    this.image = image;
    this.tagFree = tagFree;
    this.title = title;
    this.visibilityHelper = visibilityHelper;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogSingleCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no parent layout params and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogSingleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent) {
    return inflate(inflater, parent, false);
  }

  @NonNull
  public static CatalogSingleCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the explicit step below, so the parent only supplies layout params
    // here. A true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.catalog_single_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogSingleCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Any failed lookup breaks out of this block to the exception below. id still holds the id of
    // that lookup, because it is assigned before each search.
    missingId: {
      // The order of the lookups decides which id is reported when several children are absent,
      // but it does not change which binding is built.
      id = R.id.badge;
      TextView badge = ViewBindings.findChildViewById(rootView, id);
      if (badge == null) {
        break missingId;
      }

      id = R.id.category;
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }

      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.freeBadge;
      TextView freeBadge = ViewBindings.findChildViewById(rootView, id);
      if (freeBadge == null) {
        break missingId;
      }

      id = R.id.image;
      // The image is the only child looked up as an ImageView. A view of another class under this
      // id fails at the assignment.
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.tagFree;
      TextView tagFree = ViewBindings.findChildViewById(rootView, id);
      if (tagFree == null) {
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

      // The root must be a ConstraintLayout for this cast to succeed.
      return new CatalogSingleCardBinding((ConstraintLayout) rootView, badge, category, description, freeBadge, image, tagFree, title, visibilityHelper);
    }
    // The numeric id is turned into its resource name so the message identifies the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
