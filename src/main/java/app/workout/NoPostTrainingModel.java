/*
 * Data-less singleton model; PracticePostBindAction shows the loading view when given it.
 */
package app.workout;

public final class NoPostTrainingModel extends a1.PostTrainingModel {
    public static final NoPostTrainingModel INSTANCE = new NoPostTrainingModel();
}
