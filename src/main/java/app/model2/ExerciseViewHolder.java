/*
 * Holds a ProgramItemBinding and uses its root view as the item view; LAYOUT_TYPE gives this
 * holder the view-type value 0.
 */
package app.model2;

import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.ProgramItemBinding;

public final class ExerciseViewHolder extends RecyclerView.ViewHolder {
    public static final int LAYOUT_TYPE = 0;
    public final ProgramItemBinding binding;

    public ExerciseViewHolder(ProgramItemBinding exerciseItemBinding) {
        super(exerciseItemBinding.rootView);
        this.binding = exerciseItemBinding;
    }
}
