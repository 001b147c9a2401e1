/*
 * Holds the name step's skip link, name field and touch interceptor beside a private root. inflate
 * passes its arguments unchanged to StepNameBindingFactory and casts what comes back.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.textfield.TextInputEditText;

import onboarding.stepname.StepNameBindingFactory;

/**
 * View binding of layout/step_name: the name step's skip link, name field and touch interceptor;
 * onboarding.stepname.StepNameBindingFactory binds it.
 */
public final class StepNameBinding implements ViewBinding {
    /**
     * Private, so getRoot is the only way to reach the root.
     */
    private final ConstraintLayout rootView;
    public final TextView btnSkipName;
    public final TextInputEditText inputName;
    public final View touchInterceptorView;

    public StepNameBinding(ConstraintLayout rootView, TextView btnSkipName, TextInputEditText inputName, View touchInterceptorView) {
        this.rootView = rootView;
        this.btnSkipName = btnSkipName;
        this.inputName = inputName;
        this.touchInterceptorView = touchInterceptorView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static StepNameBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // If the factory's invoke returns anything other than a StepNameBinding, this cast throws
        // ClassCastException.
        return (StepNameBinding) StepNameBindingFactory.instance.invoke(inflater, parent, attachToParent);
    }
}
