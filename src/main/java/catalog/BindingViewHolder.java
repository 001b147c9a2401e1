/*
 * Holds a view binding of a fixed type for a RecyclerView row, and builds a visibility tracker
 * when the bound layout holds a helper view.
 */
package catalog;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.animation.VisibilityTracker;
import androidx.viewbinding.ViewBinding;

import verv.health.fitness.workout.weight.loss.R;
import verv.health.fitness.workout.weight.loss.common.ui.view.VisibilityHelperView;

public final class BindingViewHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {
	public final VB binding;
	public final VisibilityTracker visibilityHelper;

	public BindingViewHolder(VB binding) {
		super(binding.getRoot());
		this.binding = binding;
		VisibilityHelperView helperView = (VisibilityHelperView) binding.getRoot().findViewById(R.id.visibilityHelper);
		// Layouts without a view of id visibilityHelper get a null tracker, so callers must check
		// it before use.
		this.visibilityHelper = helperView != null ? new VisibilityTracker(helperView) : null;
	}
}
