/*
 * Pairs a "case" string with a String "associated" value.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

data class Item(
        val associated: String,
        val case: String
)
