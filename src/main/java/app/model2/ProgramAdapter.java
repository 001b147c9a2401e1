/*
 * RecyclerView adapter that shows Exercise rows with the program_item layout. onCreateViewHolder
 * inflates a row and binds its six children into an ExerciseViewHolder. onBindViewHolder fills
 * that row from the item at a position, deriving visibilities and the status view's state from the
 * item's status and its place in the list. Taps go through a new ExerciseRowClickListener to the
 * ItemClickListener.
 */
package app.model2;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

import app.viewbinding.ProgramItemBinding;

import verv.health.fitness.workout.weight.loss.R;
import verv.health.fitness.workout.weight.loss.common.ui.view.WorkoutStatusView;

public final class ProgramAdapter extends androidx.recyclerview.widget.RecyclerView.Adapter {
		
    /**
     * Kept by reference, not copied, so changes to the list need a matching adapter notification.
     */
    public final List<Exercise> items;
	
    public final ItemClickListener listener;

	/**
	 * ExerciseClickForwarder is stored in the ItemClickListener field, so it must implement that
	 * interface; only listItems is null-checked.
	 */
	public ProgramAdapter(List listItems, ExerciseClickForwarder listener) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(listItems, "listItems");
		this.items = listItems;
		this.listener = listener;
	}

	@Override
	public final int getItemCount() {
		return this.items.size();
	}

	@Override
	public final void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
		ExerciseViewHolder viewHolder = (ExerciseViewHolder) holder;
		Exercise item = this.items.get(position);
		// With three items, row 0 draws only the bottom line and row 2 only the top line; a
		// single-item list draws neither.
		boolean hasNext = position != getItemCount() - 1;
		boolean hasPrev = position != 0;
		ItemClickListener clickListener = this.listener;
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(item, "item");
		ExerciseStatus status = item.status;
		// 0 is View.VISIBLE and 8 is View.GONE; the selector shows only for CURRENT and
		// CURRENT_COMPLETED.
		viewHolder.binding.currentItemSelector.setVisibility(
				(status == ExerciseStatus.CURRENT || status == ExerciseStatus.CURRENT_COMPLETED) ? 0 : 8);
		WorkoutStatusView statView = viewHolder.binding.actionStatus;
		statView.setDrawTopExtensionLine(hasPrev);
		statView.setDrawBottomExtensionLine(hasNext);
		// Status ordinals map one to one onto the view's states.
		WorkoutStatusView.WorkoutState state;
		// Because this switches on ordinals, reordering the ExerciseStatus constants changes the
		// mapping, and an ordinal above 3 throws NoWhenBranchMatchedException.
		switch (status.ordinal()) {
			case 0: state = WorkoutStatusView.WorkoutState.COMPLETED; break;
			case 1: state = WorkoutStatusView.WorkoutState.CURRENT; break;
			case 2: state = WorkoutStatusView.WorkoutState.FUTURE; break;
			case 3: state = WorkoutStatusView.WorkoutState.CURRENT_COMPLETED; break;
			default: throw new kotlin.NoWhenBranchMatchedException();
		}
		statView.setStatus(state);
		// A new listener on each bind captures this item, so a recycled row reports the item it
		// now shows.
		viewHolder.binding.rootView.setOnClickListener(new ExerciseRowClickListener(clickListener, item));
		// The date text is set on every bind but is visible only for COMPLETED and
		// CURRENT_COMPLETED.
		viewHolder.binding.status.setText(item.completedDate);
		viewHolder.binding.status.setVisibility(
				(status == ExerciseStatus.COMPLETED || status == ExerciseStatus.CURRENT_COMPLETED) ? 0 : 8);
		viewHolder.binding.availableStatus.setVisibility(item.locked ? 0 : 8);
		viewHolder.binding.duration.setText(item.description);
		viewHolder.binding.title.setText(item.name);
	}

	@Override
	public final RecyclerView.ViewHolder onCreateViewHolder(android.view.ViewGroup parent, int viewType) {
		kotlin.jvm.internal.Intrinsics.checkNotNullParameter(parent, "parent");
		LayoutInflater from = LayoutInflater.from(parent.getContext());
		View view = from.inflate(R.layout.program_item, parent, false);
		int i = R.id.actionStatus;
		WorkoutStatusView actionStatus = (WorkoutStatusView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
		if (actionStatus != null) {
			i = R.id.availableStatus;
			TextView availableStatus = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
			if (availableStatus != null) {
				i = R.id.currentItemSelector;
				View currentItemSelector = androidx.viewbinding.ViewBindings.findChildViewById(view, i);
				if (currentItemSelector != null) {
					i = R.id.duration;
					TextView duration = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
					if (duration != null) {
						i = R.id.status;
						TextView status = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
						if (status != null) {
							i = R.id.title;
							TextView title = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(view, i);
							if (title != null) {
								ProgramItemBinding bind = new ProgramItemBinding((ConstraintLayout) view, actionStatus, availableStatus, currentItemSelector, duration, status, title);
								return new ExerciseViewHolder(bind);
							}
						}
					}
				}
			}
		}
		String resourceName = view.getResources().getResourceName(i);
		throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
	}
	/**
	 * Receives the Exercise of the tapped row.
	 */
	public interface ItemClickListener {
		void onExerciseClick(Exercise data);
	}

}
