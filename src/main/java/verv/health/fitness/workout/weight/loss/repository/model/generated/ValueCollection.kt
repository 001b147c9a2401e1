/*
 * Describes a collection of training sequences, with its images, texts, title and passport
 * identifier.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

/**
 * One Boolean covers the whole elements list rather than each sequence.
 */
data class ValueCollection(
    val cardImage: String,
    val description: String,
    val detailsImage: String,
    val elements: List<TrainingSequence>,
    val elementsAvailableForFree: Boolean,
    val passportIdentifier: Int,
    val shortDescription: String,
    val title: String,
    val titleImage: String
)
