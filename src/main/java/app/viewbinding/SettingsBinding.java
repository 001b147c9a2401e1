package app.viewbinding;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import verv.health.fitness.workout.weight.loss.core.widget.InsetsConstraintLayout;

/**
 * View binding of layout settings (app/settings/SettingsFragment builds it): the list of rows, the
 * toolbar and the touch interceptor shown while the settings load.
 */
public final class SettingsBinding implements ViewBinding {
    public final InsetsConstraintLayout rootView;
    public final RecyclerView recycler;
    public final Toolbar toolbar;
    public final View touchInterceptor;

    public SettingsBinding(InsetsConstraintLayout rootView, RecyclerView recycler, Toolbar toolbar, View touchInterceptor) {
        this.rootView = rootView;
        this.recycler = recycler;
        this.toolbar = toolbar;
        this.touchInterceptor = touchInterceptor;
    }

    @Override
    public View getRoot() {
        return rootView;
    }
}
