/*
 * Forwards switcher changes to the zones presenter's onSwitcherChanged callback, passing the new
 * boolean state as received.
 */
package app.zones;

import verv.health.fitness.workout.weight.loss.common.ui.component.SwitcherView;

public final class ZoneSwitcherListener implements SwitcherView.SwitcherListener {
    public final ZonesPresenter presenter;

    public ZoneSwitcherListener(ZonesPresenter zonesPresenter) {
        this.presenter = zonesPresenter;
    }

    @Override
    public final void onSwitch(boolean z) {
        this.presenter.callbacks.onSwitcherChanged(z);
    }
}
