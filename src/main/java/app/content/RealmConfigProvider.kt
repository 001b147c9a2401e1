package app.content

import verv.health.fitness.workout.weight.loss.repository.RealmConfig

/**
 * Supplies the content database configuration wherever a plain factory function is expected.
 */
object RealmConfigProvider : () -> RealmConfig {
    override fun invoke() = RealmConfig.contentConfig
}
