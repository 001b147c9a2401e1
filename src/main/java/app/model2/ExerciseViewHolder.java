package app.model2;

import androidx.recyclerview.widget.RecyclerView;

import app.viewbinding.ExerciseItemBinding;

/**
 * Holds a single exercise row; LAYOUT_TYPE is the view type it uses.
 */
public final class ExerciseViewHolder extends RecyclerView.ViewHolder {
    public static final int LAYOUT_TYPE = 0;
    public final ExerciseItemBinding binding;

    public ExerciseViewHolder(ExerciseItemBinding exerciseItemBinding) {
        super(exerciseItemBinding.root);
        this.binding = exerciseItemBinding;
    }
}
