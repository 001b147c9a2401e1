/*
 * Holds the greeting step's root and title text. Inflation is handed to GreetingStepInflater
 * rather than done in this class, which only stores the views it is given.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import onboarding2.GreetingStepInflater;

/**
 * View binding of layout/step_greeting: the greeting step with its balloon, title (the greeting)
 * and subtitle; onboarding2.GreetingStepInflater binds it.
 */
public final class GreetingStepBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView title;

    public GreetingStepBinding(ConstraintLayout rootView, TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static GreetingStepBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // The result of invoke is cast to this type, so any other result throws
        // ClassCastException. This class does no view lookups or attaching of its own.
        return (GreetingStepBinding) GreetingStepInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
