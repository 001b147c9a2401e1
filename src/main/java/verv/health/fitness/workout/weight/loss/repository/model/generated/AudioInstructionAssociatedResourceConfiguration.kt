/*
 * Holds one nullable MediaResource per language code, exposed through the Localizable interface,
 * alongside an optional associated configuration and case string.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

/**
 * Every property is nullable, so callers must handle null for any language, English included.
 */
data class AudioInstructionAssociatedResourceConfiguration(
    val associated: AssociatedAudioInstructionAssociatedResourceConfiguration?,

    override val en: MediaResource?,

    val case: String?,

    override val de: MediaResource?,

    override val es: MediaResource?,

    override val fr: MediaResource?,

    override val it: MediaResource?,

    override val ja: MediaResource?,

    override val ko: MediaResource?,

    override val pt: MediaResource?,

    override val ru: MediaResource?,

    override val zh: MediaResource?
) : Localizable<MediaResource>
