/*
 * Inflates the browse layout and wraps it in a BrowseBinding, as a three-argument function of
 * inflater, parent and attach flag; BrowseFragment uses the shared INSTANCE. The layout must
 * contain both the recycler and the toolbar, or the call throws and names the first view it could
 * not find.
 */
package app.browse;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import app.databinding.BrowseBinding;
import app.music.catalog.ContentHelpersKt;

import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import verv.health.fitness.workout.weight.loss.R;

public final class BrowseBindingFactory extends Lambda<BrowseBinding>
        implements Function3<LayoutInflater, ViewGroup, Boolean, BrowseBinding> {
    public static final BrowseBindingFactory INSTANCE = new BrowseBindingFactory();

    public BrowseBindingFactory() {
        // The 3 is the function's arity and matches the three parameters of invoke.
        super(3);
    }

    @Override
    public final BrowseBinding invoke(LayoutInflater i, ViewGroup p, Boolean b) {
        boolean _p = ContentHelpersKt.unboxChecked(b, i, "i", p, "p");

        // The layout is inflated with attachToRoot false, and the next line attaches it by hand
        // only when the flag asks for that.
        View rootView = i.inflate(R.layout.browse, p, false);

        if (_p) p.addView(rootView);
        // id always holds the view currently being looked up, so the exception names the first
        // missing one. For example, a layout with a recycler but no toolbar reports the toolbar's
        // resource name.
        int id = R.id.recycler;
        RecyclerView recycler = ViewBindings.findChildViewById(rootView, R.id.recycler);
        if (recycler != null) {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
            if (toolbar != null) {
                return new BrowseBinding((ConstraintLayout) rootView, recycler);
            }
        }
        var missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
