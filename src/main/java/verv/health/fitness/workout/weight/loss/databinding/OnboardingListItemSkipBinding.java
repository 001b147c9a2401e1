/*
 * Wraps the skip row, whose whole layout is one TextView, so the binding holds only its root.
 * inflate creates the row from onboarding_list_item_skip, and bind wraps it.
 */
package verv.health.fitness.workout.weight.loss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import verv.health.fitness.workout.weight.loss.R;

/** View binding of layout/onboarding_list_item_skip: the skip row below a step's options. */
public final class OnboardingListItemSkipBinding implements ViewBinding {
    private final TextView rootView;

    public OnboardingListItemSkipBinding(TextView rootView) {
        this.rootView = rootView;
    }

    @Override
    public TextView getRoot() {
        return rootView;
    }

    public static OnboardingListItemSkipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.onboarding_list_item_skip, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static OnboardingListItemSkipBinding bind(View rootView) {
        // With no child views to look up, the only input checked is a null root, and the message
        // names that argument.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }
        // A root that is not a TextView throws ClassCastException.
        return new OnboardingListItemSkipBinding((TextView) rootView);
    }
}
