/*
 * Inflates the video practice catalog layout and collects its recycler and toolbar into a
 * VideoPracticeCatalogBinding. CatalogFragmentBase uses it as its binding factory.
 */
package catalog.browse;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import bindings.VideoPracticeCatalogBinding;
import app.music.catalog.ContentHelpersKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import verv.health.fitness.workout.weight.loss.R;
import verv.health.fitness.workout.weight.loss.core.widget.InsetsConstraintLayout;

public final class CatalogBindingFactory extends Lambda implements Function3 {
    public static final CatalogBindingFactory INSTANCE = new CatalogBindingFactory();

    public CatalogBindingFactory() {
        super(3);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {

        LayoutInflater inflater = (LayoutInflater) p1;
        ViewGroup p = (ViewGroup) p2;
        // The Boolean third argument decides attachment. The view is always inflated detached and
        // is added to the parent by hand only when that argument is true.
        boolean p$iv = ContentHelpersKt.unboxChecked((Boolean) p3, inflater, "i", p, "p");

        View rootView = inflater.inflate(R.layout.video_practice_catalog, p, false);
        if (p$iv) {
            p.addView(rootView);
        }
        // id tracks the view being looked up, so a null lookup makes the exception name the
        // missing resource: recycler is checked first, then toolbar.
        int id = R.id.recycler;
        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.recycler);
        if (recyclerView != null) {
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar != null) {
                // The layout root must be an InsetsConstraintLayout, or this cast fails.
                return new VideoPracticeCatalogBinding((InsetsConstraintLayout) rootView, recyclerView, toolbar);
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
