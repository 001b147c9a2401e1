/*
 * Holds a settings row's root with its description and title texts. inflate creates the row from
 * settings_item and calls bind. bind looks up description first and title second, and builds the
 * holder only when both exist.
 */
package verv.health.fitness.workout.weight.loss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import verv.health.fitness.workout.weight.loss.R;

/** The binding of R.layout.settings_item (a row of the settings list: its title and value). */
public final class SettingsItemBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView description;
    public final TextView title;

    private SettingsItemBinding(ConstraintLayout rootView, TextView description, TextView title) {
        this.rootView = rootView;
        this.description = description;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static SettingsItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.settings_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SettingsItemBinding bind(View rootView) {
        int id = R.id.description;
        TextView description = ViewBindings.findChildViewById(rootView, id);
        if (description != null) {
            // id is reassigned before each lookup, so the single throw below names whichever view
            // was missing. For example, a found description with a missing title reports
            // R.id.title.
            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title != null) {
                // The root must be a ConstraintLayout, or the cast throws ClassCastException.
                return new SettingsItemBinding((ConstraintLayout) rootView, description, title);
            }
        }
        // Reached only when a lookup returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
