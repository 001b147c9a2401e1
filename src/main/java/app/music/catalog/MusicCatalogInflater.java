/*
 * Inflates the music catalog layout into a MusicCatalogBinding; MusicCatalogFragment hands it to
 * BasePresenter as the binding factory. The layout is inflated without attaching and is added to
 * the parent by hand when asked. The recycler, toolbar and touch interceptor are then looked up in
 * that order, and the first missing one causes a failure.
 */
package app.music.catalog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import bindings.MusicCatalogBinding;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;

import verv.health.fitness.workout.weight.loss.R;
import verv.health.fitness.workout.weight.loss.core.widget.InsetsConstraintLayout;

public final class MusicCatalogInflater extends Lambda<MusicCatalogBinding> implements Function3<LayoutInflater, ViewGroup, Boolean, MusicCatalogBinding> {

    public static final MusicCatalogInflater INSTANCE = new MusicCatalogInflater();

    public MusicCatalogInflater() {
        super(3);
    }

    @NonNull
    @Override
    public MusicCatalogBinding invoke(@NonNull LayoutInflater inflater,
                              @NonNull ViewGroup parent,
                              @NonNull Boolean attachToParent) {
        // Unboxes the flag and checks that inflater and parent are non-null, naming them "i" and
        // "p" in any error.
        boolean attach = ContentHelpersKt.unboxChecked(attachToParent, inflater, "i", parent, "p");
        View view = inflater.inflate(R.layout.music_catalog, parent, false);
        if (attach) {
            parent.addView(view);
        }
        // id always holds the view currently being looked up, so the exception below names the
        // first one missing; a layout with a recycler but no toolbar reports the toolbar id.
        int id = R.id.recycler;
        RecyclerView recycler = ViewBindings.findChildViewById(view, R.id.recycler);
        if (recycler != null) {
            id = R.id.toolbar;
            Toolbar toolbar = ViewBindings.findChildViewById(view, R.id.toolbar);
            if (toolbar != null) {
                id = R.id.touchInterceptorView;
                View touchInterceptorView = ViewBindings.findChildViewById(view, R.id.touchInterceptorView);
                if (touchInterceptorView != null) {
                    // The root view is cast to InsetsConstraintLayout, so the layout's root must
                    // be of that type.
                    return new MusicCatalogBinding((InsetsConstraintLayout) view, recycler, toolbar, touchInterceptorView);
                }
            }
        }
        String s = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(s));
    }


}
