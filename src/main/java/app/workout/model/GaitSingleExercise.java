/*
 * Immutable value for one exercise in a gait session: an activity type, a duration and a goal
 * value, compared, hashed and printed over all three fields.
 */
package app.workout.model;

import kotlin.jvm.internal.Intrinsics;

import verv.health.fitness.workout.weight.loss.repository.model.generated.GaitActivityType;

public final class GaitSingleExercise {
    public final GaitActivityType activityType;
    public final int duration;
    public final int goalValue;

    public GaitSingleExercise(final GaitActivityType activityType, final int duration, final int goalValue) {
        Intrinsics.checkNotNullParameter(activityType, "activityType");
        this.activityType = activityType;
        this.duration = duration;
        this.goalValue = goalValue;
    }

    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof GaitSingleExercise)) {
            return false;
        }
        final GaitSingleExercise gaitSingleExercise = (GaitSingleExercise)o;
        // activityType is compared with ==, so equal exercises must share the same
        // GaitActivityType instance.
        return this.activityType == gaitSingleExercise.activityType && this.duration == gaitSingleExercise.duration && this.goalValue == gaitSingleExercise.goalValue;
    }

    public int hashCode() {
        // Computes (activityType.hashCode() * 31 + duration) * 31 + goalValue; with duration 60
        // and goalValue 10 that is 961 times the type's hash plus 1870.
        return Integer.hashCode(this.goalValue) + (this.activityType.hashCode() * 31 + Integer.hashCode(this.duration)) * 31;
    }

    @Override  //toString
    public String toString() {
        final StringBuilder sb = new StringBuilder();
        sb.append("GaitSingleExercise(activityType=");
        sb.append(this.activityType);
        sb.append(", duration=");
        sb.append(this.duration);
        sb.append(", goalValue=");
        return sb.append(this.goalValue).append(')').toString();
    }
}
