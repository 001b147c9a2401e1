/*
 * Inflates the recipe_list layout and wraps it in a RecipeListBinding, after checking that the
 * recycler and toolbar children exist. RecipeListDelegate passes the single INSTANCE to
 * BasePresenter as the factory for the screen's binding.
 */
package app.recipe.list;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.music.catalog.ContentHelpersKt;
import app.viewbinding.RecipeListBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import androidx.viewbinding.ViewBindings;

import verv.health.fitness.workout.weight.loss.R;
import verv.health.fitness.workout.weight.loss.core.widget.InsetsConstraintLayout;

public final class RecipeListLayoutInflater extends Lambda implements Function3 {
    public static final RecipeListLayoutInflater INSTANCE = new RecipeListLayoutInflater();

    public RecipeListLayoutInflater() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // The third argument, passed through unboxChecked together with the inflater and the
        // parent, gives the attach flag.
        boolean z = ContentHelpersKt.unboxChecked((Boolean) obj3, layoutInflater, "i", viewGroup, "p");
        View inflate = layoutInflater.inflate(R.layout.recipe_list, viewGroup, false);
        // The view is inflated with attachToRoot false and is added to the parent by hand only
        // when the flag is set.
        if (z) {
            viewGroup.addView(inflate);
        }
        // i follows the ID being checked, so a missing recycler names recycler in the exception
        // and a missing toolbar names toolbar.
        int i = R.id.recycler;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler);
        if (recyclerView != null) {
            i = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
            if (toolbar != null) {
                return new RecipeListBinding((InsetsConstraintLayout) inflate, recyclerView, toolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
