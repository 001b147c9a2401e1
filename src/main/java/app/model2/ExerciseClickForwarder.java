/*
 * Bridges a ProgramAdapter row click to the delegate: each clicked Exercise goes straight to
 * onExerciseSelected on the Listener held by FitnessDetailsDelegate.
 */
package app.model2;

public final class ExerciseClickForwarder implements ProgramAdapter.ItemClickListener {
    public final FitnessDetailsDelegate delegate;

    public ExerciseClickForwarder(FitnessDetailsDelegate fitnessDetailsDelegate) {
        this.delegate = fitnessDetailsDelegate;
    }

    @Override
    public final void onExerciseClick(Exercise exercise) {
        this.delegate.listener.onExerciseSelected(exercise);
    }
}
