package app.ui.list;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import app.ui.animation.VisibilityTracker;

import verv.health.fitness.workout.weight.loss.R;
import verv.health.fitness.workout.weight.loss.common.ui.view.VisibilityHelperView;

/**
 * View holder of a category card (RecipeCategoryAdapter): its binding, and the tracker that
 * reports when the card is seen, over the card's visibilityHelper view (none when the card has no
 * such view).
 */
public final class CategoryViewHolder<VB extends ViewBinding> extends RecyclerView.ViewHolder {
    public final VB binding;
    public final VisibilityTracker holder;

    public CategoryViewHolder(VB binding) {
        super(binding.getRoot());
        this.binding = binding;
        VisibilityHelperView helper = binding.getRoot().findViewById(R.id.visibilityHelper);
        this.holder = helper != null ? new VisibilityTracker(helper) : null;
    }
}
