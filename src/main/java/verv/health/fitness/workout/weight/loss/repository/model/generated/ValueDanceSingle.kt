/*
 * Describes one dance workout with its images, texts, intensity, duration, MET value and routine
 * count.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

data class ValueDanceSingle(
    val cardImage: String,
    val description: String,
    val detailsImage: String,
    val duration: Int,
    val intensity: String,
    val listImage: String,
    val metValue: Double,
    val passportIdentifier: Int,
    val routinesCount: Int,
    val title: String
)
