/*
 * Builds the tips category view binding from a layout inflater, a parent and an attach flag. It
 * inflates the layout without attaching it and adds it to the parent only when asked. It then
 * looks up the required recycler and toolbar children and, if one is missing, throws with the
 * resource name of the first one not found.
 */
package app.tips.categories;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.music.catalog.ContentHelpersKt;
import app.viewbinding.TipsCategoryBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.viewbinding.ViewBindings;

import verv.health.fitness.workout.weight.loss.core.widget.InsetsConstraintLayout;

public final class TipsCategoryBindingInflater extends Lambda implements Function3 {
    public static final TipsCategoryBindingInflater INSTANCE = new TipsCategoryBindingInflater();

    public TipsCategoryBindingInflater() {
        super(3);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        LayoutInflater i = (LayoutInflater) p1;
        ViewGroup p = (ViewGroup) p2;
        // Unboxes the attach flag through a shared helper, which is also given the inflater and
        // the parent along with their names.
        boolean unboxChecked = ContentHelpersKt.unboxChecked((Boolean) p3, i, "i", p, "p");
        // Inflating with attachToRoot false and adding the view by hand keeps the inflated view,
        // not the parent, as the root of the binding.
        View view = i.inflate(verv.health.fitness.workout.weight.loss.R.layout.tip_categories, p, false);
        if (unboxChecked) {
            p.addView(view);
        }
        int i2 = verv.health.fitness.workout.weight.loss.R.id.recycler;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, verv.health.fitness.workout.weight.loss.R.id.recycler);
        if (recyclerView != null) {
            int i3 = verv.health.fitness.workout.weight.loss.R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(view, verv.health.fitness.workout.weight.loss.R.id.toolbar);
            if (toolbar != null) {
                // The layout root must be an InsetsConstraintLayout, or this cast throws.
                return new TipsCategoryBinding((InsetsConstraintLayout) view, recyclerView, toolbar);
            }
            // Tracks which ID failed: if the recycler is found but the toolbar is not, i2 becomes
            // the toolbar ID and the message names the toolbar.
            i2 = i3;
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i2)));
    }
}
