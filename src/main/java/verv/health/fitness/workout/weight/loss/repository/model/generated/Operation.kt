/*
 * Pairs a string case tag with an untyped associated value, so callers must cast associated before
 * using anything beyond Any's members.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

data class Operation(
    val associated: Any,
    val case: String
)
