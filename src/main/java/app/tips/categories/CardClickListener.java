/*
 * Adapter callback that passes card impressions and taps straight to the owning fragment's
 * listener, which in the shown wiring is the category controller; each call rejects a null item
 * before forwarding it.
 */
package app.tips.categories;

import ei.CardAdapter;
import ei.CardItem;

import kotlin.jvm.internal.Intrinsics;

public final class CardClickListener implements CardAdapter.CardListener {
    public final TipsCategoryListFragment fragment;

    public CardClickListener(TipsCategoryListFragment tipsCategoryListFragment) {
        this.fragment = tipsCategoryListFragment;
    }

    @Override
    public final void onCardImpression(CardItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.fragment.presenter.onCardImpression(item);
    }

    @Override
    public final void onCardTapped(CardItem item) {
        Intrinsics.checkNotNullParameter(item, "item");
        this.fragment.presenter.onCardTapped(item);
    }
}
