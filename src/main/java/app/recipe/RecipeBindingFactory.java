/*
 * Builds the recipe screen's view binding. It inflates the recipe layout, attaches it to the
 * parent if asked, then looks up each required child view by ID and wraps the stored ones in a
 * RecipeViewBinding. The lookups run in a fixed nested order, and the first missing view stops the
 * chain and is reported by its resource name in a NullPointerException. RecipeFragment passes the
 * shared INSTANCE to its base class as the binding factory.
 */
package app.recipe;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import app.viewbinding.RecipeViewBinding;

import app.music.catalog.ContentHelpersKt;

import androidx.viewbinding.ViewBindings;

import verv.health.fitness.workout.weight.loss.R;
import verv.health.fitness.workout.weight.loss.core.widget.InsetsMotionLayout;

/**
 * Kotlin Lambda with arity 3, matching the three untyped arguments of invoke: an inflater, a
 * parent ViewGroup and a Boolean attach flag.
 */
public final class RecipeBindingFactory extends Lambda implements Function3 {
    /**
     * One shared instance is enough because invoke keeps no state between calls.
     */
    public static final RecipeBindingFactory INSTANCE = new RecipeBindingFactory();

    public RecipeBindingFactory() {
        super(3);
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // The raw arguments are cast without checks, so arguments passed in another order fail
        // here with ClassCastException.
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // Turns the Boolean attach flag into a primitive; the helper also receives the inflater
        // and parent with the labels i and p.
        boolean booleanValue = ContentHelpersKt.unboxChecked((Boolean) obj3, layoutInflater, "i", viewGroup, "p");
        // With attachToRoot false, inflate returns the layout root rather than the parent, and
        // both the lookups below and the root cast depend on that.
        View inflate = layoutInflater.inflate(R.layout.recipe, viewGroup, false);
        // Attaching by hand here keeps inflate pointing at the layout root even when the caller
        // wants the view added to the parent.
        if (booleanValue) {
            viewGroup.addView(inflate);
        }
        // i2 always holds the ID being looked up, so when a check fails the error at the end names
        // exactly that view.
        int i2 = R.id.barrierCaloriesTop;
        // The barrier is looked up only to require that it exists; it is not kept in the binding.
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(inflate, i2);
        if (barrier != null) {
            i2 = R.id.btnUp;
            ImageView imageView = (ImageView) ViewBindings.findChildViewById(inflate, i2);
            if (imageView != null) {
                i2 = R.id.divider;
                // This view, like separator, topGradient and txtStepsHeader further down, must
                // exist but is not stored in the binding.
                if (ViewBindings.findChildViewById(inflate, i2) != null) {
                    i2 = R.id.imgToolbar;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(inflate, i2);
                    if (imageView2 != null) {
                        i2 = R.id.recyclerCategories;
                        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, i2);
                        if (recyclerView != null) {
                            i2 = R.id.recyclerIngredients;
                            RecyclerView recyclerView2 = (RecyclerView) ViewBindings.findChildViewById(inflate, i2);
                            if (recyclerView2 != null) {
                                i2 = R.id.recyclerSteps;
                                RecyclerView recyclerView3 = (RecyclerView) ViewBindings.findChildViewById(inflate, i2);
                                if (recyclerView3 != null) {
                                    i2 = R.id.scrollable;
                                    NestedScrollView nestedScrollView = (NestedScrollView) ViewBindings.findChildViewById(inflate, i2);
                                    if (nestedScrollView != null) {
                                        i2 = R.id.separator;
                                        if (ViewBindings.findChildViewById(inflate, i2) != null) {
                                            i2 = R.id.topGradient;
                                            if (ViewBindings.findChildViewById(inflate, i2) != null) {
                                                i2 = R.id.txtBtnComplete;
                                                // The nesting order is the order of validation: if
                                                // two views are missing, the error names the one
                                                // checked first.
                                                TextView textView = (TextView) ViewBindings.findChildViewById(inflate, i2);
                                                if (textView != null) {
                                                    i2 = R.id.txtCalories;
                                                    TextView textView2 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                                                    if (textView2 != null) {
                                                        i2 = R.id.txtDuration;
                                                        TextView textView3 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                                                        if (textView3 != null) {
                                                            i2 = R.id.txtIngredientsHeader;
                                                            TextView textView4 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                                                            if (textView4 != null) {
                                                                i2 = R.id.txtServings;
                                                                TextView textView5 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                                                                if (textView5 != null) {
                                                                    i2 = R.id.txtStepsHeader;
                                                                    if (((TextView) ViewBindings.findChildViewById(inflate, i2)) != null) {
                                                                        i2 = R.id.txtTitle;
                                                                        TextView textView6 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                                                                        if (textView6 != null) {
                                                                            i2 = R.id.txtTitleAppBar;
                                                                            TextView textView7 = (TextView) ViewBindings.findChildViewById(inflate, i2);
                                                                            if (textView7 != null) {
                                                                                i2 = R.id.viewBtnCompleteBackground;
                                                                                // Plain View lookups with no cast; these are the
                                                                                // complete button's background and its divider.
                                                                                View l = ViewBindings.findChildViewById(inflate, i2);
                                                                                if (l != null) {
                                                                                    i2 = R.id.viewDividerBtnComplete;
                                                                                    View l2 = ViewBindings.findChildViewById(inflate, i2);
                                                                                    if (l2 != null) {
                                                                                        // The arguments are positional, so swapping two
                                                                                        // views of the same type, such as txtTitle and
                                                                                        // txtTitleAppBar, would compile but bind them
                                                                                        // wrongly. The root cast needs the layout root to be
                                                                                        // an InsetsMotionLayout.
                                                                                        return new RecipeViewBinding((InsetsMotionLayout) inflate,
                                                                                                imageView, imageView2, recyclerView, recyclerView2, recyclerView3, nestedScrollView,
                                                                                                textView, textView2, textView3, textView4, textView5, textView6, textView7, l,
                                                                                                l2);
                                                                                    }
                                                                                }
                                                                            }
                                                                        }
                                                                    }
                                                                }
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null, with i2 still holding that view's ID. For
        // example, a layout without txtCalories yields its full name in package:id/txtCalories
        // form.
        String resourceName = inflate.getResources().getResourceName(i2);
        // The missing view is reported as a NullPointerException, the same way StepAdapter reports
        // its row layout.
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
