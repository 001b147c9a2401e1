/*
 * Holds the manage-membership page's root and its two required children, found once by id so
 * callers reach them as fields. inflate builds the view tree without attaching it, adds it to the
 * parent only when asked, then hands it to bind. bind looks up membershipState before toolbar and
 * fails with the resource name of the first id not found. SubscriptionPresenter hands inflate to
 * its base class as the page's binding factory.
 */
package subscriptions;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import verv.health.fitness.workout.weight.loss.R;
import verv.health.fitness.workout.weight.loss.core.widget.InsetsLinearLayout;

/**
 * View binding of layout/membership (the manage-membership page), as the generator writes it.
 */
public final class MembershipBinding implements ViewBinding {
    public final InsetsLinearLayout rootView;
    public final TextView membershipState;
    public final Toolbar toolbar;

    public MembershipBinding(InsetsLinearLayout rootView, TextView membershipState, Toolbar toolbar) {
        this.rootView = rootView;
        this.membershipState = membershipState;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static MembershipBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the returned view the layout's own root, which bind needs. A null
        // parent with attachToParent true fails at addView.
        View root = inflater.inflate(R.layout.membership, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MembershipBinding bind(View rootView) {
        int id = R.id.membershipState;
        TextView membershipState = ViewBindings.findChildViewById(rootView, id);
        if (membershipState != null) {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                // The cast needs the layout's root to be an InsetsLinearLayout.
                return new MembershipBinding((InsetsLinearLayout) rootView, membershipState, toolbar);
            }
        }
        // id still holds the last id tried, so the message names the missing view: with
        // membershipState found and toolbar absent, it names toolbar.
        throw new NullPointerException("Missing required view with ID: " + rootView.getResources().getResourceName(id));
    }
}
