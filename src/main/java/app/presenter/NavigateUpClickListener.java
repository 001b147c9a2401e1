package app.presenter;

import android.view.View;

/**
 * The pre-train toolbar's navigation click: case 9 of the R8-merged two-argument click listener
 * the binder names clicks.IndexedClickListener (missing), which hands it on to the actions'
 * onNavigateUp, the one action neither the switch nor the start button takes.
 */
public final class NavigateUpClickListener implements View.OnClickListener {
    public final PreTrainBinder binder;

    public NavigateUpClickListener(PreTrainBinder binder) {
        this.binder = binder;
    }

    @Override
    public final void onClick(View view) {
        this.binder.actions.onNavigateUp();
    }
}
