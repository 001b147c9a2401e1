/*
 * Holds an option row's root and its SelectableItemView. inflate builds the row from
 * onboarding_list_item_animated and hands it to bind. bind finds the item view and builds the
 * holder, or throws if the layout lacks that view.
 */
package verv.health.fitness.workout.weight.loss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import verv.health.fitness.workout.weight.loss.R;
import verv.health.fitness.workout.weight.loss.onboarding.presentation.SelectableItemView;

/** View binding of layout/onboarding_list_item_animated: one option row of a single-choice step. */
public final class OnboardingListItemAnimatedBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final SelectableItemView selectableItemView;

    public OnboardingListItemAnimatedBinding(FrameLayout rootView, SelectableItemView selectableItemView) {
        this.rootView = rootView;
        this.selectableItemView = selectableItemView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static OnboardingListItemAnimatedBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // parent is passed only so the root gets its layout params; the inflater does not attach
        // it. addView below attaches only when attachToParent is true, and that case needs a
        // non-null parent.
        View root = inflater.inflate(R.layout.onboarding_list_item_animated, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OnboardingListItemAnimatedBinding bind(View rootView) {
        // The id is kept in a local so the error below names the same id that was looked up.
        int id = R.id.selectableItemView;
        SelectableItemView selectableItemView = ViewBindings.findChildViewById(rootView, id);
        if (selectableItemView != null) {
            return new OnboardingListItemAnimatedBinding((FrameLayout) rootView, selectableItemView);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
