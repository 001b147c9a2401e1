/*
 * Bridges catalog adapter callbacks to the fragment's listener. A card being shown is reported as
 * opened, and a tap on a single or program card is reported as selected.
 */
package app.meditation.catalog;

import app.content.free.ContentItem;

import catalog.CatalogAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class CatalogItemListener implements CatalogAdapter.ItemListener {
    public final MeditationsCatalogFragment fragment;

    public CatalogItemListener(MeditationsCatalogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onContentShown(ContentItem contentItem) {
        Intrinsics.checkNotNullParameter(contentItem, "contentItem");
        this.fragment.listener.onItemOpened(contentItem);
    }

    @Override
    public final void onContentClicked(ContentItem contentItem) {
        Intrinsics.checkNotNullParameter(contentItem, "contentItem");
        this.fragment.listener.onItemSelected(contentItem);
    }

    /**
     * Program taps take the same path as single taps, so both end in onItemSelected on the
     * fragment's listener.
     */
    @Override
    public final void onProgramClicked(ContentItem contentItem) {
        Intrinsics.checkNotNullParameter(contentItem, "contentItem");
        this.onContentClicked(contentItem);
    }
}
