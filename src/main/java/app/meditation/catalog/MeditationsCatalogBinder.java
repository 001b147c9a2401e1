/*
 * Inflates the meditations catalog layout and builds its view binding, and serves as the binder
 * given to the fragment's base presenter. The three arguments are the inflater, the parent and
 * whether to attach. The recycler and toolbar children are both required, and if either is missing
 * the bind fails.
 */
package app.meditation.catalog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.music.catalog.ContentHelpersKt;
import app.viewbinding.MeditationsCatalogBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import verv.health.fitness.workout.weight.loss.core.widget.InsetsConstraintLayout;

public final class MeditationsCatalogBinder extends Lambda implements Function3 {
    public static final MeditationsCatalogBinder instance = new MeditationsCatalogBinder();

    public MeditationsCatalogBinder() {
        super(3);
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        LayoutInflater inflater = (LayoutInflater) obj;
        ViewGroup parent = (ViewGroup) obj2;
        // The layout is always inflated unattached, then added to the parent afterwards only when
        // this flag is true.
        boolean unboxChecked = ContentHelpersKt.unboxChecked((Boolean) obj3, inflater, "i", parent, "p");
        View layoutInflater = inflater.inflate(verv.health.fitness.workout.weight.loss.R.layout.meditations_catalog, parent, false);
        if (unboxChecked) {
            parent.addView(layoutInflater);
        }
        // missingId tracks the child being looked up, so the exception names whichever view was
        // absent. For example, if the recycler is found but the toolbar is not, the message names
        // the toolbar.
        int missingId = verv.health.fitness.workout.weight.loss.R.id.recycler;
        RecyclerView recyclerView = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(layoutInflater, verv.health.fitness.workout.weight.loss.R.id.recycler);
        if (recyclerView != null) {
            missingId = verv.health.fitness.workout.weight.loss.R.id.toolbar;
            Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(layoutInflater, verv.health.fitness.workout.weight.loss.R.id.toolbar);
            if (toolbar != null) {
                return new MeditationsCatalogBinding((InsetsConstraintLayout) layoutInflater, recyclerView, toolbar);
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(layoutInflater.getResources().getResourceName(missingId)));
    }
}
