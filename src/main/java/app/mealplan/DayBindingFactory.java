/*
 * Builds a MealPlanDayBinding from a layout inflater, an optional parent and an attach flag, and
 * its shared INSTANCE is the factory DayRecipesPresenter hands to its base class. It inflates the
 * day layout and adds it to the parent when asked. It then looks up each required child view and
 * throws, naming the resource of the first missing child.
 */
package app.mealplan;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.music.catalog.ContentHelpersKt;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function3;

import androidx.viewbinding.ViewBindings;

import verv.health.fitness.workout.weight.loss.R;

import viewbinding.MealPlanDayBinding;

public final class DayBindingFactory extends Lambda implements Function3 {
    /**
     * The factory keeps no state, so one shared instance serves every presenter.
     */
    public static final DayBindingFactory INSTANCE = new DayBindingFactory();

    public DayBindingFactory() {
        super(3);
    }

    @Override
    public final Object invoke(Object layoutInflater, Object viewGroup, Object attach) {
        LayoutInflater layoutInflater2 = (LayoutInflater) layoutInflater;
        ViewGroup viewGroup2 = (ViewGroup) viewGroup;
        // The boolean this helper returns decides whether the inflated view is added to the parent
        // below.
        boolean bool = ContentHelpersKt.unboxChecked((Boolean) attach, layoutInflater2, "i", viewGroup2, "p");
        // Inflating with attachToRoot false returns the layout root itself, which the
        // ConstraintLayout cast below relies on; attaching happens afterwards, and only when the
        // flag is true.
        View inflate = layoutInflater2.inflate(R.layout.meal_plan_day, viewGroup2, false);
        if (bool) {
            viewGroup2.addView(inflate);
        }
        // i2 follows each lookup, so the exception names the view that was missing. For example,
        // with the recycler view present and the toolbar absent, i2 is R.id.toolbar when control
        // reaches the throw.
        int i2 = R.id.recyclerView;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recyclerView);
        if (recyclerView != null) {
            i2 = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
            if (toolbar != null) {
                return new MealPlanDayBinding((ConstraintLayout) inflate, recyclerView, toolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i2)));
    }
}
