/*
 * View for the browse screen. It inflates through BrowseBindingFactory and, once the view exists,
 * sets up a vertical card list. Taps and impressions on the cards go through CardEventForwarder to
 * the listener.
 */
package app.browse;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import app.cards.CardItem;
import app.cards.CardsAdapter;
import app.databinding.BrowseBinding;
import app.mvp.AppViewAccessor;
import app.mvp.BasePresenter;

import app.ui.animation.PaddedAspectSize;
import app.ui.animation.SpacingItemDecoration;

import kotlin.jvm.internal.Intrinsics;

import verv.health.fitness.workout.weight.loss.R;

public final class BrowseFragment extends BasePresenter<ViewBinding> {
    /**
     * Receives card clicks and impressions. The constructor fills it with a
     * BrowseCategoryPresenter.
     */
    public final CardListener listener;

    public BrowseFragment(BrowseCategoryPresenter listener, AppViewAccessor viewAccessor) {
        super(viewAccessor, BrowseBindingFactory.INSTANCE);
        Intrinsics.checkNotNullParameter(viewAccessor, "viewAccessor");
        this.listener = listener;
    }

    /**
     * Card sizing helper that passes the activity and a fixed factor to PaddedAspectSize.
     */
    public static final class CardLayoutManager extends PaddedAspectSize {
        public CardLayoutManager(Activity activity) {
            super(activity, 0.30487806f);
        }
    }

    @Override
    public final void onViewCreated(ViewBinding viewBinding) {
        Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
        var b = (BrowseBinding) viewBinding;
        var recycler = b.recycler;
        recycler.getContext();
        // Orientation 1 is vertical, and false means the list is not reversed.
        recycler.setLayoutManager(new LinearLayoutManager(recycler.getContext(), 1, false));
        Activity activity = viewAccessor.getActivity();
        var lm = new CardLayoutManager(activity);
        // Cards are sized by CardLayoutManager and their headings use the Headline_4 style.
        var appearance = new CardsAdapter.Appearance(lm, R.style.Headline_4, null);
        recycler.setAdapter(new CardsAdapter(appearance, new CardEventForwarder(this)));
        // The horizontal and vertical card margins are read from dimension resources, and the
        // spacing decoration applies them between items.
        var dimensionPixelSize = recycler.getResources().getDimensionPixelSize(R.dimen.cardHorizontalMargin);
        var dimensionPixelSize2 = recycler.getResources().getDimensionPixelSize(R.dimen.cardVerticalMargin);
        recycler.addItemDecoration(new SpacingItemDecoration(dimensionPixelSize, dimensionPixelSize2));
    }

    public interface CardListener {
        void onCardClick(CardItem cardData);

        void onCardImpression(CardItem cardData);
    }
}
