/*
 * Builds the music screen's view binding from an inflater, a parent and an attach flag, and is
 * passed to the fragment's base class as its inflater. It inflates the music layout and attaches
 * it if asked. It then looks up the recycler and toolbar children and returns a MusicBinding only
 * when both exist; otherwise it throws.
 */
package app.music;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;

import app.music.catalog.ContentHelpersKt;

import app.viewbinding.MusicBinding;

import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Lambda;

import verv.health.fitness.workout.weight.loss.R;
import verv.health.fitness.workout.weight.loss.core.widget.InsetsConstraintLayout;

public final class MusicBindingInflater extends Lambda implements Function3 {
    public static final MusicBindingInflater INSTANCE = new MusicBindingInflater();

    public MusicBindingInflater() {
        super(3);
    }

    @Override
    public final Object invoke(Object inflater, Object parent, Object attachToParent) {
        LayoutInflater layoutInflater = (LayoutInflater) inflater;
        ViewGroup viewGroup = (ViewGroup) parent;
        boolean booleanValue = ContentHelpersKt.unboxChecked((Boolean) attachToParent, layoutInflater, "i", viewGroup, "p");
        // Inflation never attaches the view itself; the view is added to the parent by hand below,
        // and only when the flag is true.
        View view = layoutInflater.inflate(R.layout.music, viewGroup, false);
        if (booleanValue) {
            viewGroup.addView(view);
        }

        // Holds the id of the view being looked up, for the error message
        int n = R.id.recycler;
        RecyclerView recycler = (RecyclerView) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.recycler);
        if (recycler != null) {
            n = R.id.toolbar;
            Toolbar toolbar = (Toolbar) androidx.viewbinding.ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbar != null) {
                // The layout's root must be an InsetsConstraintLayout, or this cast fails.
                return new MusicBinding((InsetsConstraintLayout) view, recycler, toolbar);
            }
        }

        // Reached when either child is missing; n names the first one that is missing, and it
        // names the toolbar only if the recycler was found.
        String resourceName = view.getResources().getResourceName(n);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }
}
