/*
 * List view for tip categories: it is built through the category binding inflater, and once the
 * view exists it sets up the toolbar back action and a vertical card list. Card impressions and
 * taps go to the controller passed in as its listener.
 */
package app.tips.categories;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.mvp.AppViewAccessor;
import app.mvp.BasePresenter;
import app.ui.animation.SpacingItemDecoration;
import app.ui.animation.TallCardSize;
import app.viewbinding.TipsCategoryBinding;

import ei.CardAdapter;
import ei.CardItem;

import f3.FunctionAdapter;

import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

public final class TipsCategoryListFragment extends BasePresenter<ViewBinding> {
    /**
     * Holds the controller under the listener interface; card callbacks reach it through
     * CardClickListener.
     */
    public final CategoryListener presenter;

    public interface CategoryListener {
        void onCardImpression(CardItem cardItem);

        void onCardTapped(CardItem cardItem);

        void onClose();
    }

    public TipsCategoryListFragment(TipsCategoryController presenter, AppViewAccessor viewAccessor) {
        super(viewAccessor, TipsCategoryBindingInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(viewAccessor, "viewAccessor");
        this.presenter = presenter;
    }

    @Override
    public final void onViewCreated(ViewBinding binding) {
        TipsCategoryBinding tipsCategoryBinding = (TipsCategoryBinding) binding;
        Intrinsics.checkNotNullParameter(tipsCategoryBinding, "viewBinding");
        tipsCategoryBinding.toolbar.setNavigationOnClickListener(new FunctionAdapter(27, this));
        RecyclerView recyclerView = tipsCategoryBinding.recycler;
        recyclerView.getContext();
        // Orientation 1 is the RecyclerView vertical orientation, with items in normal order.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
        Activity activity = this.viewAccessor.getActivity();
        Integer captionStyle = verv.health.fitness.workout.weight.loss.R.style.Caption;
        // Cards use tall sizing based on the host activity, with subtitle and caption text styles;
        // taps and impressions go through CardClickListener to presenter.
        recyclerView.setAdapter(new CardAdapter(new CardAdapter.Config(new TallCardSize(activity), verv.health.fitness.workout.weight.loss.R.style.SUBTITLE_2, captionStyle), new CardClickListener(this)));
        int dimensionPixelSize = recyclerView.getResources().getDimensionPixelSize(verv.health.fitness.workout.weight.loss.R.dimen.cardHorizontalMargin);
        int dimensionPixelSize2 = recyclerView.getResources().getDimensionPixelSize(verv.health.fitness.workout.weight.loss.R.dimen.cardVerticalMargin);
        // Spacing comes from the card margin dimensions, horizontal then vertical, read as pixel
        // sizes.
        recyclerView.addItemDecoration(new SpacingItemDecoration(dimensionPixelSize, dimensionPixelSize2));
    }
}
