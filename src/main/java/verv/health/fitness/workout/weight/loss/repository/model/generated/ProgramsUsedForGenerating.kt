/*
 * Pairs two strings, associated and case, as one immutable value.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

data class ProgramsUsedForGenerating(
    val associated: String,
    val case: String,
)
