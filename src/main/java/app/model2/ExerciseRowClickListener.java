package app.model2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

/**
 * A workout row's click listener: case 6 of the R8-merged app/music/catalog/ContentClickListener
 * (only ProgramAdapter made kind 6, with its item listener and the row's exercise), moved here so
 * that the program details screen does not wait on the dozen other screens that listener casts to.
 */
public final class ExerciseRowClickListener implements View.OnClickListener {
    public final ProgramAdapter.ItemClickListener listener;
    public final Exercise item;

    public ExerciseRowClickListener(ProgramAdapter.ItemClickListener listener, Exercise item) {
        this.listener = listener;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        ProgramAdapter.ItemClickListener adapter = this.listener;
        Exercise element = this.item;
        Intrinsics.checkNotNullParameter(element, "$item");
        // The owner may be null here; the click is then dropped without an exception.
        if (adapter != null) {
            adapter.onExerciseClick(element);
        }
    }
}
