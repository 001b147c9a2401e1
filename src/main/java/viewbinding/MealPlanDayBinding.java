/*
 * Holds the meal-plan day screen's root, recipe list and toolbar. inflate creates the screen from
 * meal_plan_day and calls bind. bind needs both the recycler view and the toolbar, and otherwise
 * throws naming the first one it could not find.
 */
package viewbinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import verv.health.fitness.workout.weight.loss.R;

/**
 * View binding of layout/meal_plan_day: the meal-plan day screen with its toolbar and its list of
 * the day's recipes.
 */
public final class MealPlanDayBinding implements ViewBinding {
    private final ConstraintLayout rootView;
    public final RecyclerView recyclerView;
    public final Toolbar toolbar;

    public MealPlanDayBinding(ConstraintLayout rootView, RecyclerView recyclerView, Toolbar toolbar) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static MealPlanDayBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // A true attachToParent with a null parent throws NullPointerException at addView. A false
        // one leaves attaching to the caller.
        View root = inflater.inflate(R.layout.meal_plan_day, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MealPlanDayBinding bind(View rootView) {
        int id = R.id.recyclerView;
        RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
        if (recyclerView != null) {
            // The toolbar is looked up only after the recycler view was found. id now names the
            // toolbar, so a missing toolbar is reported by its own id.
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
            if (toolbar != null) {
                // A root that is not a ConstraintLayout throws ClassCastException.
                return new MealPlanDayBinding((ConstraintLayout) rootView, recyclerView, toolbar);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
