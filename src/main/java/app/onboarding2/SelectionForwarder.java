/*
 * Relays adapter row events to a ListFragment's callbacks, turning clicks into selections and
 * toggles into deselections with the same int.
 */
package app.onboarding2;

public final class SelectionForwarder implements SelectableListAdapter.SelectionListener {
    public final ListFragment owner;

    public SelectionForwarder(ListFragment listFragment) {
        this.owner = listFragment;
    }

    @Override
    public final void onItemClicked(int i) {
        this.owner.listener.onItemSelected(i);
    }

    @Override
    public final void onItemToggled(int i) {
        this.owner.listener.onItemDeselected(i);
    }
}
