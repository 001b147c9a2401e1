/*
 * Gives callers direct fields for the zones step's views. Building and binding the layout is
 * handed to ZoneStepBindingFactory, and this class only stores what it is given.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.zones.ZoneStepBindingFactory;

import verv.health.fitness.workout.weight.loss.common.ui.component.SwitcherView;
import verv.health.fitness.workout.weight.loss.onboarding.stage.zones.ProblemZoneView;

/**
 * View binding of layout/onboarding_step_zone (the onboarding zones step): the body diagram, the
 * plain list shown instead of it, and the full-body switch.
 */
public final class ZoneStepViewBinding implements ViewBinding {
    private final NestedScrollView rootView;
    public final ProblemZoneView problemZone;
    public final RecyclerView recycler;
    public final SwitcherView switcher;

    /**
     * All four views are stored as given; the constructor checks none of them.
     */
    public ZoneStepViewBinding(NestedScrollView rootView, ProblemZoneView problemZone, RecyclerView recycler, SwitcherView switcher) {
        this.rootView = rootView;
        this.problemZone = problemZone;
        this.recycler = recycler;
        this.switcher = switcher;
    }

    @Override
    public NestedScrollView getRoot() {
        return rootView;
    }

    public static ZoneStepViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Whatever invoke returns is cast to this type, so any other result throws
        // ClassCastException. This class itself does no view lookups or attaching.
        return (ZoneStepViewBinding) ZoneStepBindingFactory.INSTANCE.invoke(inflater, parent, attachToParent);
    }
}
