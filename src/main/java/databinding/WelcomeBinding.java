/*
 * Holds the welcome layout's root and its login and policy text views. inflate delegates to
 * WelcomeBindingInflater.INSTANCE and casts its result, so that inflater decides how the views are
 * found and attached.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import onboarding.welcome.WelcomeBindingInflater;

/**
 * View binding of layout/welcome: the welcome step with its terms-and-privacy text and its
 * code-login link; onboarding.welcome.WelcomeBindingInflater binds it.
 */
public final class WelcomeBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final TextView login;
    public final TextView policy;

    public WelcomeBinding(ConstraintLayout rootView, TextView login, TextView policy) {
        this.rootView = rootView;
        this.login = login;
        this.policy = policy;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * If the inflater's result is not a WelcomeBinding, this throws ClassCastException; parent and
     * attachToParent are forwarded as given.
     */
    public static WelcomeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        return (WelcomeBinding) WelcomeBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
