/*
 * Exposes RealmConfig.contentConfig as a no-argument function that reads it again on every invoke.
 */
package app.content

import io.realm.RealmConfiguration
import verv.health.fitness.workout.weight.loss.repository.RealmConfig

object RealmConfigProvider : () -> RealmConfiguration {
    override fun invoke() = RealmConfig.contentConfig
}
