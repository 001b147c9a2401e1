/*
 * One interval of a gait training plan: a required activity type, an integer duration and an
 * optional exercise type. Plans sum these durations as a time or as a distance, depending on their
 * goal type.
 */
package app.training;

import app.gait.ExerciseType;
import kotlin.jvm.internal.Intrinsics;
import verv.health.fitness.workout.weight.loss.repository.model.generated.GaitActivityType;

public final class GaitIntervalEntry {
    public final int duration;
    public final GaitActivityType activityType;
    public final ExerciseType gaitInterval;

    public GaitIntervalEntry(GaitActivityType gaitActivityType, int i, ExerciseType exerciseType) {
        Intrinsics.checkNotNullParameter(gaitActivityType, "type");
        this.activityType = gaitActivityType;
        this.duration = i;
        this.gaitInterval = exerciseType;
    }
}
