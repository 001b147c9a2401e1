/*
 * Forwards list-adapter events to the zones presenter's callbacks: a click reports the row index
 * as selected, and a toggle reports that index as deselected.
 */
package app.zones;

import app.onboarding2.SelectableListAdapter;

public final class AdapterZoneListener implements SelectableListAdapter.SelectionListener {
    public final ZonesPresenter presenter;

    public AdapterZoneListener(ZonesPresenter zonesPresenter) {
        this.presenter = zonesPresenter;
    }

    @Override
    public final void onItemClicked(int i) {
        this.presenter.callbacks.onItemSelected(i);
    }

    @Override
    public final void onItemToggled(int i) {
        this.presenter.callbacks.onItemDeselected(i);
    }
}
