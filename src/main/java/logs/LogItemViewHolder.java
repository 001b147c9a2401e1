/*
 * Holds the binding for a log entry row; its primary ConstraintLayout is the item view.
 */
package logs;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.FiveViewBinding;

public final class LogItemViewHolder extends RecyclerView.ViewHolder {

    /**
     * Equals the view type 0 that LogsAdapter inflates as a header row.
     */
    public static final int TYPE_HEADER = 0;

    public final FiveViewBinding binding;

    public LogItemViewHolder(FiveViewBinding binding) {
        super((ConstraintLayout) binding.primaryView);
        this.binding = binding;
    }
}
