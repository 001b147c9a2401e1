/*
 * Holds the circular_progess_item layout's root and its progress bar, so callers use fields
 * instead of lookups. Both inflate methods end in bind, which checks that the progress bar exists
 * and then builds the holder. bind can also wrap a root that is already inflated.
 */
package verv.health.fitness.workout.weight.loss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import verv.health.fitness.workout.weight.loss.R;
import verv.health.fitness.workout.weight.loss.common.ui.view.CircularTitledProgressBar;

/**
 * View binding of layout circular_progess_item (one phase of the run's progress list), as the
 * generator writes it.
 */
public final class CircularProgessItemBinding implements ViewBinding {
    private final FrameLayout rootView;

    public final CircularTitledProgressBar progressBar;

    private CircularProgessItemBinding(FrameLayout rootView, CircularTitledProgressBar progressBar) {
        this.rootView = rootView;
        this.progressBar = progressBar;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static CircularProgessItemBinding inflate(LayoutInflater inflater) {
        // With no parent, the root gets no layout params from a parent and is never attached.
        return inflate(inflater, null, false);
    }

    public static CircularProgessItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below. A true attachToParent with a null parent throws
        // NullPointerException there.
        View root = inflater.inflate(R.layout.circular_progess_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CircularProgessItemBinding bind(View rootView) {
        CircularTitledProgressBar progressBar = ViewBindings.findChildViewById(rootView, R.id.progressBar);
        // A layout without progressBar fails here, and the message names the missing id.
        if (progressBar == null) {
            String missingId = rootView.getResources().getResourceName(R.id.progressBar);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // A root that is not a FrameLayout throws ClassCastException.
        return new CircularProgessItemBinding((FrameLayout) rootView, progressBar);
    }
}
