/*
 * Immutable description of one yoga exercise: localizable audio, video, images, duration and MET
 * value, compared field by field as a data class.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

data class ValueYogaExercise(
    val audioInstruction: LocalizableResource,
    val audioName: LocalizableResource,
    val duration: Int,
    val listImage: String,
    val metValue: Double,
    val passportIdentifier: Int,
    val posterImage: String,
    val sided: Boolean,
    val title: String,
    val video: MediaResource
)
