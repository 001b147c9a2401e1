/*
 * Exercise record whose fields are all final except status, which can be reassigned after
 * construction. FitnessDetailsPresenter.onExerciseSelected compares contentAvailability with
 * LOCKED to decide whether a selection starts the exercise or releases the placement.
 */
package app.model2;

import app.content.free.AvailabilityState;

public final class Exercise {
    public final AvailabilityState contentAvailability;
    public final String description;
    public final String completedDate;
    public ExerciseStatus status;
    public final String name;
    public final boolean locked;
    public final int id;

    public Exercise(int id, String name, ExerciseStatus status, String description, String completedDate,
            boolean locked, AvailabilityState availabilityState) {
        this.id = id;
        this.name = name;
        this.status = status;
        this.description = description;
        this.completedDate = completedDate;
        this.locked = locked;
        this.contentAvailability = availabilityState;
    }

}
