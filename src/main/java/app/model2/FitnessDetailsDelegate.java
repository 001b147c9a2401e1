/*
 * Sets up and tears down the fixed parts of the practice-details screen and forwards its clicks to
 * a Listener. onBind configures the recycler and the back button. showDetails in
 * FitnessDetailsPresenter later fills the rest through addBindingAction, including the start
 * button. onUnbind clears both the start and back click listeners so the views stop reaching the
 * listener.
 */
package app.model2;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.mvp.AppViewAccessor;
import app.mvp.BasePresenter;
import app.viewbinding.PracticeDetailsBinding;


import androidx.viewbinding.ViewBinding;

public final class FitnessDetailsDelegate extends BasePresenter<ViewBinding> {
    public final Listener listener;

    public interface Listener {
        public void onExerciseSelected(Exercise exercise);

        public void onBackClick();
    }

    public FitnessDetailsDelegate(Listener fitnessDetailsPresenter,
            AppViewAccessor appViewAccessor) {
        super(appViewAccessor, PracticeDetailsInflater.INSTANCE);
        this.listener = fitnessDetailsPresenter;
    }

    @Override
    public final void onBind(ViewBinding viewBinding) {
        PracticeDetailsBinding fitnessDetailsBinding = (PracticeDetailsBinding) viewBinding;
        fitnessDetailsBinding.recycler.setHasFixedSize(true);
        RecyclerView recyclerView = fitnessDetailsBinding.recycler;
        recyclerView.getContext();
        // Without a layout manager RecyclerView lays out no rows, even after showDetails sets the
        // ProgramAdapter.
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext()));
        fitnessDetailsBinding.back.setOnClickListener(view -> listener.onBackClick());
    }

    @Override
    public final void onUnbind(ViewBinding viewBinding) {
        PracticeDetailsBinding fitnessDetailsBinding = (PracticeDetailsBinding) viewBinding;
        fitnessDetailsBinding.start.setOnClickListener(null);
        fitnessDetailsBinding.back.setOnClickListener(null);
    }
}
