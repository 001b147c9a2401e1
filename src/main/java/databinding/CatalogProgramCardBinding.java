/*
 * Gives callers typed fields for the program card's root and its twelve child views, so they can
 * reach them without looking them up by id. Both inflate overloads build the view tree from the
 * layout and pass its root to bind. bind looks up each child in a fixed order and constructs the
 * binding only when every lookup succeeds. Otherwise it throws before any binding exists. All
 * fields are final, so a binding keeps the views it was built with for its whole life.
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

import verv.health.fitness.workout.weight.loss.common.ui.view.VisibilityHelperView;
import verv.health.fitness.workout.weight.loss.R;

/** View binding of R.layout.catalog_program_card, as the view-binding generator writes it. */
public final class CatalogProgramCardBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView category;

  @NonNull
  public final View complexStart;

  @NonNull
  public final TextView complexStartDescription;

  @NonNull
  public final TextView complexStartTitle;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView image;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView simpleStart;

  @NonNull
  public final View start;

  @NonNull
  public final TextView tagFree;

  @NonNull
  public final TextView title;

  @NonNull
  public final VisibilityHelperView visibilityHelper;

  private CatalogProgramCardBinding(@NonNull ConstraintLayout rootView, @NonNull TextView category,
      @NonNull View complexStart, @NonNull TextView complexStartDescription,
      @NonNull TextView complexStartTitle, @NonNull TextView description, @NonNull ImageView image,
      @NonNull TextView label, @NonNull TextView simpleStart, @NonNull View start,
      @NonNull TextView tagFree, @NonNull TextView title,
      @NonNull VisibilityHelperView visibilityHelper) {
    this.rootView = rootView;
    this.category = category;
    this.complexStart = complexStart;
    this.complexStartDescription = complexStartDescription;
    this.complexStartTitle = complexStartTitle;
    this.description = description;
    this.image = image;
    this.label = label;
    this.simpleStart = simpleStart;
    this.start = start;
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
  public static CatalogProgramCardBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a parent and is left unattached for the
    // caller to place.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogProgramCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed but attaching is always refused here, so the parent's layout params can
    // still be applied to the root. Attaching happens only in the explicit step below, which needs
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.catalog_program_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogProgramCardBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup breaks out it still holds the id of the first
    // child that was not found.
    int id;
    // Each break leaves this block and falls through to the exception. Only when all twelve
    // lookups succeed does the return inside the block run.
    missingId: {
      id = R.id.category;
      // findChildViewById searches the views below the root. Its result is cast to the type of the
      // variable it is assigned to, so a view of another class under this id fails at this
      // assignment.
      TextView category = ViewBindings.findChildViewById(rootView, id);
      if (category == null) {
        break missingId;
      }
      id = R.id.complexStart;
      View complexStart = ViewBindings.findChildViewById(rootView, id);
      if (complexStart == null) {
        break missingId;
      }
      id = R.id.complexStartDescription;
      TextView complexStartDescription = ViewBindings.findChildViewById(rootView, id);
      if (complexStartDescription == null) {
        break missingId;
      }
      id = R.id.complexStartTitle;
      TextView complexStartTitle = ViewBindings.findChildViewById(rootView, id);
      if (complexStartTitle == null) {
        break missingId;
      }
      id = R.id.description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }
      id = R.id.image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }
      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }
      id = R.id.simpleStart;
      TextView simpleStart = ViewBindings.findChildViewById(rootView, id);
      if (simpleStart == null) {
        break missingId;
      }
      id = R.id.start;
      View start = ViewBindings.findChildViewById(rootView, id);
      if (start == null) {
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
      // The root itself must be a ConstraintLayout, because the cast fails otherwise. It is stored
      // separately from the children and is what getRoot returns.
      return new CatalogProgramCardBinding((ConstraintLayout) rootView, category, complexStart,
          complexStartDescription, complexStartTitle, description, image, label, simpleStart, start,
          tagFree, title, visibilityHelper);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // missing view instead of giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
