/*
 * Holds one optional MediaResource per language code, with MediaResource as the element type of
 * Localizable.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

/**
 * Each property overrides a member of the same name in Localizable, so the property names must
 * match it exactly; any language can be null.
 */
data class LocalizableResource(
    override val en: MediaResource?,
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
