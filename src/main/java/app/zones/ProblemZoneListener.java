/*
 * Bridges events from the body-image zone view to the zones presenter's callbacks. A cleared zone
 * index is reported as deselected and a selected one as selected, with the index passed through
 * unchanged.
 */
package app.zones;

import verv.health.fitness.workout.weight.loss.onboarding.stage.zones.ProblemZoneView;

public final class ProblemZoneListener implements ProblemZoneView.ZoneListener {
    public final ZonesPresenter presenter;

    public ProblemZoneListener(ZonesPresenter zonesPresenter) {
        this.presenter = zonesPresenter;
    }

    @Override
    public final void onActionCleared(int i) {
        this.presenter.callbacks.onItemDeselected(i);
    }

    @Override
    public final void onActionSelected(int i) {
        this.presenter.callbacks.onItemSelected(i);
    }
}
