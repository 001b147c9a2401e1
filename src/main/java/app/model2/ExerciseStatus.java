/*
 * Lists the four progress states an Exercise's status field can take.
 */
package app.model2;

public enum ExerciseStatus {
    COMPLETED,
    CURRENT,
    FUTURE,
    CURRENT_COMPLETED
}
