/*
 * Forwards clicks and card impressions from the sectioned catalog adapter to the CatalogView held
 * by a CatalogFragment. The fragment's listener field is read at each call.
 */
package app.music.catalog;

import app.content.free.ContentItem;
import kotlin.jvm.internal.Intrinsics;

import verv.health.fitness.workout.weight.loss.repository.model.generated.ContentSection;

public final class CatalogAdapterListener implements SectionedMusicCatalogAdapter.SectionListener {
    public final CatalogFragment fragment;
    public CatalogAdapterListener(CatalogFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onSectionClick(ContentSection contentSection) {
        this.fragment.listener.openSection2(contentSection);
    }

    @Override
    public final void onSingleCardShown(ContentItem contentItem) {
        Intrinsics.checkNotNullParameter(contentItem, "contentItem");
        this.fragment.listener.showOptions(contentItem);
    }

    @Override
    public final void onSingleCardClicked(ContentItem contentItem) {
        Intrinsics.checkNotNullParameter(contentItem, "contentItem");
        this.fragment.listener.openContent(contentItem);
    }

    /**
     * A long press is handled exactly like a tap, so it also opens the content.
     */
    public final void onItemLongClick(ContentItem contentItem) {
        Intrinsics.checkNotNullParameter(contentItem, "contentItem");
        this.onSingleCardClicked(contentItem);
    }
}
