/*
 * Forwards CatalogAdapter item events to the owning HomeScreen's listener after checking that the
 * item is non-null.
 */
package app.home;

import app.content.free.ContentItem;

import catalog.CatalogAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class HomeScreenCardListener implements CatalogAdapter.ItemListener {
    /**
     * HomeScreen assigns its listener before it creates this object in its constructor, so the
     * listener is set by the time any event arrives.
     */
    public final HomeScreen screen;

    public HomeScreenCardListener(HomeScreen homeScreen) {
        this.screen = homeScreen;
    }

    @Override // catalog.CatalogAdapter.ItemListener
    public final void onContentClicked(ContentItem contentItem) {
        Intrinsics.checkNotNullParameter(contentItem, "contentItem");
        this.screen.listener.onContentClicked(contentItem);
    }

    @Override // catalog.CatalogAdapter.ItemListener
    public final void onContentShown(ContentItem contentItem) {
        Intrinsics.checkNotNullParameter(contentItem, "contentItem");
        this.screen.listener.onContentShown(contentItem);
    }

    @Override // catalog.CatalogAdapter.ItemListener
    public final void onProgramClicked(ContentItem contentItem) {
        Intrinsics.checkNotNullParameter(contentItem, "contentItem");
        // A program tap is reported as a content tap; listeners cannot tell them apart.
        onContentClicked(contentItem);
    }
}
