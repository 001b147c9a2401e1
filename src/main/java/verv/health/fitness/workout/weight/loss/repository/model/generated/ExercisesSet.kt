/*
 * A data class that groups a list of ExerciseMetaInfo with counts of rounds and rest durations
 * between exercises and between rounds.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

data class ExercisesSet(
    val exerciseRestDuration: Int,
    val exerciseRestNature: String,
    val exercises: List<ExerciseMetaInfo>,
    val rounds: Int,
    val roundsRestDuration: Int
)
