/*
 * Binding factory for the zones onboarding step. It inflates the step layout and, when asked,
 * attaches it to the parent. It then checks that the zone view, recycler, switcher and title
 * children exist and wraps the first three, with the NestedScrollView root, in a
 * ZoneStepViewBinding. ZonesPresenter passes the shared INSTANCE to its base class.
 */
package app.zones;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import app.music.catalog.ContentHelpersKt;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import verv.health.fitness.workout.weight.loss.R;
import verv.health.fitness.workout.weight.loss.common.ui.component.SwitcherView;
import verv.health.fitness.workout.weight.loss.onboarding.stage.zones.ProblemZoneView;

import viewbinding.ZoneStepViewBinding;

public final class ZoneStepBindingFactory extends Lambda implements Function3 {
    public static final ZoneStepBindingFactory INSTANCE = new ZoneStepBindingFactory();

    public ZoneStepBindingFactory() {
        super(3);
    }

    @Override
    public final Object invoke(Object layoutInflater, Object viewGroup, Object bool) {
        LayoutInflater i = (LayoutInflater) layoutInflater;
        ViewGroup p = (ViewGroup) viewGroup;
        // The boolean from unboxChecked decides whether the inflated view is added to p. Inflation
        // itself always uses attachToRoot false, so attaching happens only through the addView
        // below.
        boolean booleanValue = ContentHelpersKt.unboxChecked((Boolean) bool, i, "i", p, "p");
        View inflate = i.inflate(R.layout.onboarding_step_zone, p, false);
        if (booleanValue) {
            p.addView(inflate);
        }
        // i2 is moved forward before each lookup, so when a check fails it still holds the id of
        // the first missing child. Example: if the zone view exists but the recycler is absent, i2
        // is R.id.recycler when the exception is built.
        int i2 = R.id.problemZone;
        ProblemZoneView problemZoneView = (ProblemZoneView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.problemZone);
        if (problemZoneView != null) {
            i2 = R.id.recycler;
            RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.recycler);
            if (recyclerView != null) {
                i2 = R.id.switcher;
                SwitcherView switcherView = (SwitcherView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.switcher);
                if (switcherView != null) {
                    i2 = R.id.title;
                    // The title is only checked for presence; it is not stored in the binding.
                    if (((TextView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, R.id.title)) != null) {
                        return new ZoneStepViewBinding((NestedScrollView) inflate, problemZoneView, recyclerView, switcherView);
                    }
                }
            }
        }
        // Reached when any required child is missing, with a message naming that view's resource
        // name.
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
