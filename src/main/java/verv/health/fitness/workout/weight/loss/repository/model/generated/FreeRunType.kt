/*
 * Pairs a "case" string with an integer "associated" value.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

data class FreeRunType(
        val associated: Int,
        val case: String
)
