/*
 * Pairs an untyped associated payload with a string case label.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

data class TrainingSequence (
    val associated: Any,
    val case: String
)
