/*
 * Holds a training plan's exercise sets, warmup and cooldown exercises, repeat count and shuffled
 * flag in final fields. The constructor checks nothing, so any reference may be null, repeatCount
 * may be zero or negative, and the list is kept by reference rather than copied.
 */
package app.fitness.training;

import java.util.List;

import verv.health.fitness.workout.weight.loss.repository.model.generated.ExerciseMetaInfo;
import verv.health.fitness.workout.weight.loss.repository.model.generated.ExercisesSet;

public final class FitnessSetPlan {
    public final List<ExercisesSet> sets;
    public final ExerciseMetaInfo exerciseWarmup;
    public final ExerciseMetaInfo exerciseCooldown;
    public final int repeatCount;
    public final boolean shuffled;

    public FitnessSetPlan(List<ExercisesSet> sets, ExerciseMetaInfo exerciseWarmup,
                          ExerciseMetaInfo exerciseCooldown, int repeatCount, boolean shuffled) {
        this.sets = sets;
        this.exerciseWarmup = exerciseWarmup;
        this.exerciseCooldown = exerciseCooldown;
        this.repeatCount = repeatCount;
        this.shuffled = shuffled;
    }
}
