/*
 * Row holder that keeps an untyped view binding and a visibility tracker supplied by its creator;
 * the placeholder path in CatalogAdapter2 passes null.
 */
package catalog;

import androidx.recyclerview.widget.RecyclerView;

import app.ui.animation.VisibilityTracker;
import androidx.viewbinding.ViewBinding;

public final class CardViewHolder extends RecyclerView.ViewHolder {
	public final ViewBinding binding;
	public final VisibilityTracker visibilityHelper;

	public CardViewHolder(ViewBinding binding, VisibilityTracker visibilityHelper) {
		super(binding.getRoot());
		this.binding = binding;
		this.visibilityHelper = visibilityHelper;
	}
}
