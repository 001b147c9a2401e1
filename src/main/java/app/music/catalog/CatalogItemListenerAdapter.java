/*
 * Forwards catalog adapter item events to the owning fragment's listener. A card being shown is
 * reported as a save, and both program and content clicks become a play request.
 */
package app.music.catalog;

import androidx.annotation.NonNull;

import catalog.CatalogAdapter;
import app.content.free.ContentItem;

public final class CatalogItemListenerAdapter implements CatalogAdapter.ItemListener {
    @NonNull
    public final MusicCatalogFragment fragment;

    public CatalogItemListenerAdapter(@NonNull MusicCatalogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onContentShown(@NonNull ContentItem contentItem) {
        fragment.listener.onItemSave(contentItem);
    }

    @Override
    public void onProgramClicked(@NonNull ContentItem contentItem) {
        fragment.listener.onItemPlay(contentItem);
    }

    @Override
    public void onContentClicked(@NonNull ContentItem contentItem) {
        // Content clicks reuse the program-click path, so both end in onItemPlay on the fragment's
        // listener.
        onProgramClicked(contentItem);
    }
}
