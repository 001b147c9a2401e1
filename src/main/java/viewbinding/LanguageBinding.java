package viewbinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import verv.health.fitness.workout.weight.loss.core.widget.InsetsLinearLayout;

/**
 * The binding of R.layout.language (the settings' language list under its toolbar);
 * settings/language/LanguageToolbarBindingFactory looks its views up.
 */
public final class LanguageBinding implements ViewBinding {
    public final InsetsLinearLayout rootView;
    public final RecyclerView recycler;
    public final Toolbar toolbar;

    public LanguageBinding(InsetsLinearLayout rootView, RecyclerView recycler, Toolbar toolbar) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.toolbar = toolbar;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
