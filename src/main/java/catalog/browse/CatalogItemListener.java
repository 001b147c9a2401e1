/*
 * Bridges CatalogAdapter item events to the owning fragment's Callbacks. Shown items become
 * onItemSelected, and both content clicks and program clicks become onItemAction.
 */
package catalog.browse;

import catalog.CatalogAdapter;
import app.content.free.ContentItem;
import kotlin.jvm.internal.Intrinsics;

public final class CatalogItemListener implements CatalogAdapter.ItemListener {

    public final CatalogFragmentBase owner;

    public CatalogItemListener(CatalogFragmentBase owner) {
        this.owner = owner;
    }

    @Override
    public final void onContentShown(ContentItem contentItem) {

        Intrinsics.checkNotNullParameter(contentItem, "contentItem");
        owner.callbacks.onItemSelected(contentItem);
    }

    @Override
    public final void onContentClicked(ContentItem contentItem) {

        Intrinsics.checkNotNullParameter(contentItem, "contentItem");
        owner.callbacks.onItemAction(contentItem);
    }

    @Override
    public final void onProgramClicked(ContentItem contentItem) {

        Intrinsics.checkNotNullParameter(contentItem, "contentItem");
        // Program clicks reuse the content path, so BrowseController handles programs and single
        // sessions in the same card-kind switch.
        onContentClicked(contentItem);
    }
}
