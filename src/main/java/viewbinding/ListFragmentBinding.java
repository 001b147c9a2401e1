/*
 * Holds the list step's root, progress bar, recycler and title. inflate creates the layout from
 * list_fragment and calls bind. bind looks up progress, then recycler, then title, and builds the
 * holder only when all three are present; otherwise it throws with the first missing id.
 */
package viewbinding;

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
 * View binding of layout/list_fragment: an onboarding list step with its title, its rows and a
 * progress view shown while the rows load.
 */
public final class ListFragmentBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final ProgressBar progress;
    public final RecyclerView recycler;
    public final ConstraintLayout root;
    public final TextView title;

    public ListFragmentBinding(ConstraintLayout rootView, ProgressBar progress, RecyclerView recycler, ConstraintLayout root, TextView title) {
        this.rootView = rootView;
        this.progress = progress;
        this.recycler = recycler;
        this.root = root;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ListFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The inflater is not told to attach the root. addView below attaches it only when
        // attachToParent is true, and then parent must not be null.
        View root = inflater.inflate(R.layout.list_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ListFragmentBinding bind(View rootView) {
        int id = R.id.progress;
        ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
        if (progress != null) {
            // Reusing id before each lookup lets the single throw name the view that was missing.
            id = R.id.recycler;
            RecyclerView recycler = ViewBindings.findChildViewById(rootView, id);
            if (recycler != null) {
                // root is the same object as rootView, exposed again as a public field. The cast
                // runs before title is checked, so a root that is not a ConstraintLayout throws
                // ClassCastException even when title is missing.
                ConstraintLayout root = (ConstraintLayout) rootView;
                id = R.id.title;
                TextView title = ViewBindings.findChildViewById(rootView, id);
                if (title != null) {
                    return new ListFragmentBinding((ConstraintLayout) rootView, progress, recycler, root, title);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        // Reached only after a lookup returned null; any views found earlier are discarded.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
