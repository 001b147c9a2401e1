/*
 * Inflates the summary layout and looks up its progress bar, list and title, refusing to build a
 * binding when any of them is absent. inflate hands the new tree to bind, and bind checks the
 * three ids in order.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import verv.health.fitness.workout.weight.loss.R;

/**
 * View binding of layout/summary: a single-choice onboarding step with its title, its options and
 * a view shown while they load.
 */
public final class SummaryBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ProgressBar emptyView;
    public final RecyclerView recycler;
    public final ConstraintLayout root;
    public final TextView titleView;

    public SummaryBinding(ConstraintLayout rootView, ProgressBar emptyView, RecyclerView recycler, TextView titleView) {
        this.rootView = rootView;
        this.emptyView = emptyView;
        this.recycler = recycler;
        // root is set from rootView, so the public root and the private rootView name the same
        // layout. There is no separate root argument.
        this.root = rootView;
        this.titleView = titleView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with false and attaches by hand afterwards. When attachToParent is true, parent
     * must not be null or addView throws a NullPointerException.
     */
    public static SummaryBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.summary, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Lookups run as emptyView, then recycler, then titleView. If emptyView exists but recycler
     * does not, id stays R.id.recycler, titleView is never searched, and the exception names
     * recycler.
     */
    public static SummaryBinding bind(View rootView) {
        int id = R.id.emptyView;
        ProgressBar emptyView = ViewBindings.findChildViewById(rootView, id);
        if (emptyView != null) {
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler != null) {
                id = R.id.titleView;
                TextView titleView = ViewBindings.findChildViewById(rootView, id);
                if (titleView != null) {
                    // A rootView that is not a ConstraintLayout throws ClassCastException here.
                    return new SummaryBinding((ConstraintLayout) rootView, emptyView, recycler, titleView);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
