/*
 * Inflates the sectioned music catalog layout and builds a CatalogBinding from it; CatalogFragment
 * hands this function to its base presenter. It takes a LayoutInflater, a non-null parent and an
 * attach flag. The recycler, toolbar and touch interceptor views are looked up in that order, and
 * the first one missing aborts the binding with an exception that names its resource.
 */
package app.music.catalog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.CatalogBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import verv.health.fitness.workout.weight.loss.R;
import verv.health.fitness.workout.weight.loss.core.widget.InsetsConstraintLayout;

public final class CatalogInflater extends Lambda implements Function3 {
    /**
     * One shared instance; the function keeps no state, so a single object can serve every
     * fragment.
     */
    public static final CatalogInflater instance = new CatalogInflater();
    public CatalogInflater() {
        super(3);
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        LayoutInflater inflater = (LayoutInflater)p1;
        ViewGroup parent = (ViewGroup)p2;
        boolean attachToParent = (Boolean)p3;
        Intrinsics.checkNotNullParameter(inflater, "i");
        Intrinsics.checkNotNullParameter(parent, "p");
        // Inflated with attach set to false so that the inflated root, not the parent, is
        // returned; the view is added to the parent below only when requested.
        View view = inflater.inflate(R.layout.sectioned_music_catalog, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        // Remembers the id of the view being looked up, for the error message.
        int id = R.id.recycler;
        RecyclerView recycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.recycler);
        if (recycler != null) {
            id = R.id.toolbar;
            Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbar != null) {
                id = R.id.touchInterceptorView;
                View touchInterceptorView = androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.touchInterceptorView);
                if (touchInterceptorView != null) {
                    // The root is cast to InsetsConstraintLayout, so the layout's root element
                    // must be of that type.
                    return new CatalogBinding((InsetsConstraintLayout) view, recycler, toolbar, touchInterceptorView);
                }
            }
        }
        // For example, if the recycler is found but the toolbar is not, id holds the toolbar's id
        // and the message ends with the toolbar's full resource name.
        String str = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(str));
    }
}
