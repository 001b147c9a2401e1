/*
 * Holds the binding for a log section header row; the binding's primary view, a ConstraintLayout,
 * becomes the holder's item view.
 */
package logs;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.EmptyCardBinding;

public final class LogHeaderViewHolder extends RecyclerView.ViewHolder {

    public final EmptyCardBinding binding;

    public LogHeaderViewHolder(EmptyCardBinding binding) {
        super((ConstraintLayout) binding.primaryView);
        this.binding = binding;
    }
}
