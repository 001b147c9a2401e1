/*
 * Bridges the cards adapter to the music fragment. After a non-null check on the item, each click
 * becomes onCardTapped and each impression becomes onCardImpression on the fragment's presenter.
 */
package app.music;

import app.cards.CardsAdapter;
import app.cards.CardItem;

import kotlin.jvm.internal.Intrinsics;

public final class SoundItemListener implements CardsAdapter.Listener {
    public final MusicFragment fragment;

    public SoundItemListener(app.music.MusicFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onCardClick(CardItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.fragment.presenter.onCardTapped(item);
    }

    @Override
    public final void onCardImpression(CardItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.fragment.presenter.onCardImpression(item);
    }
}
