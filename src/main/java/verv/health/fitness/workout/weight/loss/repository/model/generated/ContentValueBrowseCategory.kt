/*
 * Pairs an associated string value with a case string label.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

data class ContentValueBrowseCategory(val associated: String, val case: String)
