/*
 * Holds audio-instruction media per language code through Localizable, where any language slot may
 * be null. It also holds four non-null LocalizableResource entries named boy, girl, left and
 * right. As a data class, its equality compares all fourteen fields.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

data class AssociatedAudioInstructionAssociatedResourceConfiguration constructor(
    override val en: MediaResource?,
    val boy: LocalizableResource,
    override val de: MediaResource?,
    override val es: MediaResource?,
    override val fr: MediaResource?,
    val girl: LocalizableResource,
    override val it: MediaResource?,
    override val ja: MediaResource?,
    override val ko: MediaResource?,
    val left: LocalizableResource,
    override val pt: MediaResource?,
    val right: LocalizableResource,
    override val ru: MediaResource?,
    override val zh: MediaResource?,
): Localizable<MediaResource>
