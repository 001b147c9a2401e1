/*
 * Bridges the card adapter's listener to the fragment's CardListener. Each click and impression is
 * passed on unchanged after a non-null check.
 */
package app.browse;

import app.cards.CardItem;
import app.cards.CardsAdapter;

import kotlin.jvm.internal.Intrinsics;

public final class CardEventForwarder implements CardsAdapter.Listener {
    public final BrowseFragment fragment;

    public CardEventForwarder(BrowseFragment browseFragment) {
        this.fragment = browseFragment;
    }

    @Override
    public final void onCardClick(CardItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        // The fragment's listener is the browse presenter, which logs the tap and selects the
        // category.
        this.fragment.listener.onCardClick(item);
    }

    @Override
    public final void onCardImpression(CardItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.fragment.listener.onCardImpression(item);
    }
}
