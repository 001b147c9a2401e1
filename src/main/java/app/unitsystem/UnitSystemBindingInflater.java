/*
 * Three-argument function that inflates the unit system screen layout and wraps it in a
 * UnitSystemBinding, given a LayoutInflater, a parent ViewGroup and an attach flag. It checks that
 * the recycler and toolbar children exist, in that order. If one is absent, it fails with a
 * NullPointerException naming the first one missing.
 */
package app.unitsystem;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.music.catalog.ContentHelpersKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import verv.health.fitness.workout.weight.loss.R;
import verv.health.fitness.workout.weight.loss.core.widget.InsetsLinearLayout;

import app.viewbinding.UnitSystemBinding;

public final class UnitSystemBindingInflater extends Lambda implements Function3 {
    public static final UnitSystemBindingInflater INSTANCE = new UnitSystemBindingInflater();

    public UnitSystemBindingInflater() {
        super(3);
    }

    @Override
    public final Object invoke(Object object, Object object2, Object object3) {
        String resourceName;
        LayoutInflater layoutInflater = (LayoutInflater) object;
        ViewGroup viewGroup = (ViewGroup) object2;
        // The returned boolean acts as the attach flag: when it is true, the inflated view is
        // added to the parent below.
        boolean unboxChecked = ContentHelpersKt.unboxChecked((Boolean) object3, layoutInflater, "i", viewGroup, "p");
        // Inflating with attachToRoot false returns the layout's own root rather than the parent,
        // and the binding needs that root as its InsetsLinearLayout.
        View inflate = layoutInflater.inflate(R.layout.unit_system, viewGroup, false);
        if (unboxChecked) {
            viewGroup.addView(inflate);
        }
        int id2 = R.id.recycler;
        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id2);
        if (recyclerView != null) {
            id2 = R.id.toolbar;
            Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(inflate, id2);
            if (toolbar != null) {
                return new UnitSystemBinding((InsetsLinearLayout) inflate, recyclerView, toolbar);
            }
        }
        resourceName = inflate.getResources().getResourceName(id2);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
