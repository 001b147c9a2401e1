/*
 * Wraps a single Action; data-class equality and hashing depend on it.
 */
package verv.health.fitness.workout.weight.loss.ads.models.generated

data class YogaLocked(
    val action: Action
)
