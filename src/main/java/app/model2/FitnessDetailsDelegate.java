package app.model2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.mvp.AppViewAccessor;
import app.mvp.BasePresenter;
import app.viewbinding.FitnessDetailsBinding;

import f3.ClickHandler;

import androidx.viewbinding.ViewBinding;

/**
 * Screen view for fitness program details; forwards back and exercise clicks to its Listener,
 * which is the presenter passed in.
 */
public final class FitnessDetailsDelegate extends BasePresenter {
    public final Listener listener;

    public interface Listener {
        public void onExerciseSelected(Exercise exercise);

        public void onBackClick();
    }

    public FitnessDetailsDelegate(FitnessDetailsPresenter fitnessDetailsPresenter,
            AppViewAccessor appViewAccessor) {
        super(appViewAccessor, PracticeDetailsInflater.INSTANCE);
        this.listener = fitnessDetailsPresenter;
    }

    @Override
    public final void bind(ViewBinding viewBinding) {
        FitnessDetailsBinding fitnessDetailsBinding = (FitnessDetailsBinding) viewBinding;
        // Fixed size lets the list skip re-measuring itself when adapter contents change.
        fitnessDetailsBinding.recycler.setHasFixedSize(true);
        RecyclerView recyclerView = fitnessDetailsBinding.recycler;
        recyclerView.getContext();
        recyclerView.setLayoutManager(new LinearLayoutManager(1));
        // Start button is wired per program in showDetails, so only back is set here.
        fitnessDetailsBinding.backButton.setOnClickListener(new ClickHandler(10, this));
    }

    @Override
    public final void unbind(ViewBinding viewBinding) {
        FitnessDetailsBinding fitnessDetailsBinding = (FitnessDetailsBinding) viewBinding;
        // Both buttons are cleared so the listeners do not keep this delegate reachable after the
        // view goes away.
        fitnessDetailsBinding.startButton.setOnClickListener(null);
        fitnessDetailsBinding.backButton.setOnClickListener(null);
    }
}
