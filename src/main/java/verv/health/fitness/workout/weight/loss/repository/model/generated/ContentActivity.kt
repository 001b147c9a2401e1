/*
 * Pairs an associated value of any type with a string case label.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

data class ContentActivity(val associated: Any, val case: String)
