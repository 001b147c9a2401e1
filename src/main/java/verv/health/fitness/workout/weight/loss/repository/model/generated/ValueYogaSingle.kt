/*
 * Holds one yoga session as an immutable value: images, description, title, analytics name,
 * intensity, a numeric duration and identifier, a cooldown string, and a list of training
 * sequences.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

data class ValueYogaSingle(
    val cardImage: String,
    val description: String,
    val detailsImage: String,
    val duration: Int,
    val exerciseCooldown: String,
    val intensity: String,
    val listImage: String,
    val passportIdentifier: Int,
    val title: String,
    val analyticsName: String,
    val trainingSequence: List<TrainingSequence>,
)
