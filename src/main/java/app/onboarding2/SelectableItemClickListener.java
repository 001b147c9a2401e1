package app.onboarding2;

import android.view.View;

/**
 * A row click of SelectableListAdapter: its branch (kind 14) of the R8-merged
 * app.music.catalog.ContentClickListener, split out so the list does not need the dozen screens
 * that class serves.
 */
public final class SelectableItemClickListener implements View.OnClickListener {
    public final SelectableListAdapter.SelectableListItem item;
    public final SelectableListAdapter.SelectionListener selectionListener;

    public SelectableItemClickListener(SelectableListAdapter.SelectableListItem item, SelectableListAdapter.SelectionListener selectionListener) {
        this.item = item;
        this.selectionListener = selectionListener;
    }

    @Override
    public final void onClick(View view) {
        // An item that is already selected reports a toggle; an unselected one reports a plain
        // click.
        if (item.selected) {
            selectionListener.onItemToggled(item.id);
        } else {
            selectionListener.onItemClicked(item.id);
        }
    }
}
