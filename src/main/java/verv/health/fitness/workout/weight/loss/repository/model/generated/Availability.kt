/*
 * Pairs a required AssociatedAvailability payload with a case string; neither property is declared
 * nullable.
 */
package verv.health.fitness.workout.weight.loss.repository.model.generated

data class Availability(
    val associated: AssociatedAvailability,

    val case: String
)
