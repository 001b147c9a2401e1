/*
 * A data class that pairs a content string with an integer duration and a video gender.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

data class ExerciseMetaInfo(
    val content: String,
    val duration: Int,
    val videoGender: String
)
