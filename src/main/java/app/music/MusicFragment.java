/*
 * Sets up the music list screen once its binding exists. Card clicks and impressions in a vertical
 * list go through SoundItemListener to the MusicListener this fragment was built with, and the
 * toolbar's navigation button calls that listener's onNavigateBack2. The binding comes from
 * MusicBindingInflater, which is given to the base class. SoundsPresenter is the listener passed
 * in here.
 */
package app.music;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.mvp.AppViewAccessor;
import app.mvp.BasePresenter;

import app.ui.animation.RecipeCardSize;
import app.ui.animation.SpacingItemDecoration;

import app.viewbinding.MusicBinding;

import app.cards.CardsAdapter;
import app.cards.CardItem;


import androidx.viewbinding.ViewBinding;

import kotlin.jvm.internal.Intrinsics;

import verv.health.fitness.workout.weight.loss.R;

public final class MusicFragment extends BasePresenter<ViewBinding> {
    /**
     * Receives every card event and toolbar back press; SoundItemListener reads this field
     * directly.
     */
    public final MusicListener presenter;

    public MusicFragment(SoundsPresenter soundsPresenter, AppViewAccessor viewAccessor) {
        super(viewAccessor, MusicBindingInflater.INSTANCE);
        Intrinsics.checkNotNullParameter(viewAccessor, "viewAccessor");
        this.presenter = soundsPresenter;
    }

    @Override
    public final void onViewCreated(ViewBinding viewBinding) {
        MusicBinding binding = (MusicBinding) viewBinding;
        Intrinsics.checkNotNullParameter(binding, "viewBinding");
        RecyclerView recyclerView = binding.recycler;
        recyclerView.getContext();
        // Orientation 1 is LinearLayoutManager.VERTICAL, and the list is not reversed.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 1, false));
        Activity mainActivity = viewAccessor.getActivity();
        // Card sizes are derived from the hosting activity obtained through the view accessor.
        RecipeCardSize recipeCardSize = new RecipeCardSize(mainActivity);
        // Card titles use the Headline_4 style and card body text uses the Body_1 style.
        CardsAdapter.Appearance style = new CardsAdapter.Appearance(recipeCardSize, R.style.Headline_4, R.style.Body_1);
        SoundItemListener soundItemListener = new SoundItemListener(this);
        CardsAdapter cardAdapter = new CardsAdapter(style, soundItemListener);
        recyclerView.setAdapter(cardAdapter);
        int verticalMargin = recyclerView.getResources().getDimensionPixelSize(R.dimen.cardVerticalMargin);
        // Spaces the cards using zero for the first argument and the card vertical margin, in
        // pixels, for the second.
        recyclerView.addItemDecoration(new SpacingItemDecoration(0, verticalMargin));
        binding.toolbar.setTitle(R.string.browse_music_and_sounds_section_title);
        binding.toolbar.setNavigationOnClickListener(v -> this.presenter.onNavigateBack2());
    }

    public interface MusicListener {
        void onCardImpression(CardItem item);

        void onCardTapped(CardItem item);

        void onNavigateBack2();
    }
}
