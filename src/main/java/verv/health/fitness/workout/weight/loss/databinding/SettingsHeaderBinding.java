/*
 * Holds a settings section header's root and its description text. inflate creates the header from
 * settings_header, attaches it to parent if asked, and passes it to bind. bind requires the
 * description view before it builds the holder.
 */
package verv.health.fitness.workout.weight.loss.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import verv.health.fitness.workout.weight.loss.R;

/** The binding of R.layout.settings_header (a section title of the settings list). */
public final class SettingsHeaderBinding implements ViewBinding {
    private final FrameLayout rootView;
    public final TextView description;

    private SettingsHeaderBinding(FrameLayout rootView, TextView description) {
        this.rootView = rootView;
        this.description = description;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static SettingsHeaderBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false and adding by hand keeps one path for both cases. A
        // true flag needs a non-null parent.
        View root = inflater.inflate(R.layout.settings_header, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static SettingsHeaderBinding bind(View rootView) {
        int id = R.id.description;
        TextView description = ViewBindings.findChildViewById(rootView, id);
        // A layout edit that drops or renames the description view fails here, and the message
        // gives its resource name.
        if (description == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
        }
        return new SettingsHeaderBinding((FrameLayout) rootView, description);
    }
}
