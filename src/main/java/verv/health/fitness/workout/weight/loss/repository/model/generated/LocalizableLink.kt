/*
 * Holds one nullable String for each of ten language codes, and each property overrides a member
 * of Localizable<String>.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

data class LocalizableLink(
        override val en: String?,
        override val de: String?,
        override val es: String?,
        override val fr: String?,
        override val it: String?,
        override val ja: String?,
        override val ko: String?,
        override val pt: String?,
        override val ru: String?,
        override val zh: String?
) : Localizable<String>
