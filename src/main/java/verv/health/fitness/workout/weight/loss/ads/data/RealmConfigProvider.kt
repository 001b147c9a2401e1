/*
 * Supplies RealmConfig.prefsConfig whenever it is called as a function.
 */
package verv.health.fitness.workout.weight.loss.ads.data

import verv.health.fitness.workout.weight.loss.repository.RealmConfig

object RealmConfigProvider : () -> Any? {
    override fun invoke(): Any? {
        return RealmConfig.prefsConfig
    }
}
