/*
 * Pairs an alias with a tracking id; data-class equality compares both strings.
 */
package verv.health.fitness.workout.weight.loss.ads.models.generated

data class Subscription(
    val alias: String,
    val trackingId: String
)
