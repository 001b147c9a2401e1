package app.presenter;

import android.view.View;

import app.viewbinding.PlanResult;

import kotlin.jvm.internal.Intrinsics;

/**
 * The pre-train start button's click listener: case 4 of the R8-merged
 * app/music/catalog/ContentClickListener (only PreTrainBinder made kind 4, with itself and the
 * screen's binding; the case read the switch as the binding's toggle), moved here so that the
 * binder does not wait on the dozen other screens that listener casts to.
 */
public final class StartClickListener implements View.OnClickListener {
    public final PreTrainBinder binder;
    public final PlanResult viewBinding;

    public StartClickListener(PreTrainBinder binder, PlanResult viewBinding) {
        this.binder = binder;
        this.viewBinding = viewBinding;
    }

    @Override
    public final void onClick(View view) {
        PreTrainBinder binder = this.binder;
        PlanResult planResult = this.viewBinding;
        Intrinsics.checkNotNullParameter(binder, "this$0");
        Intrinsics.checkNotNullParameter(planResult, "$viewBinding");
        PreTrainBinder.PreTrainActions actions = binder.actions;
        // The toggle state is read but its result is discarded; the settings are opened whatever
        // the switch shows.
        planResult.switcher.isChecked();
        actions.onSettingsOpened();
    }
}
