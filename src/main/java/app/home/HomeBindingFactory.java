/*
 * Inflates the home layout and binds its recycler and toolbar into a HomeBinding. HomeScreen
 * passes the shared INSTANCE to BasePresenter as its binding factory.
 */
package app.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.music.catalog.ContentHelpersKt;
import app.viewbinding.HomeBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import verv.health.fitness.workout.weight.loss.R;

import androidx.viewbinding.ViewBindings;

public final class HomeBindingFactory extends Lambda implements Function3 {
    public static final HomeBindingFactory INSTANCE = new HomeBindingFactory();

    public HomeBindingFactory() {
        super(3);
    }

    @Override // functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater layoutInflater = (LayoutInflater) obj;
        ViewGroup viewGroup = (ViewGroup) obj2;
        // The third argument is the attach-to-parent flag. It is unboxed with the inflater and the
        // parent passed alongside under the labels "i" and "p".
        boolean unboxChecked = ContentHelpersKt.unboxChecked((Boolean) obj3, layoutInflater, "i", viewGroup, "p");
        // Inflated with attachToRoot false, so whether the view is added to the parent is left to
        // the flag check below.
        View inflate = layoutInflater.inflate(R.layout.home, viewGroup, false);
        if (unboxChecked) {
            viewGroup.addView(inflate);
        }
        // i tracks which ID is being looked up, recycler first and then toolbar, so the error
        // message names the first view that is missing.
        int i = R.id.recycler;
        RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(inflate, R.id.recycler);
        if (recyclerView != null) {
            i = R.id.toolbar;
            Toolbar toolbar = (Toolbar) ViewBindings.findChildViewById(inflate, R.id.toolbar);
            if (toolbar != null) {
                // The root is cast to ConstraintLayout, so the layout's root must be one or a
                // ClassCastException follows.
                return new HomeBinding((ConstraintLayout) inflate, recyclerView, toolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(inflate.getResources().getResourceName(i)));
    }
}
