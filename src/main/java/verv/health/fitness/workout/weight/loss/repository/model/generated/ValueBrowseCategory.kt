/*
 * Describes a browse category card, with its analytics name, highlight flag and ordered content
 * sections.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

data class ValueBrowseCategory(
    val cardImage: String,
    val analyticsName: String,
    val isHighlighted: Boolean,
    val name: String,
    val passportIdentifier: Int,
    val sections: List<ContentSection>
)
