/*
 * Inflates the tips category layout into a CategoryTipsBinding when invoked with a LayoutInflater,
 * a parent ViewGroup and an attach flag. It checks that the recycler and toolbar children exist
 * and throws naming the first one missing. TipsScreen passes the shared INSTANCE to its
 * BasePresenter superclass.
 */
package app.tips.category;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function3;
import app.music.catalog.ContentHelpersKt;
import kotlin.jvm.internal.Lambda;
import app.viewbinding.CategoryTipsBinding;
import androidx.viewbinding.ViewBindings;

import verv.health.fitness.workout.weight.loss.R;
import verv.health.fitness.workout.weight.loss.core.widget.InsetsConstraintLayout;

/**
 * Holds no state, so one shared instance serves every call.
 */
public final class CategoryTipsInflater extends Lambda implements Function3 {
    public static final CategoryTipsInflater INSTANCE;

    public CategoryTipsInflater() {
        super(3);
    }

    static {
        INSTANCE = new CategoryTipsInflater();

    }

    @Override
    public Object invoke(Object o, Object o2, Object o3) {
        LayoutInflater layoutInflater = (LayoutInflater) o;
        ViewGroup viewGroup = (ViewGroup) o2;
        // checks the arguments and unboxes the attach-to-parent flag
        boolean attachToParent = ContentHelpersKt.unboxChecked((Boolean) o3, layoutInflater, "i", viewGroup, "p");
        // Inflates detached so the layout params still come from the parent, then adds the view
        // itself only when the flag asks for it.
        View inflate = layoutInflater.inflate(R.layout.category_tips, viewGroup, false);
        if (attachToParent) {
            viewGroup.addView(inflate);
        }

        // n holds the id being looked up, so the exception below names whichever of recycler or
        // toolbar was missing first.
        int n = R.id.recycler;
        RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler);
        if (recycler != null) {
            n = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
            if (toolbar != null) {
                // The inflated root must be an InsetsConstraintLayout, or this cast throws.
                return new CategoryTipsBinding((InsetsConstraintLayout) inflate, recycler, toolbar);
            }
        }
        String resourceName = inflate.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }


}
