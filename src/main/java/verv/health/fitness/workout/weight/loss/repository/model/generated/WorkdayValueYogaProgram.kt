/*
 * A Workday made of training-sequence elements plus a cooldown given as a plain string.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

data class WorkdayValueYogaProgram(
    val elements: List<TrainingSequence>,
    val exerciseCooldown: String,
) : Workday
