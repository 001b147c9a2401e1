package verv.health.fitness.workout.weight.loss.onboarding.stage.zones;

import android.view.View;

import app.onboarding2.SelectableItem;

/**
 * A zone button's click: the ProblemZoneView branch (type 1) of the R8-merged
 * onboarding.profile.GoalWeightClickListener, split out so the zones step does not need the
 * profile step.
 */
public final class ZoneButtonClickListener implements View.OnClickListener {
    public final boolean selected;
    public final ProblemZoneView zoneView;
    public final SelectableItem item;

    public ZoneButtonClickListener(boolean selected, ProblemZoneView zoneView, SelectableItem item) {
        this.selected = selected;
        this.zoneView = zoneView;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // If the item is already selected, the click clears it; otherwise the click selects it.
        // A null listener makes the click do nothing.
        ProblemZoneView.ZoneListener listener = zoneView.listener;
        if (listener == null) {
            return;
        }
        if (selected) {
            listener.onActionCleared(item.id);
        } else {
            listener.onActionSelected(item.id);
        }
    }
}
