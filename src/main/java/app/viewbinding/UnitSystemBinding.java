/*
 * Pairs the unit-system page's list and toolbar with a private InsetsLinearLayout root. inflate
 * forwards its arguments unchanged to UnitSystemBindingInflater and casts the result.
 */
package app.viewbinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.unitsystem.UnitSystemBindingInflater;
import verv.health.fitness.workout.weight.loss.core.widget.InsetsLinearLayout;

/**
 * View binding of layout/unit_system: the unit-system page with its toolbar (back) and the list
 * of systems; app.unitsystem.UnitSystemBindingInflater binds it.
 */
public final class UnitSystemBinding implements ViewBinding {
    /**
     * Private, so getRoot, which returns the InsetsLinearLayout type, is the only way to reach it.
     */
    private final InsetsLinearLayout rootView;
    public final RecyclerView recycler;
    public final Toolbar toolbar;

    public UnitSystemBinding(InsetsLinearLayout rootView, RecyclerView recycler, Toolbar toolbar) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.toolbar = toolbar;
    }

    @Override
    public InsetsLinearLayout getRoot() {
        return rootView;
    }

    public static UnitSystemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // If invoke returns anything other than a UnitSystemBinding, this cast throws
        // ClassCastException.
        return (UnitSystemBinding) UnitSystemBindingInflater.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
