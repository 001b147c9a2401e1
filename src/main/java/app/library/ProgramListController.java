/*
 * Sets up the library screen once its view binding exists. It wires the empty-card action and
 * gives the program list a card adapter, a horizontal layout, spacing between cards and snapping.
 * Card events go to the listener passed in, which is the ProgramsPresenter. The list's contents
 * arrive later, when ProgramListUpdater calls setPrograms on the adapter.
 */
package app.library;

import android.app.Activity;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.mvp.AppViewAccessor;
import app.mvp.BasePresenter;
import app.ui.CenterSnapHelper;
import app.ui.animation.ProgramCardSize;
import app.ui.animation.SpacingItemDecoration;
import app.viewbinding.LibraryBinding;
import catalog.ProgramCardAdapter;

import f3.g0_2;

import verv.health.fitness.workout.weight.loss.R;

public final class ProgramListController extends BasePresenter<androidx.viewbinding.ViewBinding> {

	public final ProgramListListener listener;

	/**
	 * Adds a back callback to the card callbacks; ProgramsPresenter implements both.
	 */
	public interface ProgramListListener extends ProgramCardAdapter.ProgramActionListener {

		void onBack();
	}

	public ProgramListController(ProgramsPresenter programSelectionListener, AppViewAccessor viewAccessor) {
		// The shared LibraryViewBinder is handed to the base class so that the bindings it later
		// receives are LibraryBinding instances.
		super(viewAccessor, LibraryViewBinder.instance);
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewAccessor, "viewAccessor");
		this.listener = programSelectionListener;
	}

	@Override 
	public final void onViewCreated(androidx.viewbinding.ViewBinding binding) {
		LibraryBinding viewBinding = (LibraryBinding) binding;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewBinding, "viewBinding");
		viewBinding.emptyCardAction.setOnClickListener(new g0_2(13, this));
		RecyclerView recyclerView = viewBinding.listPrograms;
		kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(recyclerView, "viewBinding.listPrograms");
		Activity activity = this.viewAccessor.getActivity();
		// Card dimensions are computed from the host activity; the programs themselves are pushed
		// later through setPrograms.
		recyclerView.setAdapter(new ProgramCardAdapter(new ProgramCardSize(activity), this.listener));
		recyclerView.getContext();
		// Orientation 0 is horizontal and false means not reversed, so cards scroll sideways from
		// left to right.
		recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), 0, false));
		// The gap between cards is the programCardMargin dimension, converted to pixels for this
		// context.
		recyclerView.addItemDecoration(new SpacingItemDecoration(recyclerView.getContext().getResources().getDimensionPixelSize(R.dimen.programCardMargin), 0));
		new CenterSnapHelper().attachToRecyclerView(recyclerView);
	}
}
