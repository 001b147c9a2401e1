/*
 * Holds a list row's root, its emoji text and its title. inflate creates the row from
 * onboarding_list_item and calls bind, which requires emoji and then title. The holder receives
 * the root twice: once as the private root view and once as the public root field.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import verv.health.fitness.workout.weight.loss.R;

/**
 * View binding of layout/onboarding_list_item: one selectable row of an onboarding list.
 */
public final class OnboardingListItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView emoji;
    public final ConstraintLayout root;
    public final TextView title;

    public OnboardingListItemBinding(ConstraintLayout rootView, TextView emoji, ConstraintLayout root, TextView title) {
        this.rootView = rootView;
        this.emoji = emoji;
        this.root = root;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static OnboardingListItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Here parent only supplies layout params. Attaching happens through addView, which needs
        // a non-null parent.
        View root = inflater.inflate(R.layout.onboarding_list_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OnboardingListItemBinding bind(View rootView) {
        int id = R.id.emoji;
        TextView emoji = ViewBindings.findChildViewById(rootView, id);
        if (emoji != null) {
            // The cast runs before title is looked up. So once emoji is found, a root that is not
            // a ConstraintLayout throws ClassCastException, whether or not title exists.
            ConstraintLayout root = (ConstraintLayout) rootView;
            // id switches to the title before its lookup, so a missing title is the one named in
            // the error.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                return new OnboardingListItemBinding((ConstraintLayout) rootView, emoji, root, title);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
