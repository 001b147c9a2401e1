/*
 * Holds the toolbar and web view of the legal layout under its root. inflate builds the layout and
 * hands it to bind, which finds both children by id and casts the root to InsetsLinearLayout.
 */
package legal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import verv.health.fitness.workout.weight.loss.R;
import verv.health.fitness.workout.weight.loss.core.widget.InsetsLinearLayout;

/**
 * View binding of layout/legal (the privacy policy or terms page), as the generator writes it.
 */
public final class LegalBinding implements ViewBinding {
    public final InsetsLinearLayout rootView;
    public final Toolbar toolbar;
    public final WebView web;

    public LegalBinding(InsetsLinearLayout rootView, Toolbar toolbar, WebView web) {
        this.rootView = rootView;
        this.toolbar = toolbar;
        this.web = web;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static LegalBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflates unattached and adds the root by hand, so parent may be null only when
        // attachToParent is false.
        View root = inflater.inflate(R.layout.legal, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static LegalBinding bind(View rootView) {
        // id is updated before each lookup, so the exception below names whichever view was
        // missing first.
        int id = R.id.toolbar;
        Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
        if (toolbar != null) {
            id = R.id.web;
            WebView web = ViewBindings.findChildViewById(rootView, id);
            if (web != null) {
                // A root of another type fails here with ClassCastException, not with the
                // missing-view error.
                return new LegalBinding((InsetsLinearLayout) rootView, toolbar, web);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
