/*
 * Turns the category card layout into typed view references: inflate inflates it, optionally adds
 * it to the parent, then hands the root to bind. bind looks up the four required children in a
 * fixed order and throws a NullPointerException naming the first one not found, so a partly built
 * binding is never returned.
 */
package bindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import verv.health.fitness.workout.weight.loss.R;
import verv.health.fitness.workout.weight.loss.common.ui.view.VisibilityHelperView;

/**
 * View binding of layout/category_item (a category card), as the view-binding generator writes
 * it; ui/category/CategoryAdapter finds the views itself and calls the constructor in the order
 * written here.
 */
public final class CategoryItemBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView description;
    public final ImageView image;
    public final TextView title;
    public final VisibilityHelperView visibilityHelper;

    /**
     * The parameter order (image, description, title, helper, root) differs from the field order.
     * description and title are both TextView, so swapping them still compiles but shows the texts
     * in the wrong views.
     */
    public CategoryItemBinding(ImageView image, TextView description, TextView title,
            VisibilityHelperView visibilityHelper, ConstraintLayout root) {
        this.root = root;
        this.description = description;
        this.image = image;
        this.title = title;
        this.visibilityHelper = visibilityHelper;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }

    public static CategoryItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static CategoryItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToRoot false and adding the view afterwards keeps the returned view
        // the layout's own root, which bind needs. The parent still supplies the layout params.
        View root = inflater.inflate(R.layout.category_item, parent, false);
        if (attachToParent) {
            // With attachToParent true, a null parent throws here. The one-argument inflate passes
            // false, so it never reaches this line.
            parent.addView(root);
        }
        return bind(root);
    }

    public static CategoryItemBinding bind(View rootView) {
        // Holds the id being looked up so the thrown message can name the view that was not found.
        int id;
        id = R.id.description;
        TextView description = ViewBindings.findChildViewById(rootView, id);
        if (description == null) {
            throw missing(rootView, id);
        }
        id = R.id.image;
        ImageView image = ViewBindings.findChildViewById(rootView, id);
        if (image == null) {
            throw missing(rootView, id);
        }
        id = R.id.title;
        TextView title = ViewBindings.findChildViewById(rootView, id);
        if (title == null) {
            throw missing(rootView, id);
        }
        id = R.id.visibilityHelper;
        VisibilityHelperView visibilityHelper = ViewBindings.findChildViewById(rootView, id);
        if (visibilityHelper == null) {
            throw missing(rootView, id);
        }
        // The root must be a ConstraintLayout; any other root type throws ClassCastException here.
        return new CategoryItemBinding(image, description, title, visibilityHelper, (ConstraintLayout) rootView);
    }

    private static NullPointerException missing(View rootView, int id) {
        return new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
